/*
 * Exposes the views of the about_us_fragment layout as typed final fields and offers static
 * factories that either inflate that layout or bind an already inflated view. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to their deprecated
 * counterparts. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.about_us_fragment. The class is abstract and declares no bindable variables, so it only
 * holds view references.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

public abstract class AboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutUsLogo;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView cashManagerTxt;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView planMessage;

  /**
   * Protected, so instances come from inflate or bind; it forwards the component, root and local
   * field count to ViewDataBinding and stores the five views in the order given.
   */
  protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutUsLogo, TextView appVersion, TextView cashManagerTxt, ImageView crossImg,
      TextView planMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLogo = aboutUsLogo;
    this.appVersion = appVersion;
    this.cashManagerTxt = cashManagerTxt;
    this.crossImg = crossImg;
    this.planMessage = planMessage;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated about_us_fragment layout, because the deprecated
   * overload casts the result to this type for that layout id.
   */
  public static AboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsFragmentBinding)bind(component, view, R.layout.about_us_fragment);
  }
}

/*
 * Gives typed access to the views of the activity_google_sign_in layout: a sign-in text view, a
 * socials LinearLayout, a ProgressBar, a RelativeLayout named rlProgress and two further text
 * views. It declares no bindable variables, so it only holds view references. Static inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated variants, which call
 * inflateInternal or bind with R.layout.activity_google_sign_in.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

public abstract class ActivityGoogleSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView letsStarted;

  @NonNull
  public final LinearLayout llSocials;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView signInButton;

  @NonNull
  public final AppCompatTextView tvLoader;

  /**
   * Protected, so instances come from inflate or bind; it forwards the binding plumbing to
   * ViewDataBinding and stores the six views in parameter order.
   */
  protected ActivityGoogleSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView letsStarted, LinearLayout llSocials, ProgressBar progress,
      RelativeLayout rlProgress, AppCompatTextView signInButton, AppCompatTextView tvLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letsStarted = letsStarted;
    this.llSocials = llSocials;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.signInButton = signInButton;
    this.tvLoader = tvLoader;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must attach the
   * returned root view.
   */
  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleSignInBinding>inflateInternal(inflater, R.layout.activity_google_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleSignInBinding>inflateInternal(inflater, R.layout.activity_google_sign_in, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_google_sign_in layout, since the deprecated
   * overload casts the result to this type.
   */
  public static ActivityGoogleSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoogleSignInBinding)bind(component, view, R.layout.activity_google_sign_in);
  }
}

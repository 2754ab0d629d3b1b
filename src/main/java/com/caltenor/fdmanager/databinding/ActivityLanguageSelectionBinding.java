/*
 * Exposes three language buttons of activity_language_selection and one bindable variable, a
 * LanguageSelectionActivity stored in mLanguage. setLanguage is abstract;
 * ActivityLanguageSelectionBindingImpl stores the value and schedules a rebind, and its click
 * listeners call back into the stored activity. Static inflate and bind overloads route through
 * the deprecated variants with DataBindingUtil's default component and
 * R.layout.activity_language_selection.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.LanguageSelectionActivity;
import com.caltenor.fdmanager.R;

public abstract class ActivityLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEinglish;

  @NonNull
  public final AppCompatTextView btnHindi;

  @NonNull
  public final AppCompatTextView btnHinglish;

  /**
   * Null until setLanguage runs; while it is null, clicks in the subclass do nothing because each
   * call is guarded by a null check.
   */
  @Bindable
  protected LanguageSelectionActivity mLanguage;

  /**
   * Protected constructor: forwards binding plumbing to ViewDataBinding and stores the three
   * buttons in parameter order.
   */
  protected ActivityLanguageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnEinglish, AppCompatTextView btnHindi,
      AppCompatTextView btnHinglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEinglish = btnEinglish;
    this.btnHindi = btnHindi;
    this.btnHinglish = btnHinglish;
  }

  /**
   * The subclass stores the activity, sets its dirty bit, notifies property id 3 and requests a
   * rebind.
   */
  public abstract void setLanguage(@Nullable LanguageSelectionActivity language);

  @Nullable
  public LanguageSelectionActivity getLanguage() {
    return mLanguage;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_language_selection layout, as the deprecated
   * overload casts the result to this type.
   */
  public static ActivityLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLanguageSelectionBinding)bind(component, view, R.layout.activity_language_selection);
  }
}

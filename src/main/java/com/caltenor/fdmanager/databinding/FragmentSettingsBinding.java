/*
 * Holds the three settings-dialog entries as final fields and offers static factories that inflate
 * fragment_settings or bind an existing tree. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. No setters are
 * declared, so callers only read the views.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

/**
 * Binding for fragment_settings: the backup, language and currency entries of the settings dialog.
 * It declares no bindable variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appLanguage;

  @NonNull
  public final AppCompatTextView backupData;

  @NonNull
  public final AppCompatTextView currencySymbol;

  /**
   * The order is appLanguage, backupData, currencySymbol, which subclasses have to follow when
   * they pass views from their slot array.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appLanguage, AppCompatTextView backupData,
      AppCompatTextView currencySymbol) {
    // The base class gets the root first, before the three view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLanguage = appLanguage;
    this.backupData = backupData;
    this.currencySymbol = currencySymbol;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_settings and returns the binding cast to this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_settings, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

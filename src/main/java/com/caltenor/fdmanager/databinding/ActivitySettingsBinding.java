/*
 * Holds the views of activity_main's settings layout in final fields, plus a SettingsActivity
 * variable that the layout can refer to. Static inflate and bind factories create or look up the
 * binding, and each factory without a component argument fills in DataBindingUtil's default
 * component before delegating. Subclasses get every view through the constructor and supply
 * setActivity.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;
import com.caltenor.fdmanager.settings.SettingsActivity;

/**
 * Base binding for activity_settings: one card per setting, each with its label and value views.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final CardView aboutUsCard;

  @NonNull
  public final AppCompatTextView allowNotification;

  @NonNull
  public final AppCompatTextView appLanguage;

  @NonNull
  public final CardView appLanguageCard;

  @NonNull
  public final AppCompatTextView appLock;

  @NonNull
  public final CardView appLockCard;

  @NonNull
  public final AppCompatTextView appLockTxt;

  @NonNull
  public final AppCompatTextView backupData;

  @NonNull
  public final CardView backupDataCard;

  @NonNull
  public final AppCompatTextView currencyData;

  @NonNull
  public final AppCompatTextView currencySymbol;

  @NonNull
  public final CardView currencySymbolCard;

  @NonNull
  public final AppCompatTextView languages;

  @NonNull
  public final AppCompatTextView lastBackupAt;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final CardView privacyPolicyCard;

  @NonNull
  public final SwitchCompat switchLock;

  @NonNull
  public final AppCompatTextView tvpolicy;

  /**
   * The activity last handed to the binding; null until setActivity has run.
   */
  @Bindable
  protected SettingsActivity mActivity;

  /**
   * The parameter order matches the field order, so a change in one must be matched in the other.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutUs, CardView aboutUsCard, AppCompatTextView allowNotification,
      AppCompatTextView appLanguage, CardView appLanguageCard, AppCompatTextView appLock,
      CardView appLockCard, AppCompatTextView appLockTxt, AppCompatTextView backupData,
      CardView backupDataCard, AppCompatTextView currencyData, AppCompatTextView currencySymbol,
      CardView currencySymbolCard, AppCompatTextView languages, AppCompatTextView lastBackupAt,
      CardView notificationCard, CardView privacyPolicyCard, SwitchCompat switchLock,
      AppCompatTextView tvpolicy) {
    // The base class is set up with the root and the count of observable fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.aboutUsCard = aboutUsCard;
    this.allowNotification = allowNotification;
    this.appLanguage = appLanguage;
    this.appLanguageCard = appLanguageCard;
    this.appLock = appLock;
    this.appLockCard = appLockCard;
    this.appLockTxt = appLockTxt;
    this.backupData = backupData;
    this.backupDataCard = backupDataCard;
    this.currencyData = currencyData;
    this.currencySymbol = currencySymbol;
    this.currencySymbolCard = currencySymbolCard;
    this.languages = languages;
    this.lastBackupAt = lastBackupAt;
    this.notificationCard = notificationCard;
    this.privacyPolicyCard = privacyPolicyCard;
    this.switchLock = switchLock;
    this.tvpolicy = tvpolicy;
  }

  /**
   * The concrete binding stores the activity in mActivity.
   */
  public abstract void setActivity(@Nullable SettingsActivity activity);

  @Nullable
  public SettingsActivity getActivity() {
    // Returns the stored activity, or null before setActivity has run.
    return mActivity;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() in its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from activity_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}

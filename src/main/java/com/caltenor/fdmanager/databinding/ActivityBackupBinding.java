/*
 * Holds typed references to the views of activity_backup, from the sign-in/out button to the
 * account and last-modified text views, plus two bindable variables: a BackupActivity and a
 * BackupViewModel. The setters are abstract and are implemented by ActivityBackupBindingImpl. The
 * getters return the last stored value, which is null until a setter runs. Static inflate and bind
 * overloads route through the deprecated variants with DataBindingUtil's default component and
 * R.layout.activity_backup.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;
import com.caltenor.fdmanager.backup.BackupActivity;
import com.caltenor.fdmanager.backup.BackupViewModel;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSingInOut;

  @NonNull
  public final LinearLayout llAuthData;

  @NonNull
  public final ConstraintLayout mainSignout;

  @NonNull
  public final AppCompatTextView signouttxt1;

  @NonNull
  public final AppCompatTextView signouttxt2;

  @NonNull
  public final AppCompatTextView signouttxt3;

  @NonNull
  public final AppCompatTextView tvGoogleAccount;

  @NonNull
  public final AppCompatTextView tvLastModifiedDate;

  @Bindable
  protected BackupActivity mActivity;

  /**
   * Holds the view model handed to setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected BackupViewModel mViewModel;

  /**
   * Protected constructor: passes binding plumbing to ViewDataBinding and stores the eight view
   * references, which the subclass takes from its mapped bindings array.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSingInOut, LinearLayout llAuthData, ConstraintLayout mainSignout,
      AppCompatTextView signouttxt1, AppCompatTextView signouttxt2, AppCompatTextView signouttxt3,
      AppCompatTextView tvGoogleAccount, AppCompatTextView tvLastModifiedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingInOut = btnSingInOut;
    this.llAuthData = llAuthData;
    this.mainSignout = mainSignout;
    this.signouttxt1 = signouttxt1;
    this.signouttxt2 = signouttxt2;
    this.signouttxt3 = signouttxt3;
    this.tvGoogleAccount = tvGoogleAccount;
    this.tvLastModifiedDate = tvLastModifiedDate;
  }

  /**
   * The subclass stores the activity, sets its dirty bit, notifies property listeners and requests
   * a rebind.
   */
  public abstract void setActivity(@Nullable BackupActivity activity);

  @Nullable
  public BackupActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable BackupViewModel viewModel);

  @Nullable
  public BackupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the result must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_backup layout; the deprecated overload casts the
   * result to this type.
   */
  public static ActivityBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}

/*
 * Declares the restore screen's binding. It holds the five views passed in by the concrete
 * subclass plus the bindable RestoreActivity, and offers static inflate and bind entry points for
 * R.layout.activity_restore. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;
import com.caltenor.fdmanager.backup.restore.RestoreActivity;

public abstract class ActivityRestoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRestore;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvLoader;

  /**
   * The concrete subclass's click handlers read this field. It stays null until setActivity is
   * called.
   */
  @Bindable
  protected RestoreActivity mActivity;

  protected ActivityRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRestore, AppCompatTextView btnSkip, ProgressBar progress,
      RelativeLayout rlProgress, AppCompatTextView tvLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.btnSkip = btnSkip;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.tvLoader = tvLoader;
  }

  public abstract void setActivity(@Nullable RestoreActivity activity);

  @Nullable
  public RestoreActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, null, false, component);
  }

  public static ActivityRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityRestoreBinding)bind(component, view, R.layout.activity_restore);
  }
}

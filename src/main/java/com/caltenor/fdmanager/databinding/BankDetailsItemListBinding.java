/*
 * Declares the binding for one bank entry row in R.layout.bank_details_item_list. It holds eleven
 * view references set once by the subclass, the bindable BankTable row in mData, and static
 * inflate and bind factories. Code that shows a row calls setData, whose implementation in the
 * subclass schedules the text update for bankName and dateTime. The subclass binds no other view.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.caltenor.fdmanager.R;
import com.caltenor.fdmanager.roomDatabase.BankTable;

public abstract class BankDetailsItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView completedField;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBankData;

  @NonNull
  public final TextView maturityAmount;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView remainingField;

  @NonNull
  public final ImageView viewDetails;

  /**
   * Null until setData is called. getData returns whatever was last set, including null.
   */
  @Bindable
  protected BankTable mData;

  /**
   * Every view argument is stored in a final field, so the references cannot change after
   * construction.
   */
  protected BankDetailsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView bankName, TextView completedField, TextView dateTime,
      LinearLayout llAmount, LinearLayout llBankData, TextView maturityAmount, TextView percentage,
      LinearProgressIndicator progressBar, TextView remainingField, ImageView viewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bankName = bankName;
    this.completedField = completedField;
    this.dateTime = dateTime;
    this.llAmount = llAmount;
    this.llBankData = llBankData;
    this.maturityAmount = maturityAmount;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.remainingField = remainingField;
    this.viewDetails = viewDetails;
  }

  public abstract void setData(@Nullable BankTable data);

  @Nullable
  public BankTable getData() {
    return mData;
  }

  @NonNull
  public static BankDetailsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the caller must add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDetailsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit component, and both inflate paths that take a root
    // end here.
    return ViewDataBinding.<BankDetailsItemListBinding>inflateInternal(inflater, R.layout.bank_details_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static BankDetailsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDetailsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankDetailsItemListBinding>inflateInternal(inflater, R.layout.bank_details_item_list, null, false, component);
  }

  public static BankDetailsItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankDetailsItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout, using the base class lookup
    // keyed by R.layout.bank_details_item_list.
    return (BankDetailsItemListBinding)bind(component, view, R.layout.bank_details_item_list);
  }
}

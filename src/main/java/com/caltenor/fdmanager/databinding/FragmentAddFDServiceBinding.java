/*
 * Gives typed access to the views of the fixed-deposit add/update form
 * (R.layout.fragment_add_f_d_service) and to one bound variable, the AddUpdateFDServiceFragment
 * held in mActivity. The static inflate and bind methods hand the layout id to the data binding
 * library, which builds the concrete binding and passes the matching views to the protected
 * constructor. Every view field is final and set once there, so only mActivity changes over a
 * binding's life. Callers inflate or bind first and then call setActivity; until then getActivity
 * returns null and the form's click handlers have no target.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltenor.fdmanager.R;
import com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment;

/**
 * Abstract holder: the subclass decides how the views are looked up and how a change to mActivity
 * is turned into a rebind.
 */
@SuppressWarnings("unused")
public abstract class FragmentAddFDServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountNoField;

  @NonNull
  public final TextInputLayout accountNoLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView bankNameField;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView dateValidation;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final AppCompatSpinner depositType;

  @NonNull
  public final AppCompatTextView enterYourDetails;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final TextInputEditText interestRateField;

  @NonNull
  public final TextInputLayout interestRateLayout;

  @NonNull
  public final TextInputEditText issueDateField;

  @NonNull
  public final TextInputLayout issueDateLayout;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextInputEditText maturityAmountField;

  @NonNull
  public final TextInputLayout maturityAmountLayout;

  @NonNull
  public final TextInputEditText maturityDateField;

  @NonNull
  public final TextInputLayout maturityDateLayout;

  @NonNull
  public final TextInputEditText principleAmountField;

  @NonNull
  public final TextInputLayout principleAmountLayout;

  @NonNull
  public final MaterialButton renewButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected AddUpdateFDServiceFragment mActivity;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * exactly this order; _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentAddFDServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountNoField, TextInputLayout accountNoLayout,
      AppCompatAutoCompleteTextView bankNameField, TextInputLayout bankNameLayout,
      MaterialButton btnSubmit, TextView dateValidation, MaterialButton deleteButton,
      AppCompatSpinner depositType, AppCompatTextView enterYourDetails,
      AppCompatImageView imgViewBack, TextInputEditText interestRateField,
      TextInputLayout interestRateLayout, TextInputEditText issueDateField,
      TextInputLayout issueDateLayout, LinearLayout llActionbar, LinearLayout llButtons,
      TextInputEditText maturityAmountField, TextInputLayout maturityAmountLayout,
      TextInputEditText maturityDateField, TextInputLayout maturityDateLayout,
      TextInputEditText principleAmountField, TextInputLayout principleAmountLayout,
      MaterialButton renewButton, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNoField = accountNoField;
    this.accountNoLayout = accountNoLayout;
    this.bankNameField = bankNameField;
    this.bankNameLayout = bankNameLayout;
    this.btnSubmit = btnSubmit;
    this.dateValidation = dateValidation;
    this.deleteButton = deleteButton;
    this.depositType = depositType;
    this.enterYourDetails = enterYourDetails;
    this.imgViewBack = imgViewBack;
    this.interestRateField = interestRateField;
    this.interestRateLayout = interestRateLayout;
    this.issueDateField = issueDateField;
    this.issueDateLayout = issueDateLayout;
    this.llActionbar = llActionbar;
    this.llButtons = llButtons;
    this.maturityAmountField = maturityAmountField;
    this.maturityAmountLayout = maturityAmountLayout;
    this.maturityDateField = maturityDateField;
    this.maturityDateLayout = maturityDateLayout;
    this.principleAmountField = principleAmountField;
    this.principleAmountLayout = principleAmountLayout;
    this.renewButton = renewButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the fragment, mark the binding dirty and request a rebind.
   */
  public abstract void setActivity(@Nullable AddUpdateFDServiceFragment activity);

  /**
   * Returns whatever setActivity stored last, or null if it was never called.
   */
  @Nullable
  public AddUpdateFDServiceFragment getActivity() {
    return mActivity;
  }

  /**
   * Uses the app-wide default binding component; as with LayoutInflater, attachToRoot true adds
   * the inflated root to root, and root may be null only when attachToRoot is false.
   */
  @NonNull
  public static FragmentAddFDServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component; this and every other factory here ends in the
   * library with the same layout id, so all of them yield the same binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentAddFDServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFDServiceBinding>inflateInternal(inflater, R.layout.fragment_add_f_d_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAddFDServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFDServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFDServiceBinding>inflateInternal(inflater, R.layout.fragment_add_f_d_service, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_add_f_d_service layout; the library
   * reuses or builds the binding for it.
   */
  @NonNull
  public static FragmentAddFDServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFDServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (FragmentAddFDServiceBinding)bind(component, view, R.layout.fragment_add_f_d_service);
  }
}

/*
 * Gives typed access to the six views of the currency-symbol layout
 * (R.layout.fragment_currency_symbol): the title, the symbol text field and its layout, and the
 * cancel and save buttons in their row. The layout declares no bound variables, so a binding holds
 * only views, each set once by the protected constructor. All factory methods pass the same layout
 * id to the data binding library, which builds the concrete binding.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltenor.fdmanager.R;

/**
 * No setters or variables exist here; code that uses this binding reads the public view fields
 * directly and attaches its own listeners.
 */
@SuppressWarnings("all")
public abstract class FragmentCurrencySymbolBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText currencySymbolField;

  @NonNull
  public final TextInputLayout currencySymbolLayout;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView title;

  /**
   * Each view argument goes into the field of the same name, so the subclass must supply them in
   * this order; _localFieldCount is the number of observed fields.
   */
  protected FragmentCurrencySymbolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, TextInputEditText currencySymbolField,
      TextInputLayout currencySymbolLayout, LinearLayout llButtons, MaterialButton saveButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.currencySymbolField = currencySymbolField;
    this.currencySymbolLayout = currencySymbolLayout;
    this.llButtons = llButtons;
    this.saveButton = saveButton;
    this.title = title;
  }

  /**
   * Uses the default binding component; root may be null only when attachToRoot is false, as with
   * LayoutInflater.
   */
  @NonNull
  public static FragmentCurrencySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencySymbolBinding>inflateInternal(inflater, R.layout.fragment_currency_symbol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the root view to a container itself and the
   * root's layout parameters are not checked against a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentCurrencySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencySymbolBinding>inflateInternal(inflater, R.layout.fragment_currency_symbol, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_currency_symbol layout; the cast in the
   * two-argument overload narrows the library's general return type.
   */
  @NonNull
  public static FragmentCurrencySymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencySymbolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurrencySymbolBinding)bind(component, view, R.layout.fragment_currency_symbol);
  }
}

/*
 * Holds the views of activity_main in final fields together with a MainViewModel variable, and
 * offers static factories that either inflate the layout or attach to an already inflated tree.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * delegates to the deprecated overload, which calls into ViewDataBinding. A subclass receives
 * every view through the constructor and supplies setViewModel.
 */
package com.caltenor.fdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.caltenor.fdmanager.R;
import com.caltenor.fdmanager.dashboard.MainViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for activity_main. The root view is the fragmentPlace container; the three buttons
 * send their clicks to the bound MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addFD;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardTotalView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout fragmentPlace;

  @NonNull
  public final ConstraintLayout homePage;

  @NonNull
  public final ConstraintLayout homePageHreadr;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final AppCompatTextView settings;

  @NonNull
  public final MaterialButton shortBy;

  @NonNull
  public final AppCompatTextView textAddFirstEntry;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView totalFDS;

  @NonNull
  public final TextView totalFdsText;

  @NonNull
  public final TextView totalMaturityAmt;

  @NonNull
  public final TextView totalMaturityText;

  @NonNull
  public final TextView totalPrincipalAmt;

  @NonNull
  public final TextView totalPrincipalText;

  @NonNull
  public final RelativeLayout viewAddFirstEntry;

  /**
   * The model last stored by the subclass; null until one is set, and returned as is by
   * getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields; _localFieldCount tells the base class how
   * many observable fields it has to watch.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addFD, LottieAnimationView animationView, CardView cardTotalView,
      LinearLayout emptyView, ConstraintLayout fragmentPlace, ConstraintLayout homePage,
      ConstraintLayout homePageHreadr, RecyclerView homeRecycler, AppCompatTextView settings,
      MaterialButton shortBy, AppCompatTextView textAddFirstEntry, TextView textView,
      TextView textViewStatus, TextView totalFDS, TextView totalFdsText, TextView totalMaturityAmt,
      TextView totalMaturityText, TextView totalPrincipalAmt, TextView totalPrincipalText,
      RelativeLayout viewAddFirstEntry) {
    // The base class is set up first, so it holds the root before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFD = addFD;
    this.animationView = animationView;
    this.cardTotalView = cardTotalView;
    this.emptyView = emptyView;
    this.fragmentPlace = fragmentPlace;
    this.homePage = homePage;
    this.homePageHreadr = homePageHreadr;
    this.homeRecycler = homeRecycler;
    this.settings = settings;
    this.shortBy = shortBy;
    this.textAddFirstEntry = textAddFirstEntry;
    this.textView = textView;
    this.textViewStatus = textViewStatus;
    this.totalFDS = totalFDS;
    this.totalFdsText = totalFdsText;
    this.totalMaturityAmt = totalMaturityAmt;
    this.totalMaturityText = totalMaturityText;
    this.totalPrincipalAmt = totalPrincipalAmt;
    this.totalPrincipalText = totalPrincipalText;
    this.viewAddFirstEntry = viewAddFirstEntry;
  }

  /**
   * Left to the subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding; the type argument
    // only casts that result.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false: the root is inflated without layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_main, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Holds typed references to the twelve views of the price and monthly payment layout, plus three
 * bindable values that a subclass pushes into those views: a tracking controller, a parent
 * lifecycle owner and a filter view model. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.price_and_monthly_payment. The concrete
 * object they return is therefore built by the data binding machinery for that layout, not by this
 * abstract type. Callers set the three values through the abstract setters and read them back
 * through the getters, which return the last stored value and null before any set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.view.search.filters.NumberEditTextSearchFilterView;
import com.garraro.android.core.view.search.filters.PercentageAmountFilterView;
import com.garraro.android.core.view.search.filters.RangeSearchFilterView;
import com.garraro.android.core.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel;

public abstract class PriceAndMonthlyPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding never
   * switches to other views.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final PercentageAmountFilterView downPaymentFilter;

  @NonNull
  public final Button editHideButton;

  @NonNull
  public final TextView estimatedMonthlyPaymentTitle;

  @NonNull
  public final Group filtersDetailsGroup;

  @NonNull
  public final NumberEditTextSearchFilterView homeownerInsuranceFilter;

  @NonNull
  public final TextView informationalParagraph;

  @NonNull
  public final NumberEditTextSearchFilterView interestRateFilter;

  @NonNull
  public final RangeSearchFilterView listPriceFilter;

  @NonNull
  public final SpinnerSearchFilterView loanTypeFilter;

  @NonNull
  public final RangeSearchFilterView monthlyPaymentFilter;

  @NonNull
  public final Spinner priceFilterSpinner;

  /**
   * Written only by the subclass setter, so it stays null until setTrackingController is called.
   */
  @Nullable
  @Bindable
  protected TrackingController mTrackingController;

  @Nullable
  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  @Nullable
  @Bindable
  protected BrokerageSearchFilterFormViewModel mFilterViewModel;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the layout root and
   * the count of observed local fields. The twelve views follow in alphabetical field order.
   * Several views share a type, so a subclass that swaps two of them still compiles; it must keep
   * exactly this order.
   */
  protected PriceAndMonthlyPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, PercentageAmountFilterView downPaymentFilter, Button editHideButton,
      TextView estimatedMonthlyPaymentTitle, Group filtersDetailsGroup,
      NumberEditTextSearchFilterView homeownerInsuranceFilter, TextView informationalParagraph,
      NumberEditTextSearchFilterView interestRateFilter, RangeSearchFilterView listPriceFilter,
      SpinnerSearchFilterView loanTypeFilter, RangeSearchFilterView monthlyPaymentFilter,
      Spinner priceFilterSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.downPaymentFilter = downPaymentFilter;
    this.editHideButton = editHideButton;
    this.estimatedMonthlyPaymentTitle = estimatedMonthlyPaymentTitle;
    this.filtersDetailsGroup = filtersDetailsGroup;
    this.homeownerInsuranceFilter = homeownerInsuranceFilter;
    this.informationalParagraph = informationalParagraph;
    this.interestRateFilter = interestRateFilter;
    this.listPriceFilter = listPriceFilter;
    this.loanTypeFilter = loanTypeFilter;
    this.monthlyPaymentFilter = monthlyPaymentFilter;
    this.priceFilterSpinner = priceFilterSpinner;
  }

  /**
   * The implementation stores the value, raises its dirty bit and requests a rebind, so the getter
   * below returns the new value before the views are updated.
   */
  public abstract void setTrackingController(@Nullable TrackingController trackingController);

  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  public abstract void setFilterViewModel(@Nullable BrokerageSearchFilterFormViewModel filterViewModel);

  @Nullable
  public BrokerageSearchFilterFormViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, which is null when none has been registered.
   */
  @NonNull
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @Deprecated
  @NonNull
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, so the type
    // argument must match the class built for R.layout.price_and_monthly_payment.
    return ViewDataBinding.<PriceAndMonthlyPaymentBinding>inflateInternal(inflater, R.layout.price_and_monthly_payment, root, attachToRoot, component);
  }

  @NonNull
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @Deprecated
  @NonNull
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriceAndMonthlyPaymentBinding>inflateInternal(inflater, R.layout.price_and_monthly_payment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static PriceAndMonthlyPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @Deprecated
  public static PriceAndMonthlyPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast narrows
    // its ViewDataBinding result to this type.
    return (PriceAndMonthlyPaymentBinding)bind(component, view, R.layout.price_and_monthly_payment);
  }
}

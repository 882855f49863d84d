/*
 * Describes the bound form for the price and monthly payment filters: twelve view references from
 * R.layout.price_and_monthly_payment and three bindable inputs, a filter view model, a parent
 * lifecycle owner and a tracking controller, which a concrete subclass pushes into the filter
 * views. Callers get an instance through the static inflate or bind factories. These go through
 * ViewDataBinding, so the data binding library picks the concrete class registered for this
 * layout. The getters only return the stored inputs. The abstract setters are where a subclass
 * stores a new value and schedules a rebind; in the subclass shown here, assigning the protected
 * fields directly would skip that rebind.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.view.search.filters.NumberEditTextSearchFilterView;
import com.garraro.android.view.search.filters.PercentageAmountFilterView;
import com.garraro.android.view.search.filters.RangeSearchFilterView;
import com.garraro.android.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel;

/**
 * PriceAndMonthlyPaymentBinding binds a Brokerage Search filter form (Price & Monthly Payment)
 */
public abstract class PriceAndMonthlyPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from views the subclass has
   * already located in the inflated layout.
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

  /**
   * The subclass below passes no view model, lifecycle owner or tracking controller to this
   * spinner, unlike the filter views; it only clears its tag.
   */
  @NonNull
  public final Spinner priceFilterSpinner;

  /**
   * Stored only through setFilterViewModel. During a rebind the subclass passes it to each of the
   * six filter views.
   */
  @Bindable
  protected BrokerageSearchFilterFormViewModel mFilterViewModel;

  /**
   * Passed to each filter view's setLifecycleOwner during a rebind; a null value is forwarded
   * unchanged.
   */
  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  /**
   * Forwarded to each filter view's setTrackingController on a rebind, null included.
   */
  @Bindable
  protected TrackingController mTrackingController;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * shown passes 0. The views are stored by parameter position, so this parameter order must match
   * the casts the caller makes.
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
   * Returns the last value given to setFilterViewModel, or null if none has been set.
   */
  @Nullable
  public BrokerageSearchFilterFormViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  /**
   * Implementations store the value in mFilterViewModel, which the getter reads directly, and then
   * request a rebind.
   */
  public abstract void setFilterViewModel(
      @Nullable BrokerageSearchFilterFormViewModel filterViewModel);

  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  public abstract void setTrackingController(@Nullable TrackingController trackingController);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, which returns the
    // binding registered for this layout id; the type argument narrows it to this class.
    return ViewDataBinding.<PriceAndMonthlyPaymentBinding>inflateInternal(inflater, R.layout.price_and_monthly_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceAndMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriceAndMonthlyPaymentBinding>inflateInternal(inflater, R.layout.price_and_monthly_payment, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated price_and_monthly_payment layout.
   */
  public static PriceAndMonthlyPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceAndMonthlyPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // assumes the view belongs to this layout.
    return (PriceAndMonthlyPaymentBinding)bind(component, view, R.layout.price_and_monthly_payment);
  }
}

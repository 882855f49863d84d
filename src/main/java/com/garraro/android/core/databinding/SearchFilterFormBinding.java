package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.view.search.filters.BedsSearchFilterView;
import com.garraro.android.core.view.search.filters.BrokeragePropertyTypeSearchFilterView;
import com.garraro.android.core.view.search.filters.PriceAndMonthlyPaymentView;
import com.garraro.android.core.view.search.filters.RangeSearchFilterView;
import com.garraro.android.core.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.core.view.search.filters.StepperSearchFilterView;
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel;

/**
 * Holds one final reference to each view with an id in the search_filter_form layout, plus the
 * same three layout variables as the below-the-fold binding. A concrete subclass implements the
 * setters.
 */
public abstract class SearchFilterFormBinding extends ViewDataBinding {
  public final View bathsDivider;

  public final StepperSearchFilterView bathsFilter;

  public final TextView bathsFilterSectionHeader;

  public final View bedsDivider;

  public final BedsSearchFilterView bedsFilter;

  public final TextView bedsFilterSectionHeader;

  /**
   * The views behind this stub do not exist until it is inflated. Before that, getBinding() on the
   * proxy returns null, so code that reaches into that part must check isInflated() first or wait
   * for inflation.
   */
  public final ViewStubProxy belowTheFoldFiltersStub;

  public final LinearLayout forSaleFilterSection;

  public final StepperSearchFilterView legacyBedsFilter;

  public final View listingStatusDivider;

  public final SpinnerSearchFilterView listingStatusFilter;

  public final TextView listingStatusSectionHeader;

  public final RangeSearchFilterView lotSizeFilter;

  public final PriceAndMonthlyPaymentView priceAndMonthlyPayment;

  public final RangeSearchFilterView priceFilter;

  public final TextView priceFilterSectionHeader;

  public final View propertyFactsDivider;

  public final View propertyTypeDivider;

  public final BrokeragePropertyTypeSearchFilterView propertyTypeFilter;

  public final View sizeDivider;

  public final TextView sizeSectionHeader;

  public final LinearLayout soldFilterSection;

  public final SpinnerSearchFilterView soldWithinXTimeFilter;

  public final View soldWithinXTimeFilterDivider;

  public final TextView soldWithinXTimeFilterSectionHeader;

  public final RangeSearchFilterView sqftFilter;

  public final View timeOnRedfinDivider;

  public final SpinnerSearchFilterView timeOnRedfinFilter;

  public final TextView timeOnRedfinSectionHeader;

  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  @Bindable
  protected BrokerageSearchFilterFormViewModel mFilterViewModel;

  @Bindable
  protected TrackingController mTrackingController;

  /**
   * Views are taken by position. Neighbouring parameters of the same type (View dividers, TextView
   * headers, RangeSearchFilterView and SpinnerSearchFilterView filters) can be swapped without a
   * compile error and would tie fields to the wrong views.
   */
  protected SearchFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bathsDivider, StepperSearchFilterView bathsFilter, TextView bathsFilterSectionHeader,
      View bedsDivider, BedsSearchFilterView bedsFilter, TextView bedsFilterSectionHeader,
      ViewStubProxy belowTheFoldFiltersStub, LinearLayout forSaleFilterSection,
      StepperSearchFilterView legacyBedsFilter, View listingStatusDivider,
      SpinnerSearchFilterView listingStatusFilter, TextView listingStatusSectionHeader,
      RangeSearchFilterView lotSizeFilter, PriceAndMonthlyPaymentView priceAndMonthlyPayment,
      RangeSearchFilterView priceFilter, TextView priceFilterSectionHeader,
      View propertyFactsDivider, View propertyTypeDivider,
      BrokeragePropertyTypeSearchFilterView propertyTypeFilter, View sizeDivider,
      TextView sizeSectionHeader, LinearLayout soldFilterSection,
      SpinnerSearchFilterView soldWithinXTimeFilter, View soldWithinXTimeFilterDivider,
      TextView soldWithinXTimeFilterSectionHeader, RangeSearchFilterView sqftFilter,
      View timeOnRedfinDivider, SpinnerSearchFilterView timeOnRedfinFilter,
      TextView timeOnRedfinSectionHeader) {
    // _localFieldCount sizes the base class's table of observed local fields and must match the
    // observable values the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bathsDivider = bathsDivider;
    this.bathsFilter = bathsFilter;
    this.bathsFilterSectionHeader = bathsFilterSectionHeader;
    this.bedsDivider = bedsDivider;
    this.bedsFilter = bedsFilter;
    this.bedsFilterSectionHeader = bedsFilterSectionHeader;
    this.belowTheFoldFiltersStub = belowTheFoldFiltersStub;
    this.forSaleFilterSection = forSaleFilterSection;
    this.legacyBedsFilter = legacyBedsFilter;
    this.listingStatusDivider = listingStatusDivider;
    this.listingStatusFilter = listingStatusFilter;
    this.listingStatusSectionHeader = listingStatusSectionHeader;
    this.lotSizeFilter = lotSizeFilter;
    this.priceAndMonthlyPayment = priceAndMonthlyPayment;
    this.priceFilter = priceFilter;
    this.priceFilterSectionHeader = priceFilterSectionHeader;
    this.propertyFactsDivider = propertyFactsDivider;
    this.propertyTypeDivider = propertyTypeDivider;
    this.propertyTypeFilter = propertyTypeFilter;
    this.sizeDivider = sizeDivider;
    this.sizeSectionHeader = sizeSectionHeader;
    this.soldFilterSection = soldFilterSection;
    this.soldWithinXTimeFilter = soldWithinXTimeFilter;
    this.soldWithinXTimeFilterDivider = soldWithinXTimeFilterDivider;
    this.soldWithinXTimeFilterSectionHeader = soldWithinXTimeFilterSectionHeader;
    this.sqftFilter = sqftFilter;
    this.timeOnRedfinDivider = timeOnRedfinDivider;
    this.timeOnRedfinFilter = timeOnRedfinFilter;
    this.timeOnRedfinSectionHeader = timeOnRedfinSectionHeader;
  }

  /**
   * This is a layout variable, separate from the owner passed to
   * ViewDataBinding#setLifecycleOwner. Its getter reads back null until a value is stored.
   */
  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  public abstract void setFilterViewModel(
      @Nullable BrokerageSearchFilterFormViewModel filterViewModel);

  @Nullable
  public BrokerageSearchFilterFormViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  public abstract void setTrackingController(@Nullable TrackingController trackingController);

  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered. With a null
   * root the attachToRoot flag has no effect.
   */
  @NonNull
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because DataBindingComponent is defined in each module
   * and the module where this binding is used may not have a compile dependency with the
   * module that this binding is defined. Therefore, We receive DataBindingComponent
   * instance in Object type and we will cast it to DataBindingComponent inside the method.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and cast inside ViewDataBinding, so a wrong type fails at
    // run time.
    return ViewDataBinding.<SearchFilterFormBinding>inflateInternal(inflater, R.layout.search_filter_form, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because DataBindingComponent is defined in each module
   * and the module where this binding is used may not have a compile dependency with the
   * module that this binding is defined. Therefore, We receive DataBindingComponent
   * instance in Object type and we will cast it to DataBindingComponent inside the method.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the layout_ attributes of its root element take
    // effect only after the caller adds it to a container.
    return ViewDataBinding.<SearchFilterFormBinding>inflateInternal(inflater, R.layout.search_filter_form, null, false, component);
  }

  /**
   * The view must be the root of search_filter_form. The layout id is fixed here, not read from
   * the view.
   */
  public static SearchFilterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because DataBindingComponent is defined in each module
   * and the module where this binding is used may not have a compile dependency with the
   * module that this binding is defined. Therefore, We receive DataBindingComponent
   * instance in Object type and we will cast it to DataBindingComponent inside the method.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static SearchFilterFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFilterFormBinding)bind(component, view, R.layout.search_filter_form);
  }
}

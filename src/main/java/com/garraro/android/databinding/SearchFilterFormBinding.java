/*
 * Gives typed access to the views of the search_filter_form layout, which include price, property
 * type, beds, baths, size, listing status and sold sections. It also holds the same three bindable
 * variables as SearchFilterFormBelowTheFoldBinding: a parent LifecycleOwner, the filter view model
 * and a TrackingController. Instances come either from the static inflate overloads, which inflate
 * search_filter_form, or from bind on an existing root, and every instance is a concrete subclass
 * that implements the abstract setters. One field, belowTheFoldFiltersStub, is a ViewStubProxy
 * rather than a view, so the content behind it is not available until that stub is inflated.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.view.search.filters.BrokeragePropertyTypeSearchFilterView;
import com.garraro.android.view.search.filters.PriceAndMonthlyPaymentView;
import com.garraro.android.view.search.filters.RangeSearchFilterView;
import com.garraro.android.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.view.search.filters.StepperSearchFilterView;
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel;

public abstract class SearchFilterFormBinding extends ViewDataBinding {
  @NonNull
  public final View bathsDivider;

  @NonNull
  public final StepperSearchFilterView bathsFilter;

  @NonNull
  public final TextView bathsFilterSectionHeader;

  @NonNull
  public final View bedsDivider;

  @NonNull
  public final StepperSearchFilterView bedsFilter;

  @NonNull
  public final TextView bedsFilterSectionHeader;

  /**
   * Wraps a ViewStub rather than an inflated view. Until the stub is inflated, isInflated()
   * returns false and getBinding() returns null, so code that reaches into the deferred content
   * must check first or inflate the stub.
   */
  @NonNull
  public final ViewStubProxy belowTheFoldFiltersStub;

  /**
   * forSaleFilterSection and soldFilterSection are both held as fields regardless of which one is
   * visible. This class sets no visibility on either.
   */
  @NonNull
  public final LinearLayout forSaleFilterSection;

  @NonNull
  public final View listingStatusDivider;

  @NonNull
  public final SpinnerSearchFilterView listingStatusFilter;

  @NonNull
  public final TextView listingStatusSectionHeader;

  @NonNull
  public final RangeSearchFilterView lotSizeFilter;

  @NonNull
  public final PriceAndMonthlyPaymentView priceAndMonthlyPayment;

  @NonNull
  public final RangeSearchFilterView priceFilter;

  @NonNull
  public final TextView priceFilterSectionHeader;

  @NonNull
  public final View propertyFactsDivider;

  @NonNull
  public final View propertyTypeDivider;

  @NonNull
  public final BrokeragePropertyTypeSearchFilterView propertyTypeFilter;

  @NonNull
  public final View sizeDivider;

  @NonNull
  public final TextView sizeSectionHeader;

  @NonNull
  public final LinearLayout soldFilterSection;

  @NonNull
  public final SpinnerSearchFilterView soldWithinXTimeFilter;

  @NonNull
  public final View soldWithinXTimeFilterDivider;

  @NonNull
  public final TextView soldWithinXTimeFilterSectionHeader;

  @NonNull
  public final RangeSearchFilterView sqftFilter;

  @NonNull
  public final View timeOnRedfinDivider;

  @NonNull
  public final SpinnerSearchFilterView timeOnRedfinFilter;

  @NonNull
  public final TextView timeOnRedfinSectionHeader;

  /**
   * These three bindable fields mirror those in SearchFilterFormBelowTheFoldBinding, but they are
   * separate storage. Assigning a view model on one binding does not set it on the other.
   */
  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  @Bindable
  protected BrokerageSearchFilterFormViewModel mFilterViewModel;

  @Bindable
  protected TrackingController mTrackingController;

  /**
   * Protected, so only subclasses can call it. Parameters are passed by position, and many
   * neighbouring parameters share a type, such as View dividers and TextView headers. Reordering
   * them would compile but attach the wrong views to the fields.
   */
  protected SearchFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bathsDivider, StepperSearchFilterView bathsFilter, TextView bathsFilterSectionHeader,
      View bedsDivider, StepperSearchFilterView bedsFilter, TextView bedsFilterSectionHeader,
      ViewStubProxy belowTheFoldFiltersStub, LinearLayout forSaleFilterSection, View listingStatusDivider,
      SpinnerSearchFilterView listingStatusFilter, TextView listingStatusSectionHeader,
      RangeSearchFilterView lotSizeFilter, PriceAndMonthlyPaymentView priceAndMonthlyPayment,
      RangeSearchFilterView priceFilter, TextView priceFilterSectionHeader, View propertyFactsDivider,
      View propertyTypeDivider, BrokeragePropertyTypeSearchFilterView propertyTypeFilter,
      View sizeDivider, TextView sizeSectionHeader, LinearLayout soldFilterSection,
      SpinnerSearchFilterView soldWithinXTimeFilter, View soldWithinXTimeFilterDivider,
      TextView soldWithinXTimeFilterSectionHeader, RangeSearchFilterView sqftFilter,
      View timeOnRedfinDivider, SpinnerSearchFilterView timeOnRedfinFilter,
      TextView timeOnRedfinSectionHeader) {
    // super must come first. It gives ViewDataBinding the component, the root view and the local
    // field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bathsDivider = bathsDivider;
    this.bathsFilter = bathsFilter;
    this.bathsFilterSectionHeader = bathsFilterSectionHeader;
    this.bedsDivider = bedsDivider;
    this.bedsFilter = bedsFilter;
    this.bedsFilterSectionHeader = bedsFilterSectionHeader;
    // Stores the proxy object itself. No field of this class holds the views that the stub stands
    // for.
    this.belowTheFoldFiltersStub = belowTheFoldFiltersStub;
    this.forSaleFilterSection = forSaleFilterSection;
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
   * The subclass defines what this setter does. The getter below only returns
   * mParentLifecycleOwner, which is null until assigned.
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
   * Forwards to the four-argument overload with the default component. That overload shows how
   * root and attachToRoot decide where the inflated view is placed.
   */
  @NonNull
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_filter_form, not the below-the-fold layout. The root argument
    // follows the same rules as in the other binding's inflate method.
    return ViewDataBinding.<SearchFilterFormBinding>inflateInternal(inflater, R.layout.search_filter_form, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null root and attachToRoot set to false, so the caller must attach the
    // returned root view to a container.
    return ViewDataBinding.<SearchFilterFormBinding>inflateInternal(inflater, R.layout.search_filter_form, null, false, component);
  }

  public static SearchFilterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type. The layout id selects which binding is
    // built for the view.
    return (SearchFilterFormBinding)bind(component, view, R.layout.search_filter_form);
  }
}

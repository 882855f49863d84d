/*
 * Gives typed access to the views of the search_filter_form_below_the_fold layout and holds three
 * bindable variables that the layout's binding expressions read: a parent lifecycle owner, the
 * brokerage filter form view model and a tracking controller. Callers get an instance from the
 * static inflate or bind factories, which pass the layout resource id and an optional binding
 * component to ViewDataBinding. A concrete subclass then receives every view through the protected
 * constructor and supplies the three abstract setters. The getters read the protected variable
 * fields, which this class never writes itself, so a binding must exist before any variable can be
 * set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.view.search.filters.ChecklistSearchFilterView;
import com.garraro.android.core.view.search.filters.RangeSearchFilterView;
import com.garraro.android.core.view.search.filters.SourceStatusSearchFilterView;
import com.garraro.android.core.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.core.view.search.filters.StepperSearchFilterView;
import com.garraro.android.core.view.search.filters.SwitchSearchFilterView;
import com.garraro.android.core.view.search.filters.TextEditTextSearchFilterView;
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel;

/**
 * Abstract, so a concrete subclass supplies the setter bodies and the binding logic. Every view
 * reference is a public final field fixed at construction, so none can be replaced later and each
 * field keeps pointing to the same view for the life of the binding.
 */
public abstract class SearchFilterFormBelowTheFoldBinding extends ViewDataBinding {
  public final SpinnerSearchFilterView acceptedFinancingFilter;

  public final SwitchSearchFilterView airConditioningFilter;

  /**
   * Typed only as View, like the other dividers, so callers can change its visibility or layout
   * but get no widget-specific API.
   */
  public final View amenitiesDivider;

  public final TextView amenitiesSectionHeader;

  public final ChecklistSearchFilterView basementTypeFilterChecklist;

  /**
   * This and batchTwoVariantAccessibleOnlyFilter are two distinct switch filters. Nothing here
   * links them, so a change meant to reach both must be made to each one.
   */
  public final SwitchSearchFilterView batchTwoControlAccessibleOnlyFilter;

  public final SwitchSearchFilterView batchTwoVariantAccessibleOnlyFilter;

  public final SpinnerSearchFilterView bikeScoreFilter;

  public final View costFinanceDivider;

  public final TextView costFinanceNewPill;

  /**
   * A ConstraintLayout section container, unlike the LinearLayout sections. Code that adds or
   * moves children inside it has to set constraints rather than rely on linear order.
   */
  public final ConstraintLayout costFinanceSection;

  public final TextView costFinanceSectionHeader;

  public final SwitchSearchFilterView excludeLandLeasesFilter;

  public final SwitchSearchFilterView excludeShortSalesFilter;

  public final SwitchSearchFilterView fiftyFivePlusFilter;

  public final SwitchSearchFilterView fireplaceFilter;

  public final SwitchSearchFilterView fixerUpperFilter;

  public final StepperSearchFilterView garageSpotsFilter;

  public final SwitchSearchFilterView greenHouseOnlyFilter;

  public final SwitchSearchFilterView guestHouseFilter;

  public final SwitchSearchFilterView homeFacingDirectionFilter;

  public final ChecklistSearchFilterView homeFacingDirectionFilterChecklist;

  /**
   * Paired with homeFacingFilterShownVariantBasementTypeFilter as two separate switch views. This
   * class treats them independently, in the same way as the batchTwo pair.
   */
  public final SwitchSearchFilterView homeFacingFilterShownControlBasementTypeFilter;

  public final SwitchSearchFilterView homeFacingFilterShownVariantBasementTypeFilter;

  public final SwitchSearchFilterView includeOutdoorParkingFilter;

  public final SwitchSearchFilterView includeUnratedSchoolsFilter;

  public final TextEditTextSearchFilterView keywordsFilter;

  public final View keywordsFilterDivider;

  public final TextView keywordsFilterSectionHeader;

  public final View listingTypeDivider;

  public final LinearLayout listingTypeSection;

  public final TextView listingTypeSectionHeader;

  public final SpinnerSearchFilterView maxHoaFilter;

  public final SwitchSearchFilterView mustHaveElevatorFilter;

  public final SwitchSearchFilterView mustHaveGarageFilter;

  public final SwitchSearchFilterView mustHaveViewFilter;

  public final SwitchSearchFilterView openHouseFilter;

  /**
   * A spinner kept apart from the openHouseFilter switch above it. The two are different widget
   * types with separate state, so toggling one does not update the other unless some other code
   * does it.
   */
  public final SpinnerSearchFilterView openHouseFilterSpinner;

  public final View openHouseTourDivider;

  public final LinearLayout openHouseTourSection;

  public final TextView openHouseTourSectionHeader;

  public final StepperSearchFilterView parkingSpacesFilter;

  public final TextView propertyFactsSectionHeader;

  public final SwitchSearchFilterView petsAllowedFilter;

  public final SpinnerSearchFilterView poolTypesFilter;

  public final RangeSearchFilterView pricePerSqftFilter;

  public final SwitchSearchFilterView priceReducedFilter;

  /**
   * Separate from the priceReducedFilter switch, in the same way as the open-house switch and
   * spinner pair.
   */
  public final SpinnerSearchFilterView priceReducedFilterSpinner;

  public final SwitchSearchFilterView primaryBedroomOnMainFilter;

  public final SpinnerSearchFilterView propertyTaxesFilter;

  public final SwitchSearchFilterView rvParkingFilter;

  public final SpinnerSearchFilterView schoolRatingFilter;

  public final ChecklistSearchFilterView schoolTypeFilterChecklist;

  public final View schoolsDivider;

  /**
   * A plain platform Switch, not a SwitchSearchFilterView, so it does not share the filter views'
   * API. Its state and listeners go through the standard CompoundButton methods.
   */
  public final Switch schoolsOnMapSwitch;

  public final TextView schoolsSectionHeader;

  /**
   * The only field of type SourceStatusSearchFilterView, so any code that handles source status
   * has to go through this one view.
   */
  public final SourceStatusSearchFilterView sourceStatusFilter;

  public final RangeSearchFilterView storiesFilter;

  public final SpinnerSearchFilterView transitScoreFilter;

  public final SwitchSearchFilterView virtualTourFilter;

  public final View walkScoreDivider;

  public final SpinnerSearchFilterView walkScoreFilter;

  public final TextView walkScoreNewPill;

  public final ConstraintLayout walkScoreSection;

  public final TextView walkScoreSectionHeader;

  public final AppCompatImageButton walkScoreSectionInfoButton;

  public final SwitchSearchFilterView washerDryerFilter;

  public final SwitchSearchFilterView waterfrontFilter;

  public final RangeSearchFilterView yearBuiltFilter;

  /**
   * Backing field for getParentLifecycleOwner. It is protected so the concrete subclass's setter
   * can store into it, and it stays null until something assigns it, because the constructor never
   * does.
   */
  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  /**
   * Backing field for getFilterViewModel. It stays null until the subclass's setFilterViewModel
   * stores a value.
   */
  @Bindable
  protected BrokerageSearchFilterFormViewModel mFilterViewModel;

  /**
   * Backing field for getTrackingController. It starts null, like the other two bindable fields.
   */
  @Bindable
  protected TrackingController mTrackingController;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks
   * for change notifications. Arguments are assigned to fields by name, not by position. For
   * example, propertyFactsSectionHeader comes after primaryBedroomOnMainFilter in the parameter
   * list but sits between parkingSpacesFilter and petsAllowedFilter among the fields. A caller
   * must therefore follow the parameter order, not the field order.
   */
  protected SearchFilterFormBelowTheFoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinnerSearchFilterView acceptedFinancingFilter,
      SwitchSearchFilterView airConditioningFilter, View amenitiesDivider,
      TextView amenitiesSectionHeader, ChecklistSearchFilterView basementTypeFilterChecklist,
      SwitchSearchFilterView batchTwoControlAccessibleOnlyFilter,
      SwitchSearchFilterView batchTwoVariantAccessibleOnlyFilter,
      SpinnerSearchFilterView bikeScoreFilter, View costFinanceDivider,
      TextView costFinanceNewPill, ConstraintLayout costFinanceSection,
      TextView costFinanceSectionHeader, SwitchSearchFilterView excludeLandLeasesFilter,
      SwitchSearchFilterView excludeShortSalesFilter, SwitchSearchFilterView fiftyFivePlusFilter,
      SwitchSearchFilterView fireplaceFilter, SwitchSearchFilterView fixerUpperFilter,
      StepperSearchFilterView garageSpotsFilter, SwitchSearchFilterView greenHouseOnlyFilter,
      SwitchSearchFilterView guestHouseFilter, SwitchSearchFilterView homeFacingDirectionFilter,
      ChecklistSearchFilterView homeFacingDirectionFilterChecklist,
      SwitchSearchFilterView homeFacingFilterShownControlBasementTypeFilter,
      SwitchSearchFilterView homeFacingFilterShownVariantBasementTypeFilter,
      SwitchSearchFilterView includeOutdoorParkingFilter,
      SwitchSearchFilterView includeUnratedSchoolsFilter,
      TextEditTextSearchFilterView keywordsFilter, View keywordsFilterDivider,
      TextView keywordsFilterSectionHeader, View listingTypeDivider,
      LinearLayout listingTypeSection, TextView listingTypeSectionHeader,
      SpinnerSearchFilterView maxHoaFilter, SwitchSearchFilterView mustHaveElevatorFilter,
      SwitchSearchFilterView mustHaveGarageFilter, SwitchSearchFilterView mustHaveViewFilter,
      SwitchSearchFilterView openHouseFilter, SpinnerSearchFilterView openHouseFilterSpinner,
      View openHouseTourDivider, LinearLayout openHouseTourSection,
      TextView openHouseTourSectionHeader, StepperSearchFilterView parkingSpacesFilter,
      SwitchSearchFilterView petsAllowedFilter, SpinnerSearchFilterView poolTypesFilter,
      RangeSearchFilterView pricePerSqftFilter, SwitchSearchFilterView priceReducedFilter,
      SpinnerSearchFilterView priceReducedFilterSpinner,
      SwitchSearchFilterView primaryBedroomOnMainFilter, TextView propertyFactsSectionHeader,
      SpinnerSearchFilterView propertyTaxesFilter, SwitchSearchFilterView rvParkingFilter,
      SpinnerSearchFilterView schoolRatingFilter,
      ChecklistSearchFilterView schoolTypeFilterChecklist, View schoolsDivider,
      Switch schoolsOnMapSwitch, TextView schoolsSectionHeader,
      SourceStatusSearchFilterView sourceStatusFilter, RangeSearchFilterView storiesFilter,
      SpinnerSearchFilterView transitScoreFilter, SwitchSearchFilterView virtualTourFilter,
      View walkScoreDivider, SpinnerSearchFilterView walkScoreFilter, TextView walkScoreNewPill,
      ConstraintLayout walkScoreSection, TextView walkScoreSectionHeader,
      AppCompatImageButton walkScoreSectionInfoButton, SwitchSearchFilterView washerDryerFilter,
      SwitchSearchFilterView waterfrontFilter, RangeSearchFilterView yearBuiltFilter) {
    // Java requires the super call to run first. It hands the component, the root view and the
    // local field count to ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked, so whatever the caller passes, null included, becomes the field's
    // value for the life of the binding.
    this.acceptedFinancingFilter = acceptedFinancingFilter;
    this.airConditioningFilter = airConditioningFilter;
    this.amenitiesDivider = amenitiesDivider;
    this.amenitiesSectionHeader = amenitiesSectionHeader;
    this.basementTypeFilterChecklist = basementTypeFilterChecklist;
    this.batchTwoControlAccessibleOnlyFilter = batchTwoControlAccessibleOnlyFilter;
    this.batchTwoVariantAccessibleOnlyFilter = batchTwoVariantAccessibleOnlyFilter;
    this.bikeScoreFilter = bikeScoreFilter;
    this.costFinanceDivider = costFinanceDivider;
    this.costFinanceNewPill = costFinanceNewPill;
    this.costFinanceSection = costFinanceSection;
    this.costFinanceSectionHeader = costFinanceSectionHeader;
    this.excludeLandLeasesFilter = excludeLandLeasesFilter;
    this.excludeShortSalesFilter = excludeShortSalesFilter;
    this.fiftyFivePlusFilter = fiftyFivePlusFilter;
    this.fireplaceFilter = fireplaceFilter;
    this.fixerUpperFilter = fixerUpperFilter;
    this.garageSpotsFilter = garageSpotsFilter;
    this.greenHouseOnlyFilter = greenHouseOnlyFilter;
    this.guestHouseFilter = guestHouseFilter;
    this.homeFacingDirectionFilter = homeFacingDirectionFilter;
    this.homeFacingDirectionFilterChecklist = homeFacingDirectionFilterChecklist;
    this.homeFacingFilterShownControlBasementTypeFilter = homeFacingFilterShownControlBasementTypeFilter;
    this.homeFacingFilterShownVariantBasementTypeFilter = homeFacingFilterShownVariantBasementTypeFilter;
    this.includeOutdoorParkingFilter = includeOutdoorParkingFilter;
    this.includeUnratedSchoolsFilter = includeUnratedSchoolsFilter;
    this.keywordsFilter = keywordsFilter;
    this.keywordsFilterDivider = keywordsFilterDivider;
    this.keywordsFilterSectionHeader = keywordsFilterSectionHeader;
    this.listingTypeDivider = listingTypeDivider;
    this.listingTypeSection = listingTypeSection;
    this.listingTypeSectionHeader = listingTypeSectionHeader;
    this.maxHoaFilter = maxHoaFilter;
    this.mustHaveElevatorFilter = mustHaveElevatorFilter;
    this.mustHaveGarageFilter = mustHaveGarageFilter;
    this.mustHaveViewFilter = mustHaveViewFilter;
    this.openHouseFilter = openHouseFilter;
    this.openHouseFilterSpinner = openHouseFilterSpinner;
    this.openHouseTourDivider = openHouseTourDivider;
    this.openHouseTourSection = openHouseTourSection;
    this.openHouseTourSectionHeader = openHouseTourSectionHeader;
    this.parkingSpacesFilter = parkingSpacesFilter;
    this.petsAllowedFilter = petsAllowedFilter;
    this.poolTypesFilter = poolTypesFilter;
    this.pricePerSqftFilter = pricePerSqftFilter;
    this.priceReducedFilter = priceReducedFilter;
    this.priceReducedFilterSpinner = priceReducedFilterSpinner;
    this.primaryBedroomOnMainFilter = primaryBedroomOnMainFilter;
    this.propertyFactsSectionHeader = propertyFactsSectionHeader;
    this.propertyTaxesFilter = propertyTaxesFilter;
    this.rvParkingFilter = rvParkingFilter;
    this.schoolRatingFilter = schoolRatingFilter;
    this.schoolTypeFilterChecklist = schoolTypeFilterChecklist;
    this.schoolsDivider = schoolsDivider;
    this.schoolsOnMapSwitch = schoolsOnMapSwitch;
    this.schoolsSectionHeader = schoolsSectionHeader;
    this.sourceStatusFilter = sourceStatusFilter;
    this.storiesFilter = storiesFilter;
    this.transitScoreFilter = transitScoreFilter;
    this.virtualTourFilter = virtualTourFilter;
    this.walkScoreDivider = walkScoreDivider;
    this.walkScoreFilter = walkScoreFilter;
    this.walkScoreNewPill = walkScoreNewPill;
    this.walkScoreSection = walkScoreSection;
    this.walkScoreSectionHeader = walkScoreSectionHeader;
    this.walkScoreSectionInfoButton = walkScoreSectionInfoButton;
    this.washerDryerFilter = washerDryerFilter;
    this.waterfrontFilter = waterfrontFilter;
    this.yearBuiltFilter = yearBuiltFilter;
  }

  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  /**
   * Returns the field directly. The result is whatever a subclass setter last stored, or null
   * before any setter has run.
   */
  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  /**
   * Abstract, with the body supplied by the concrete subclass. It accepts null, and the layout's
   * expressions read the view model from here.
   */
  public abstract void setFilterViewModel(
      @Nullable BrokerageSearchFilterFormViewModel filterViewModel);

  /**
   * A plain field read with no side effects. It returns null until setFilterViewModel has stored a
   * model.
   */
  @Nullable
  public BrokerageSearchFilterFormViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  /**
   * Abstract, like the other two setters. The subclass supplies the body, and null is an accepted
   * argument.
   */
  public abstract void setTrackingController(@Nullable TrackingController trackingController);

  /**
   * A plain field read. It returns null until a tracking controller has been set.
   */
  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  /**
   * Convenience overload that calls the four-argument inflate with DataBindingUtil's default
   * component. That component is null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches the result only when attachToRoot
    // is true, and returns the binding for the inflated view. The explicit type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<SearchFilterFormBelowTheFoldBinding>inflateInternal(inflater, R.layout.search_filter_form_below_the_fold, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which inflates with no parent and the default
    // component.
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
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns the view detached. With no parent, the
    // inflater cannot build layout params from the root element's layout attributes, so the caller
    // must add the view to a container itself.
    return ViewDataBinding.<SearchFilterFormBelowTheFoldBinding>inflateInternal(inflater, R.layout.search_filter_form_below_the_fold, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component. The view is expected to
   * be the root of search_filter_form_below_the_fold, the layout id that the two-argument bind
   * passes on.
   */
  public static SearchFilterFormBelowTheFoldBinding bind(@NonNull View view) {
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
  public static SearchFilterFormBelowTheFoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning, for this layout id, a binding whose class
    // extends this one.
    return (SearchFilterFormBelowTheFoldBinding)bind(component, view, R.layout.search_filter_form_below_the_fold);
  }
}

/*
 * Gives typed access to the views of the search_filter_form_below_the_fold layout and holds three
 * data-binding variables: a parent LifecycleOwner, a BrokerageSearchFilterFormViewModel and a
 * TrackingController. An instance comes from one of two paths. The static inflate overloads
 * inflate that layout, and bind wraps a root that has already been inflated. Both paths end in
 * ViewDataBinding, and because the class is abstract, what they return is always a concrete
 * subclass that implements the three setters. The view fields are fixed once the constructor has
 * run. The three variables start out null and the getters read them as they stand.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.view.search.filters.ChecklistSearchFilterView;
import com.garraro.android.view.search.filters.RangeSearchFilterView;
import com.garraro.android.view.search.filters.SourceStatusSearchFilterView;
import com.garraro.android.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.view.search.filters.StepperSearchFilterView;
import com.garraro.android.view.search.filters.SwitchSearchFilterView;
import com.garraro.android.view.search.filters.TextEditTextSearchFilterView;
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel;

/**
 * Abstract because the three setters have no body here. What setting a variable actually does is
 * defined by the subclass, so callers should rely only on the setter signatures and the getters
 * below.
 */
public abstract class SearchFilterFormBelowTheFoldBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerSearchFilterView acceptedFinancingFilter;

  @NonNull
  public final SwitchSearchFilterView airConditioningFilter;

  @NonNull
  public final View amenitiesDivider;

  @NonNull
  public final TextView amenitiesSectionHeader;

  @NonNull
  public final ChecklistSearchFilterView basementTypeFilterChecklist;

  /**
   * This field and the next are two separate SwitchSearchFilterView instances, and both always
   * exist as fields. This class never sets the visibility of either one, so choosing which of them
   * shows must happen in the layout or in the code that uses the binding.
   */
  @NonNull
  public final SwitchSearchFilterView batchTwoControlAccessibleOnlyFilter;

  @NonNull
  public final SwitchSearchFilterView batchTwoVariantAccessibleOnlyFilter;

  @NonNull
  public final SpinnerSearchFilterView bikeScoreFilter;

  @NonNull
  public final View costFinanceDivider;

  @NonNull
  public final TextView costFinanceNewPill;

  /**
   * The cost/finance and walk score sections are ConstraintLayout, while the listing type and open
   * house/tour sections are LinearLayout. Code that adds or moves children must use the
   * LayoutParams type that matches the section.
   */
  @NonNull
  public final ConstraintLayout costFinanceSection;

  @NonNull
  public final TextView costFinanceSectionHeader;

  @NonNull
  public final SwitchSearchFilterView excludeLandLeasesFilter;

  @NonNull
  public final SwitchSearchFilterView excludeShortSalesFilter;

  @NonNull
  public final SwitchSearchFilterView fiftyFivePlusFilter;

  @NonNull
  public final SwitchSearchFilterView fireplaceFilter;

  @NonNull
  public final SwitchSearchFilterView fixerUpperFilter;

  @NonNull
  public final StepperSearchFilterView garageSpotsFilter;

  @NonNull
  public final SwitchSearchFilterView greenHouseOnlyFilter;

  @NonNull
  public final SwitchSearchFilterView guestHouseFilter;

  @NonNull
  public final SwitchSearchFilterView homeFacingDirectionFilter;

  @NonNull
  public final ChecklistSearchFilterView homeFacingDirectionFilterChecklist;

  /**
   * This is a second pair of the same kind as the batchTwo switches. Both references are set
   * whether or not the view is visible, so code that reads one of them should not assume the user
   * sees it.
   */
  @NonNull
  public final SwitchSearchFilterView homeFacingFilterShownControlBasementTypeFilter;

  @NonNull
  public final SwitchSearchFilterView homeFacingFilterShownVariantBasementTypeFilter;

  @NonNull
  public final SwitchSearchFilterView includeOutdoorParkingFilter;

  @NonNull
  public final SwitchSearchFilterView includeUnratedSchoolsFilter;

  @NonNull
  public final TextEditTextSearchFilterView keywordsFilter;

  @NonNull
  public final View keywordsFilterDivider;

  @NonNull
  public final TextView keywordsFilterSectionHeader;

  @NonNull
  public final View listingTypeDivider;

  @NonNull
  public final LinearLayout listingTypeSection;

  @NonNull
  public final TextView listingTypeSectionHeader;

  @NonNull
  public final SpinnerSearchFilterView maxHoaFilter;

  @NonNull
  public final SwitchSearchFilterView mustHaveElevatorFilter;

  @NonNull
  public final SwitchSearchFilterView mustHaveGarageFilter;

  @NonNull
  public final SwitchSearchFilterView mustHaveViewFilter;

  @NonNull
  public final SwitchSearchFilterView openHouseFilter;

  @NonNull
  public final SpinnerSearchFilterView openHouseFilterSpinner;

  @NonNull
  public final View openHouseTourDivider;

  @NonNull
  public final LinearLayout openHouseTourSection;

  @NonNull
  public final TextView openHouseTourSectionHeader;

  @NonNull
  public final StepperSearchFilterView parkingSpacesFilter;

  @NonNull
  public final SwitchSearchFilterView petsAllowedFilter;

  @NonNull
  public final SpinnerSearchFilterView poolTypesFilter;

  @NonNull
  public final RangeSearchFilterView pricePerSqftFilter;

  @NonNull
  public final SwitchSearchFilterView priceReducedFilter;

  @NonNull
  public final SpinnerSearchFilterView priceReducedFilterSpinner;

  @NonNull
  public final SwitchSearchFilterView primaryBedroomOnMainFilter;

  @NonNull
  public final TextView propertyFactsSectionHeader;

  @NonNull
  public final SpinnerSearchFilterView propertyTaxesFilter;

  @NonNull
  public final SwitchSearchFilterView rvParkingFilter;

  @NonNull
  public final SpinnerSearchFilterView schoolRatingFilter;

  @NonNull
  public final ChecklistSearchFilterView schoolTypeFilterChecklist;

  @NonNull
  public final View schoolsDivider;

  /**
   * Unlike the other toggles in this form, which are SwitchSearchFilterView, this one is a plain
   * android.widget.Switch. It therefore exposes the platform Switch API, such as isChecked and
   * setOnCheckedChangeListener, rather than the filter view's own API.
   */
  @NonNull
  public final Switch schoolsOnMapSwitch;

  @NonNull
  public final TextView schoolsSectionHeader;

  @NonNull
  public final SourceStatusSearchFilterView sourceStatusFilter;

  @NonNull
  public final RangeSearchFilterView storiesFilter;

  @NonNull
  public final SpinnerSearchFilterView transitScoreFilter;

  @NonNull
  public final SwitchSearchFilterView virtualTourFilter;

  @NonNull
  public final View walkScoreDivider;

  @NonNull
  public final SpinnerSearchFilterView walkScoreFilter;

  @NonNull
  public final TextView walkScoreNewPill;

  @NonNull
  public final ConstraintLayout walkScoreSection;

  @NonNull
  public final TextView walkScoreSectionHeader;

  @NonNull
  public final AppCompatImageButton walkScoreSectionInfoButton;

  @NonNull
  public final SwitchSearchFilterView washerDryerFilter;

  @NonNull
  public final SwitchSearchFilterView waterfrontFilter;

  @NonNull
  public final RangeSearchFilterView yearBuiltFilter;

  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  @Bindable
  protected BrokerageSearchFilterFormViewModel mFilterViewModel;

  /**
   * This field follows the same rules as the other two bindable fields: it is protected, nullable,
   * and null by default.
   */
  @Bindable
  protected TrackingController mTrackingController;

  /**
   * Only a subclass can call this constructor, because it is protected and the class is abstract.
   * Arguments are passed by position, and many neighbouring parameters share a type, such as the
   * two batchTwo switches or the View dividers. Swapping two of them would still compile, but it
   * would attach the wrong views to the fields.
   */
  protected SearchFilterFormBelowTheFoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinnerSearchFilterView acceptedFinancingFilter,
      SwitchSearchFilterView airConditioningFilter, View amenitiesDivider,
      TextView amenitiesSectionHeader, ChecklistSearchFilterView basementTypeFilterChecklist,
      SwitchSearchFilterView batchTwoControlAccessibleOnlyFilter,
      SwitchSearchFilterView batchTwoVariantAccessibleOnlyFilter,
      SpinnerSearchFilterView bikeScoreFilter, View costFinanceDivider, TextView costFinanceNewPill,
      ConstraintLayout costFinanceSection, TextView costFinanceSectionHeader,
      SwitchSearchFilterView excludeLandLeasesFilter,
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
      TextView keywordsFilterSectionHeader, View listingTypeDivider, LinearLayout listingTypeSection,
      TextView listingTypeSectionHeader, SpinnerSearchFilterView maxHoaFilter,
      SwitchSearchFilterView mustHaveElevatorFilter, SwitchSearchFilterView mustHaveGarageFilter,
      SwitchSearchFilterView mustHaveViewFilter, SwitchSearchFilterView openHouseFilter,
      SpinnerSearchFilterView openHouseFilterSpinner, View openHouseTourDivider,
      LinearLayout openHouseTourSection, TextView openHouseTourSectionHeader,
      StepperSearchFilterView parkingSpacesFilter, SwitchSearchFilterView petsAllowedFilter,
      SpinnerSearchFilterView poolTypesFilter, RangeSearchFilterView pricePerSqftFilter,
      SwitchSearchFilterView priceReducedFilter, SpinnerSearchFilterView priceReducedFilterSpinner,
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
    // Java requires super to run first. It hands the binding component, the root view and the
    // count of locally observed fields to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * The subclass decides what setting the lifecycle owner does. This class itself only reads
   * mParentLifecycleOwner, through the getter below.
   */
  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  /**
   * Returns the field directly and has no side effects. The result is null until something has
   * assigned mParentLifecycleOwner.
   */
  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  /**
   * Abstract like the other setters, and it accepts null. After a null is passed,
   * getFilterViewModel may return null again.
   */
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
   * A convenience overload that forwards to the four-argument form with
   * DataBindingUtil.getDefaultComponent(). The binding therefore uses whatever default component
   * was registered for the app, or null if none was.
   */
  @NonNull
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_filter_form_below_the_fold and wraps the result. If root is
    // non-null and attachToRoot is true, the new view is added to root. If attachToRoot is false,
    // root only supplies layout params. If root is null, neither happens.
    return ViewDataBinding.<SearchFilterFormBelowTheFoldBinding>inflateInternal(inflater, R.layout.search_filter_form_below_the_fold, root, attachToRoot, component);
  }

  /**
   * The shortest form. inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with a null root and attachToRoot set to false.
   */
  @NonNull
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFormBelowTheFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null here, the returned root view has no parent and no parent-derived layout
    // params. The caller must add it to a container.
    return ViewDataBinding.<SearchFilterFormBelowTheFoldBinding>inflateInternal(inflater, R.layout.search_filter_form_below_the_fold, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. It
   * forwards using the default component.
   */
  public static SearchFilterFormBelowTheFoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterFormBelowTheFoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast here. The layout id tells
    // data binding which binding to build for the view.
    return (SearchFilterFormBelowTheFoldBinding)bind(component, view, R.layout.search_filter_form_below_the_fold);
  }
}

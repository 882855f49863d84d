/*
 * Holds typed references to the views of the rental search filter form layout, along with three
 * bindable inputs: a parent lifecycle owner, the filter view model and a tracking controller. A
 * concrete subclass passes the views to the protected constructor and implements the three
 * abstract setters. The getters only read back what those setters stored. Callers get an instance
 * in one of two ways: the static inflate overloads inflate the layout fresh, and the bind
 * overloads attach to a view tree that already exists. Both paths use the layout id
 * R.layout.rental_search_filter_form, and that id fixes which views the fields refer to.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garraro.android.view.MoveInDateFilterView;
import com.garraro.android.view.search.filters.ChecklistSearchFilterView;
import com.garraro.android.view.search.filters.RangeSearchFilterView;
import com.garraro.android.view.search.filters.RentalPropertyTypeSearchFilterView;
import com.garraro.android.view.search.filters.RentalsDealCheckboxFilterView;
import com.garraro.android.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.view.search.filters.StepperSearchFilterView;
import com.garraro.android.view.search.filters.SwitchSearchFilterView;
import com.garraro.android.viewmodel.RentalSearchFilterFormViewModel;

/**
 * Abstract because the three setters below have no body here, and the protected constructor keeps
 * outside callers from creating one directly.
 */
public abstract class RentalSearchFilterFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView amenitiesFilterHeader;

  @NonNull
  public final SpinnerSearchFilterView bikeScoreFilter;

  @NonNull
  public final SwitchSearchFilterView catsAllowedFilter;

  @NonNull
  public final SwitchSearchFilterView dogsAllowedFilter;

  @NonNull
  public final RentalsDealCheckboxFilterView hasDealFilter;

  @NonNull
  public final SwitchSearchFilterView hasDishwasher;

  @NonNull
  public final SwitchSearchFilterView hasLaundryFacility;

  @NonNull
  public final SwitchSearchFilterView hasLaundryHookups;

  @NonNull
  public final SwitchSearchFilterView hasParking;

  @NonNull
  public final SwitchSearchFilterView hasPool;

  @NonNull
  public final SwitchSearchFilterView hasShortTermLease;

  @NonNull
  public final SwitchSearchFilterView inUnitWasherDryerFilter;

  @NonNull
  public final SwitchSearchFilterView includeUnratedSchoolsFilter;

  @NonNull
  public final SwitchSearchFilterView incomeRestricted;

  @NonNull
  public final SwitchSearchFilterView isFurnished;

  @NonNull
  public final MoveInDateFilterView moveInDateFilterView;

  @NonNull
  public final TextView moveInDateHeader;

  @NonNull
  public final ConstraintLayout moveInDateSection;

  @NonNull
  public final AppCompatImageButton moveInDateSectionInfoButton;

  /**
   * Dividers are typed as plain View, so only generic View calls such as setVisibility apply to
   * them.
   */
  @NonNull
  public final View otherRentalFiltersDivider;

  @NonNull
  public final TextView otherRentalFiltersHeader;

  @NonNull
  public final TextView petsFilterHeader;

  @NonNull
  public final TextView priceFilterSectionHeader;

  @NonNull
  public final SwitchSearchFilterView rentalAirConditioningFilter;

  @NonNull
  public final View rentalBathsDivider;

  /**
   * Bed and bath filters use stepper views, while price and square footage use range views, so
   * each kind is driven only through its own class's API.
   */
  @NonNull
  public final StepperSearchFilterView rentalBathsFilter;

  @NonNull
  public final View rentalBedsDivider;

  @NonNull
  public final StepperSearchFilterView rentalBedsFilter;

  @NonNull
  public final View rentalDealsBottomDivider;

  @NonNull
  public final View rentalDealsDivider;

  @NonNull
  public final View rentalListingAmenitiesDivider;

  @NonNull
  public final View rentalMoveInDateDivider;

  @NonNull
  public final View rentalPetsSectionDivider;

  @NonNull
  public final RangeSearchFilterView rentalPriceFilter;

  @NonNull
  public final View rentalPropertyTypeDivider;

  @NonNull
  public final RentalPropertyTypeSearchFilterView rentalPropertyTypeFilter;

  @NonNull
  public final RangeSearchFilterView rentalSquareFootageFilter;

  @NonNull
  public final TextView rentalSquareFootageFilterSectionHeader;

  @NonNull
  public final TextView rentalsBathsFilterSectionHeader;

  @NonNull
  public final TextView rentalsBedsFilterSectionHeader;

  @NonNull
  public final SpinnerSearchFilterView schoolRatingFilter;

  @NonNull
  public final ChecklistSearchFilterView schoolTypeFilterChecklist;

  /**
   * Unlike the other on/off filters, this is a platform Switch rather than a
   * SwitchSearchFilterView, so it offers only the standard Switch API.
   */
  @NonNull
  public final Switch schoolsOnMapSwitch;

  @NonNull
  public final View schoolsSectionDivider;

  @NonNull
  public final TextView schoolsSectionHeader;

  @NonNull
  public final SwitchSearchFilterView seniorLiving;

  @NonNull
  public final SpinnerSearchFilterView transitScoreFilter;

  @NonNull
  public final SwitchSearchFilterView utilitiesIncluded;

  @NonNull
  public final View virtualTourBottomDivider;

  @NonNull
  public final SwitchSearchFilterView virtualTourFilter;

  @NonNull
  public final View virtualTourTopDivider;

  @NonNull
  public final TextView virtualTouringHeader;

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

  /**
   * A bindable input the layout's expressions can read. It changes only through
   * setParentLifecycleOwner, whose body the subclass provides, and it stays null until then.
   */
  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  /**
   * Holds the form's view model; like the other two variables it is protected, so reads from
   * outside go through getFilterViewModel.
   */
  @Bindable
  protected RentalSearchFilterFormViewModel mFilterViewModel;

  /**
   * Tracking controller supplied by the host; it is null until setTrackingController is called.
   */
  @Bindable
  protected TrackingController mTrackingController;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and each view argument after them
   * is stored in the field of the same name. Many views share a type, so a subclass must pass them
   * in exactly this declared order; the types alone would not catch a swap.
   */
  protected RentalSearchFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amenitiesFilterHeader, SpinnerSearchFilterView bikeScoreFilter,
      SwitchSearchFilterView catsAllowedFilter, SwitchSearchFilterView dogsAllowedFilter,
      RentalsDealCheckboxFilterView hasDealFilter, SwitchSearchFilterView hasDishwasher,
      SwitchSearchFilterView hasLaundryFacility, SwitchSearchFilterView hasLaundryHookups,
      SwitchSearchFilterView hasParking, SwitchSearchFilterView hasPool,
      SwitchSearchFilterView hasShortTermLease, SwitchSearchFilterView inUnitWasherDryerFilter,
      SwitchSearchFilterView includeUnratedSchoolsFilter, SwitchSearchFilterView incomeRestricted,
      SwitchSearchFilterView isFurnished, MoveInDateFilterView moveInDateFilterView,
      TextView moveInDateHeader, ConstraintLayout moveInDateSection,
      AppCompatImageButton moveInDateSectionInfoButton, View otherRentalFiltersDivider,
      TextView otherRentalFiltersHeader, TextView petsFilterHeader,
      TextView priceFilterSectionHeader, SwitchSearchFilterView rentalAirConditioningFilter,
      View rentalBathsDivider, StepperSearchFilterView rentalBathsFilter, View rentalBedsDivider,
      StepperSearchFilterView rentalBedsFilter, View rentalDealsBottomDivider,
      View rentalDealsDivider, View rentalListingAmenitiesDivider, View rentalMoveInDateDivider,
      View rentalPetsSectionDivider, RangeSearchFilterView rentalPriceFilter,
      View rentalPropertyTypeDivider,
      RentalPropertyTypeSearchFilterView rentalPropertyTypeFilter,
      RangeSearchFilterView rentalSquareFootageFilter,
      TextView rentalSquareFootageFilterSectionHeader, TextView rentalsBathsFilterSectionHeader,
      TextView rentalsBedsFilterSectionHeader, SpinnerSearchFilterView schoolRatingFilter,
      ChecklistSearchFilterView schoolTypeFilterChecklist, Switch schoolsOnMapSwitch,
      View schoolsSectionDivider, TextView schoolsSectionHeader, SwitchSearchFilterView seniorLiving,
      SpinnerSearchFilterView transitScoreFilter, SwitchSearchFilterView utilitiesIncluded,
      View virtualTourBottomDivider, SwitchSearchFilterView virtualTourFilter,
      View virtualTourTopDivider, TextView virtualTouringHeader,
      SpinnerSearchFilterView walkScoreFilter, TextView walkScoreNewPill,
      ConstraintLayout walkScoreSection, TextView walkScoreSectionHeader,
      AppCompatImageButton walkScoreSectionInfoButton) {
    // Java requires this super call first, and only after it are the view fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesFilterHeader = amenitiesFilterHeader;
    this.bikeScoreFilter = bikeScoreFilter;
    this.catsAllowedFilter = catsAllowedFilter;
    this.dogsAllowedFilter = dogsAllowedFilter;
    this.hasDealFilter = hasDealFilter;
    this.hasDishwasher = hasDishwasher;
    this.hasLaundryFacility = hasLaundryFacility;
    this.hasLaundryHookups = hasLaundryHookups;
    this.hasParking = hasParking;
    this.hasPool = hasPool;
    this.hasShortTermLease = hasShortTermLease;
    this.inUnitWasherDryerFilter = inUnitWasherDryerFilter;
    this.includeUnratedSchoolsFilter = includeUnratedSchoolsFilter;
    this.incomeRestricted = incomeRestricted;
    this.isFurnished = isFurnished;
    this.moveInDateFilterView = moveInDateFilterView;
    this.moveInDateHeader = moveInDateHeader;
    this.moveInDateSection = moveInDateSection;
    this.moveInDateSectionInfoButton = moveInDateSectionInfoButton;
    this.otherRentalFiltersDivider = otherRentalFiltersDivider;
    this.otherRentalFiltersHeader = otherRentalFiltersHeader;
    this.petsFilterHeader = petsFilterHeader;
    this.priceFilterSectionHeader = priceFilterSectionHeader;
    this.rentalAirConditioningFilter = rentalAirConditioningFilter;
    this.rentalBathsDivider = rentalBathsDivider;
    this.rentalBathsFilter = rentalBathsFilter;
    this.rentalBedsDivider = rentalBedsDivider;
    this.rentalBedsFilter = rentalBedsFilter;
    this.rentalDealsBottomDivider = rentalDealsBottomDivider;
    this.rentalDealsDivider = rentalDealsDivider;
    this.rentalListingAmenitiesDivider = rentalListingAmenitiesDivider;
    this.rentalMoveInDateDivider = rentalMoveInDateDivider;
    this.rentalPetsSectionDivider = rentalPetsSectionDivider;
    this.rentalPriceFilter = rentalPriceFilter;
    this.rentalPropertyTypeDivider = rentalPropertyTypeDivider;
    this.rentalPropertyTypeFilter = rentalPropertyTypeFilter;
    this.rentalSquareFootageFilter = rentalSquareFootageFilter;
    this.rentalSquareFootageFilterSectionHeader = rentalSquareFootageFilterSectionHeader;
    this.rentalsBathsFilterSectionHeader = rentalsBathsFilterSectionHeader;
    this.rentalsBedsFilterSectionHeader = rentalsBedsFilterSectionHeader;
    this.schoolRatingFilter = schoolRatingFilter;
    this.schoolTypeFilterChecklist = schoolTypeFilterChecklist;
    this.schoolsOnMapSwitch = schoolsOnMapSwitch;
    this.schoolsSectionDivider = schoolsSectionDivider;
    this.schoolsSectionHeader = schoolsSectionHeader;
    this.seniorLiving = seniorLiving;
    this.transitScoreFilter = transitScoreFilter;
    this.utilitiesIncluded = utilitiesIncluded;
    this.virtualTourBottomDivider = virtualTourBottomDivider;
    this.virtualTourFilter = virtualTourFilter;
    this.virtualTourTopDivider = virtualTourTopDivider;
    this.virtualTouringHeader = virtualTouringHeader;
    this.walkScoreFilter = walkScoreFilter;
    this.walkScoreNewPill = walkScoreNewPill;
    this.walkScoreSection = walkScoreSection;
    this.walkScoreSectionHeader = walkScoreSectionHeader;
    this.walkScoreSectionInfoButton = walkScoreSectionInfoButton;
  }

  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner ParentLifecycleOwner);

  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  public abstract void setFilterViewModel(@Nullable RentalSearchFilterFormViewModel FilterViewModel);

  @Nullable
  public RentalSearchFilterFormViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  public abstract void setTrackingController(@Nullable TrackingController TrackingController);

  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  @NonNull
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app registered one
    // with setDefaultComponent, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rental_search_filter_form. A null root leaves attachToRoot with nothing to
    // attach to. A non-null root supplies layout params and, when attachToRoot is true, also
    // receives the inflated view.
    return ViewDataBinding.<RentalSearchFilterFormBinding>inflateInternal(inflater, R.layout.rental_search_filter_form, root, attachToRoot, component);
  }

  @NonNull
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root carries no parent layout params until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with root fixed at null and attachToRoot fixed at false.
    return ViewDataBinding.<RentalSearchFilterFormBinding>inflateInternal(inflater, R.layout.rental_search_filter_form, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from rental_search_filter_form instead of
   * inflating a new one.
   */
  public static RentalSearchFilterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalSearchFilterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return a general binding, hence the cast; the layout id
    // passed here is what selects this class's binding.
    return (RentalSearchFilterFormBinding)bind(component, view, R.layout.rental_search_filter_form);
  }
}

/*
 * Declares typed, non-null references to the views of the rental_search_filter_form layout. These
 * cover price, beds and baths, property type, amenities, pets, schools, walk score, move-in date,
 * deals and virtual touring. It also declares three bindable inputs: a parent lifecycle owner, the
 * filter view model and a tracking controller. A concrete subclass passes the resolved views to
 * the protected constructor and must supply the three setters; the getters only read back the
 * stored fields. Static inflate and bind methods create or attach the binding for this one layout
 * id, using DataBindingUtil's default component unless one is passed.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.view.MoveInDateFilterView;
import com.garraro.android.core.view.search.filters.BedsSearchFilterView;
import com.garraro.android.core.view.search.filters.ChecklistSearchFilterView;
import com.garraro.android.core.view.search.filters.RangeSearchFilterView;
import com.garraro.android.core.view.search.filters.RentalPropertyTypeSearchFilterView;
import com.garraro.android.core.view.search.filters.RentalsDealCheckboxFilterView;
import com.garraro.android.core.view.search.filters.SpinnerSearchFilterView;
import com.garraro.android.core.view.search.filters.StepperSearchFilterView;
import com.garraro.android.core.view.search.filters.SwitchSearchFilterView;
import com.garraro.android.core.viewmodel.RentalSearchFilterFormViewModel;

public abstract class RentalSearchFilterFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView amenitiesFilterHeader;

  /**
   * The bike score, school rating, transit score and walk score filters share the
   * SpinnerSearchFilterView type.
   */
  @NonNull
  public final SpinnerSearchFilterView bikeScoreFilter;

  /**
   * The pet, amenity, school and virtual tour toggles are SwitchSearchFilterView fields.
   */
  @NonNull
  public final SwitchSearchFilterView catsAllowedFilter;

  @NonNull
  public final SwitchSearchFilterView dogsAllowedFilter;

  /**
   * The deal filter has its own type, RentalsDealCheckboxFilterView, rather than the switch type
   * used by the toggles around it.
   */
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

  /**
   * There are two beds filters with different types: this StepperSearchFilterView and
   * rentalBedsFilter, a BedsSearchFilterView. Because the types differ, one cannot be passed where
   * the other is expected.
   */
  @NonNull
  public final StepperSearchFilterView legacyRentalBedsFilter;

  @NonNull
  public final MoveInDateFilterView moveInDateFilterView;

  @NonNull
  public final TextView moveInDateHeader;

  /**
   * The move-in date views are held as separate fields: this ConstraintLayout section, its header,
   * the MoveInDateFilterView, an info button and a divider.
   */
  @NonNull
  public final ConstraintLayout moveInDateSection;

  @NonNull
  public final AppCompatImageButton moveInDateSectionInfoButton;

  /**
   * Dividers are typed as plain View, so only View methods such as setVisibility apply without a
   * cast.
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

  @NonNull
  public final StepperSearchFilterView rentalBathsFilter;

  @NonNull
  public final View rentalBedsDivider;

  @NonNull
  public final BedsSearchFilterView rentalBedsFilter;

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

  /**
   * Price and square footage both use RangeSearchFilterView, so only the field name tells them
   * apart.
   */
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
   * A plain android.widget.Switch, not a SwitchSearchFilterView like the filter toggles, so it is
   * read and set through Switch methods directly.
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

  /**
   * The walk score views follow the same grouping as move-in date: a ConstraintLayout section, a
   * header, an info button and the spinner filter.
   */
  @NonNull
  public final ConstraintLayout walkScoreSection;

  @NonNull
  public final TextView walkScoreSectionHeader;

  @NonNull
  public final AppCompatImageButton walkScoreSectionInfoButton;

  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  @Bindable
  protected RentalSearchFilterFormViewModel mFilterViewModel;

  @Bindable
  protected TrackingController mTrackingController;

  /**
   * Parameters follow the fields in ASCII order of name; for example, inUnitWasherDryerFilter
   * comes before includeUnratedSchoolsFilter because uppercase letters sort first. Many parameters
   * share a type, such as the SwitchSearchFilterView ones, so passing two in swapped order still
   * compiles but wires the wrong views. A new view must be added at the same position here, in the
   * assignments and in every caller.
   */
  protected RentalSearchFilterFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amenitiesFilterHeader, SpinnerSearchFilterView bikeScoreFilter,
      SwitchSearchFilterView catsAllowedFilter, SwitchSearchFilterView dogsAllowedFilter,
      RentalsDealCheckboxFilterView hasDealFilter, SwitchSearchFilterView hasDishwasher,
      SwitchSearchFilterView hasLaundryFacility, SwitchSearchFilterView hasLaundryHookups,
      SwitchSearchFilterView hasParking, SwitchSearchFilterView hasPool,
      SwitchSearchFilterView hasShortTermLease, SwitchSearchFilterView inUnitWasherDryerFilter,
      SwitchSearchFilterView includeUnratedSchoolsFilter, SwitchSearchFilterView incomeRestricted,
      SwitchSearchFilterView isFurnished, StepperSearchFilterView legacyRentalBedsFilter,
      MoveInDateFilterView moveInDateFilterView, TextView moveInDateHeader,
      ConstraintLayout moveInDateSection, AppCompatImageButton moveInDateSectionInfoButton,
      View otherRentalFiltersDivider, TextView otherRentalFiltersHeader, TextView petsFilterHeader,
      TextView priceFilterSectionHeader, SwitchSearchFilterView rentalAirConditioningFilter,
      View rentalBathsDivider, StepperSearchFilterView rentalBathsFilter, View rentalBedsDivider,
      BedsSearchFilterView rentalBedsFilter, View rentalDealsBottomDivider,
      View rentalDealsDivider, View rentalListingAmenitiesDivider, View rentalMoveInDateDivider,
      View rentalPetsSectionDivider, RangeSearchFilterView rentalPriceFilter,
      View rentalPropertyTypeDivider, RentalPropertyTypeSearchFilterView rentalPropertyTypeFilter,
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
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed-field listeners
    // from it before the views are stored.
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
    this.legacyRentalBedsFilter = legacyRentalBedsFilter;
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

  /**
   * The setter is abstract here, so a concrete subclass decides how the owner is stored and used.
   * getParentLifecycleOwner only returns the field, which stays null until that subclass sets it.
   */
  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  /**
   * Same split as the owner: the setter is abstract, and getFilterViewModel returns whatever
   * mFilterViewModel holds, null by default.
   */
  public abstract void setFilterViewModel(@Nullable RentalSearchFilterFormViewModel filterViewModel);

  @Nullable
  public RentalSearchFilterFormViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  /**
   * Follows the same pattern. The setter accepts null, so callers of getTrackingController must
   * handle a null result.
   */
  public abstract void setTrackingController(@Nullable TrackingController trackingController);

  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  @NonNull
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated form to root at once. False uses a non-null root only
    // for layout parameters and leaves the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this form's layout id; the component,
    // which may be null, is handed to the new binding.
    return ViewDataBinding.<RentalSearchFilterFormBinding>inflateInternal(inflater, R.layout.rental_search_filter_form, root, attachToRoot, component);
  }

  @NonNull
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the form's top view are dropped. The root
    // overload keeps them when the form's container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<RentalSearchFilterFormBinding>inflateInternal(inflater, R.layout.rental_search_filter_form, null, false, component);
  }

  public static RentalSearchFilterFormBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalSearchFilterFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree came from rental_search_filter_form; the layout id
    // selects which binding class is built.
    return (RentalSearchFilterFormBinding)bind(component, view, R.layout.rental_search_filter_form);
  }
}

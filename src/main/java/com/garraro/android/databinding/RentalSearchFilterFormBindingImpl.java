/*
 * Binds a rental search filter form layout to three inputs: a parent lifecycle owner, a
 * RentalSearchFilterFormViewModel and a TrackingController. Each setter stores its value, marks
 * its own bit in a shared dirty-flag word under the instance lock and asks for a rebind.
 * executeBindings then takes and clears that word, and pushes only the changed inputs into the
 * filter views it holds. A fourth bit, set by invalidateAll, forces every block to run and also
 * writes the fixed per-filter settings: SearchQueryParam values and rift section and target
 * strings. The constructor must finish its view lookup and tag clearing before it calls
 * invalidateAll, which schedules the first full binding.
 */
package com.garraro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;

/**
 * Holds 57 bound views, indexed 0 to 56 in the bindings array. Dirty bits are 0x1 lifecycle owner,
 * 0x2 filter view model, 0x4 tracking controller and 0x8 full refresh. Every mask tested in
 * executeBindings includes 0x8, so a full refresh runs all four blocks.
 */
public class RentalSearchFilterFormBindingImpl extends RentalSearchFilterFormBinding {

    /**
     * Stays null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 52 to 56 come from ids. Slots 0 to 51 are found by their tags, which is why
        // only those views have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        // The keys are resource ids and the values are array indices. For example, the view with
        // id move_in_date_header ends up in bindings[52], which the constructor passes on as a
        // TextView.
        sViewsWithIds.put(R.id.move_in_date_header, 52);
        sViewsWithIds.put(R.id.move_in_date_section_info_button, 53);
        sViewsWithIds.put(R.id.walk_score_section_header, 54);
        sViewsWithIds.put(R.id.walk_score_section_info_button, 55);
        sViewsWithIds.put(R.id.walk_score_newPill, 56);
    }
    
    /**
     * Starts as -1L, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x8. It is read and written only inside synchronized(this), so setters on any thread and
     * executeBindings never lose a bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It walks the inflated root views once with mapBindings and then hands
     * the resulting array to the private constructor. The count 57 must equal the highest slot
     * index used (56) plus one, or the lookups below would go out of range.
     */
    public RentalSearchFilterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings has to run before this object exists, so it is done inside the this(...)
        // argument list and the finished array is passed along.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views already found and gives them to the superclass as typed fields, in the
     * order the superclass constructor declares them. The 0 passed after the root view is the
     * count of observable local fields, which matches onFieldChange having no cases.
     */
    private RentalSearchFilterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast must match the real view class at that slot. A layout change that swaps a view
        // type fails here with a ClassCastException at inflation time, not later.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[23]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[51]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[21]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[20]
            , (com.garraro.android.view.search.filters.RentalsDealCheckboxFilterView) bindings[9]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[28]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[26]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[27]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[29]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[32]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[37]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[25]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[44]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[35]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[31]
            , (com.garraro.android.view.MoveInDateFilterView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[53]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[0]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[24]
            , (android.view.View) bindings[5]
            , (com.garraro.android.view.search.filters.StepperSearchFilterView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.garraro.android.view.search.filters.StepperSearchFilterView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[1]
            , (android.view.View) bindings[12]
            , (com.garraro.android.view.search.filters.RentalPropertyTypeSearchFilterView) bindings[11]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[43]
            , (com.garraro.android.view.search.filters.ChecklistSearchFilterView) bindings[45]
            , (android.widget.Switch) bindings[46]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[36]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[50]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[30]
            , (android.view.View) bindings[41]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[40]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[55]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 51. Views found through
        // sViewsWithIds (slots 52 to 56) are left untouched.
        this.amenitiesFilterHeader.setTag(null);
        this.bikeScoreFilter.setTag(null);
        this.catsAllowedFilter.setTag(null);
        this.dogsAllowedFilter.setTag(null);
        this.hasDealFilter.setTag(null);
        this.hasDishwasher.setTag(null);
        this.hasLaundryFacility.setTag(null);
        this.hasLaundryHookups.setTag(null);
        this.hasParking.setTag(null);
        this.hasPool.setTag(null);
        this.hasShortTermLease.setTag(null);
        this.inUnitWasherDryerFilter.setTag(null);
        this.includeUnratedSchoolsFilter.setTag(null);
        this.incomeRestricted.setTag(null);
        this.isFurnished.setTag(null);
        this.moveInDateFilterView.setTag(null);
        this.moveInDateSection.setTag(null);
        this.otherRentalFiltersDivider.setTag(null);
        this.otherRentalFiltersHeader.setTag(null);
        this.petsFilterHeader.setTag(null);
        this.priceFilterSectionHeader.setTag(null);
        this.rentalAirConditioningFilter.setTag(null);
        this.rentalBathsDivider.setTag(null);
        this.rentalBathsFilter.setTag(null);
        this.rentalBedsDivider.setTag(null);
        this.rentalBedsFilter.setTag(null);
        this.rentalDealsBottomDivider.setTag(null);
        this.rentalDealsDivider.setTag(null);
        this.rentalListingAmenitiesDivider.setTag(null);
        this.rentalMoveInDateDivider.setTag(null);
        this.rentalPetsSectionDivider.setTag(null);
        this.rentalPriceFilter.setTag(null);
        this.rentalPropertyTypeDivider.setTag(null);
        this.rentalPropertyTypeFilter.setTag(null);
        this.rentalSquareFootageFilter.setTag(null);
        this.rentalSquareFootageFilterSectionHeader.setTag(null);
        this.rentalsBathsFilterSectionHeader.setTag(null);
        this.rentalsBedsFilterSectionHeader.setTag(null);
        this.schoolRatingFilter.setTag(null);
        this.schoolTypeFilterChecklist.setTag(null);
        this.schoolsOnMapSwitch.setTag(null);
        this.schoolsSectionDivider.setTag(null);
        this.schoolsSectionHeader.setTag(null);
        this.seniorLiving.setTag(null);
        this.transitScoreFilter.setTag(null);
        this.utilitiesIncluded.setTag(null);
        this.virtualTourBottomDivider.setTag(null);
        this.virtualTourFilter.setTag(null);
        this.virtualTourTopDivider.setTag(null);
        this.virtualTouringHeader.setTag(null);
        this.walkScoreFilter.setTag(null);
        this.walkScoreSection.setTag(null);
        // Tags the root views with this binding so the binding can later be recovered from the
        // view.
        setRootTag(views);
        // Must come last: it sets the 0x8 full-refresh bit and schedules the first
        // executeBindings, which needs every field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are replaced.
                // Nothing is lost, since 0x8 alone already selects every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (3 == variableId) {
            setFilterViewModel((com.garraro.android.viewmodel.RentalSearchFilterFormViewModel) variable);
        }
        else if (7 == variableId) {
            setTrackingController((com.garraro.android.analytics.TrackingController) variable);
        }
        else {
            // Unknown ids are reported as not handled and cause no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the change out with the same id that setVariable uses to reach this setter.
        notifyPropertyChanged(5);
        // Rebinding runs later in executeBindings, not inside this call, so several setter calls
        // in a row are merged into a single binding pass.
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(@Nullable com.garraro.android.viewmodel.RentalSearchFilterFormViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTrackingController(@Nullable com.garraro.android.analytics.TrackingController TrackingController) {
        this.mTrackingController = TrackingController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the same lock as the read means a bit set concurrently either makes it
        // into this snapshot or stays set for the next pass. It is never both lost and unbound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the three inputs into locals so that each block below uses one consistent value,
        // even if a setter replaces a field during the pass.
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.viewmodel.RentalSearchFilterFormViewModel filterViewModel = mFilterViewModel;
        com.garraro.android.analytics.TrackingController trackingController = mTrackingController;
        // The provider is fetched only when the view model block will run (mask 0xa) and a view
        // model exists. Otherwise it is null. For example, a setFilterViewModel(null) call sets
        // 0x2, the test passes, the view model is null, and the checklist later receives a null
        // provider.
        com.garraro.android.view.search.filters.ChecklistSearchFilterView.CheckboxProvider schoolTypeCheckboxProvider =
                (dirtyFlags & 0xaL) != 0 && filterViewModel != null
                        ? filterViewModel.getSchoolTypeFilterCheckboxProvider() : null;

        // Mask 0x9 is the lifecycle bit 0x1 plus the full-refresh bit 0x8. A new owner or
        // invalidateAll reaches all 28 filter views listed here.
        if ((dirtyFlags & 0x9L) != 0) {
            this.bikeScoreFilter.setLifecycleOwner(parentLifecycleOwner);
            this.catsAllowedFilter.setLifecycleOwner(parentLifecycleOwner);
            this.dogsAllowedFilter.setLifecycleOwner(parentLifecycleOwner);
            this.hasDealFilter.setLifecycleOwner(parentLifecycleOwner);
            this.hasDishwasher.setLifecycleOwner(parentLifecycleOwner);
            this.hasLaundryFacility.setLifecycleOwner(parentLifecycleOwner);
            this.hasLaundryHookups.setLifecycleOwner(parentLifecycleOwner);
            this.hasParking.setLifecycleOwner(parentLifecycleOwner);
            this.hasPool.setLifecycleOwner(parentLifecycleOwner);
            this.hasShortTermLease.setLifecycleOwner(parentLifecycleOwner);
            this.inUnitWasherDryerFilter.setLifecycleOwner(parentLifecycleOwner);
            this.includeUnratedSchoolsFilter.setLifecycleOwner(parentLifecycleOwner);
            this.incomeRestricted.setLifecycleOwner(parentLifecycleOwner);
            this.isFurnished.setLifecycleOwner(parentLifecycleOwner);
            this.moveInDateFilterView.setLifecycleOwner(parentLifecycleOwner);
            this.rentalAirConditioningFilter.setLifecycleOwner(parentLifecycleOwner);
            this.rentalBathsFilter.setLifecycleOwner(parentLifecycleOwner);
            this.rentalBedsFilter.setLifecycleOwner(parentLifecycleOwner);
            this.rentalPriceFilter.setLifecycleOwner(parentLifecycleOwner);
            this.rentalPropertyTypeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.rentalSquareFootageFilter.setLifecycleOwner(parentLifecycleOwner);
            this.schoolRatingFilter.setLifecycleOwner(parentLifecycleOwner);
            this.schoolTypeFilterChecklist.setLifecycleOwner(parentLifecycleOwner);
            this.seniorLiving.setLifecycleOwner(parentLifecycleOwner);
            this.transitScoreFilter.setLifecycleOwner(parentLifecycleOwner);
            this.utilitiesIncluded.setLifecycleOwner(parentLifecycleOwner);
            this.virtualTourFilter.setLifecycleOwner(parentLifecycleOwner);
            this.walkScoreFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // Runs only on a full refresh. The settings below are constants, so setter calls never
        // need to repeat them.
        if ((dirtyFlags & 0x8L) != 0) {
            // Most filters pair the section "filters_menu" with a target of their own. The other
            // sections (schools, baths, beds, price, property_type, square_feet) are set
            // explicitly further down.
            this.bikeScoreFilter.setRiftSection("filters_menu");
            this.bikeScoreFilter.setRiftTarget("min_bike_score");
            this.bikeScoreFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.bikeScore);
            this.catsAllowedFilter.setRiftSection("filters_menu");
            this.catsAllowedFilter.setRiftTarget("cats_allowed");
            this.catsAllowedFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.catsAllowed);
            this.dogsAllowedFilter.setRiftSection("filters_menu");
            this.dogsAllowedFilter.setRiftTarget("dogs_allowed");
            this.dogsAllowedFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.dogsAllowed);
            this.hasDealFilter.setRiftSection("filters_menu");
            this.hasDealFilter.setRiftTarget("deals");
            this.hasDealFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasDeal);
            this.hasDishwasher.setRiftSection("filters_menu");
            this.hasDishwasher.setRiftTarget("dishwasher");
            this.hasDishwasher.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasDishwasher);
            this.hasLaundryFacility.setRiftSection("filters_menu");
            this.hasLaundryFacility.setRiftTarget("laundry_facility");
            this.hasLaundryFacility.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasLaundryFacility);
            this.hasLaundryHookups.setRiftSection("filters_menu");
            this.hasLaundryHookups.setRiftTarget("washer_dryer_hookup");
            this.hasLaundryHookups.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasWasherDryerHookups);
            this.hasParking.setRiftSection("filters_menu");
            this.hasParking.setRiftTarget("parking_allowed");
            this.hasParking.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasParking);
            this.hasPool.setRiftSection("filters_menu");
            this.hasPool.setRiftTarget("pool");
            this.hasPool.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasPool);
            this.hasShortTermLease.setRiftSection("filters_menu");
            this.hasShortTermLease.setRiftTarget("short_term");
            this.hasShortTermLease.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasShortTermLease);
            this.inUnitWasherDryerFilter.setRiftSection("filters_menu");
            this.inUnitWasherDryerFilter.setRiftTarget("in_unit_washer_dryer");
            this.inUnitWasherDryerFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.inUnitWasherDryer);
            // The unrated-schools switch is in the "schools" section, not "filters_menu", along
            // with schoolRatingFilter and schoolTypeFilterChecklist.
            this.includeUnratedSchoolsFilter.setRiftSection("schools");
            this.includeUnratedSchoolsFilter.setRiftTarget("schools_unrated_switch");
            this.includeUnratedSchoolsFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.includeUnratedSchools);
            this.incomeRestricted.setRiftSection("filters_menu");
            this.incomeRestricted.setRiftTarget("income_restricted");
            this.incomeRestricted.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.isIncomeRestricted);
            this.isFurnished.setRiftSection("filters_menu");
            this.isFurnished.setRiftTarget("furnished");
            this.isFurnished.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.isFurnished);
            this.moveInDateFilterView.setRiftSection("filters_menu");
            this.moveInDateFilterView.setRiftTarget("move_in_date");
            this.moveInDateFilterView.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.moveInDate);
            this.rentalAirConditioningFilter.setRiftSection("filters_menu");
            this.rentalAirConditioningFilter.setRiftTarget("air_conditioning");
            this.rentalAirConditioningFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasAirConditioning);
            // Baths and beds each get their own section name, with a min_ target, unlike the
            // switch filters that share "filters_menu".
            this.rentalBathsFilter.setRiftSection("baths");
            this.rentalBathsFilter.setRiftTarget("min_baths");
            this.rentalBathsFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.baths);
            this.rentalBedsFilter.setRiftSection("beds");
            this.rentalBedsFilter.setRiftTarget("min_beds");
            this.rentalBedsFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.beds);
            // The range filters take two targets, one for each end, in place of the single
            // setRiftTarget used by the other filters. The same pattern is repeated for square
            // footage below.
            this.rentalPriceFilter.setMaxFilterRiftTarget("max_price");
            this.rentalPriceFilter.setMinFilterRiftTarget("min_price");
            this.rentalPriceFilter.setRiftSection("price");
            this.rentalPriceFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.rentalPriceRange);
            // The property type filter and the school type checklist get a section and a query
            // param but no rift target.
            this.rentalPropertyTypeFilter.setRiftSection("property_type");
            this.rentalPropertyTypeFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.rentalPropertyTypes);
            this.rentalSquareFootageFilter.setMaxFilterRiftTarget("max_square_feet");
            this.rentalSquareFootageFilter.setMinFilterRiftTarget("min_square_feet");
            this.rentalSquareFootageFilter.setRiftSection("square_feet");
            this.rentalSquareFootageFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.rentalSquareFootage);
            this.schoolRatingFilter.setRiftSection("schools");
            this.schoolRatingFilter.setRiftTarget("school_rating");
            this.schoolRatingFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.schoolRating);
            this.schoolTypeFilterChecklist.setRiftSection("schools");
            this.schoolTypeFilterChecklist.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.schoolTypes);
            this.seniorLiving.setRiftSection("filters_menu");
            this.seniorLiving.setRiftTarget("senior_living");
            this.seniorLiving.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.isSeniorLiving);
            this.transitScoreFilter.setRiftSection("filters_menu");
            this.transitScoreFilter.setRiftTarget("min_transit_score");
            this.transitScoreFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.transitScore);
            this.utilitiesIncluded.setRiftSection("filters_menu");
            this.utilitiesIncluded.setRiftTarget("utilities_included");
            this.utilitiesIncluded.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.utilitiesIncluded);
            this.virtualTourFilter.setRiftSection("filters_menu");
            this.virtualTourFilter.setRiftTarget("virtual_tour_available");
            this.virtualTourFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.hasVirtualTour);
            this.walkScoreFilter.setRiftSection("filters_menu");
            this.walkScoreFilter.setRiftTarget("min_walk_score");
            this.walkScoreFilter.setSearchQueryParam(com.garraro.android.model.searchparams.SearchQueryParam.walkScore);
        }
        // Mask 0xc is the tracking bit 0x4 plus 0x8. The controller goes to the same 28 views that
        // receive the lifecycle owner.
        if ((dirtyFlags & 0xcL) != 0) {
            this.bikeScoreFilter.setTrackingController(trackingController);
            this.catsAllowedFilter.setTrackingController(trackingController);
            this.dogsAllowedFilter.setTrackingController(trackingController);
            this.hasDealFilter.setTrackingController(trackingController);
            this.hasDishwasher.setTrackingController(trackingController);
            this.hasLaundryFacility.setTrackingController(trackingController);
            this.hasLaundryHookups.setTrackingController(trackingController);
            this.hasParking.setTrackingController(trackingController);
            this.hasPool.setTrackingController(trackingController);
            this.hasShortTermLease.setTrackingController(trackingController);
            this.inUnitWasherDryerFilter.setTrackingController(trackingController);
            this.includeUnratedSchoolsFilter.setTrackingController(trackingController);
            this.incomeRestricted.setTrackingController(trackingController);
            this.isFurnished.setTrackingController(trackingController);
            this.moveInDateFilterView.setTrackingController(trackingController);
            this.rentalAirConditioningFilter.setTrackingController(trackingController);
            this.rentalBathsFilter.setTrackingController(trackingController);
            this.rentalBedsFilter.setTrackingController(trackingController);
            this.rentalPriceFilter.setTrackingController(trackingController);
            this.rentalPropertyTypeFilter.setTrackingController(trackingController);
            this.rentalSquareFootageFilter.setTrackingController(trackingController);
            this.schoolRatingFilter.setTrackingController(trackingController);
            this.schoolTypeFilterChecklist.setTrackingController(trackingController);
            this.seniorLiving.setTrackingController(trackingController);
            this.transitScoreFilter.setTrackingController(trackingController);
            this.utilitiesIncluded.setTrackingController(trackingController);
            this.virtualTourFilter.setTrackingController(trackingController);
            this.walkScoreFilter.setTrackingController(trackingController);
        }
        // Mask 0xa is the view model bit 0x2 plus 0x8. This is the same mask that decided whether
        // schoolTypeCheckboxProvider was fetched, so the provider and view model given to the
        // checklist always come from the same snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            this.bikeScoreFilter.setViewModel(filterViewModel);
            this.catsAllowedFilter.setViewModel(filterViewModel);
            this.dogsAllowedFilter.setViewModel(filterViewModel);
            this.hasDealFilter.setViewModel(filterViewModel);
            this.hasDishwasher.setViewModel(filterViewModel);
            this.hasLaundryFacility.setViewModel(filterViewModel);
            this.hasLaundryHookups.setViewModel(filterViewModel);
            this.hasParking.setViewModel(filterViewModel);
            this.hasPool.setViewModel(filterViewModel);
            this.hasShortTermLease.setViewModel(filterViewModel);
            this.inUnitWasherDryerFilter.setViewModel(filterViewModel);
            this.includeUnratedSchoolsFilter.setViewModel(filterViewModel);
            this.incomeRestricted.setViewModel(filterViewModel);
            this.isFurnished.setViewModel(filterViewModel);
            this.moveInDateFilterView.setViewModel(filterViewModel);
            this.rentalAirConditioningFilter.setViewModel(filterViewModel);
            this.rentalBathsFilter.setViewModel(filterViewModel);
            this.rentalBedsFilter.setViewModel(filterViewModel);
            this.rentalPriceFilter.setViewModel(filterViewModel);
            this.rentalPropertyTypeFilter.setViewModel(filterViewModel);
            this.rentalSquareFootageFilter.setViewModel(filterViewModel);
            this.schoolRatingFilter.setViewModel(filterViewModel);
            // The checklist receives its checkbox provider just before its view model, in the same
            // pass. It is the only view here that receives two values from the view model block.
            this.schoolTypeFilterChecklist.setCheckboxProvider(schoolTypeCheckboxProvider);
            this.schoolTypeFilterChecklist.setViewModel(filterViewModel);
            this.seniorLiving.setViewModel(filterViewModel);
            this.transitScoreFilter.setViewModel(filterViewModel);
            this.utilitiesIncluded.setViewModel(filterViewModel);
            this.virtualTourFilter.setViewModel(filterViewModel);
            this.walkScoreFilter.setViewModel(filterViewModel);
        }
    }
}

/*
 * Connects a rental search filter form to three variables: a parent lifecycle owner, a filter view
 * model and a tracking controller. It does this by handing each variable to the form's filter
 * views. The constructor resolves 58 view slots from the inflated roots, clears the binding tags
 * on the views it matched, and then marks the whole binding invalid. Each setter stores its
 * variable, sets one dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the bits under the object lock, and for each group whose bits are set it calls the matching
 * setter on every affected filter view. A fourth bit, set only by invalidateAll, also gives each
 * filter its fixed SearchQueryParam constant and its section and target strings, so those are
 * written only on a full rebind.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;
import com.garraro.android.core.model.searchparams.SearchQueryParam;

/**
 * The super constructor receives 0 as its local field count, so this binding observes no fields of
 * its own. Its whole state is the three variable fields plus mDirtyFlags, and nothing here changes
 * unless a setter or invalidateAll is called.
 */
public class RentalSearchFilterFormBindingImpl extends RentalSearchFilterFormBinding  {

    /**
     * A null value means no included layouts are mapped, so mapBindings resolves every slot from
     * this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that are reached only by id.
     * Each slot index stored here must equal the index the private constructor casts for that
     * view, or the cast there fails.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 53 and 54 become the move-in date header TextView and its AppCompatImageButton.
        // Slots 55, 56 and 57 become the walk score header TextView, its info button and the pill
        // TextView. The private constructor reads them at exactly those indices.
        sViewsWithIds.put(R.id.move_in_date_header, 53);
        sViewsWithIds.put(R.id.move_in_date_section_info_button, 54);
        sViewsWithIds.put(R.id.walk_score_section_header, 55);
        sViewsWithIds.put(R.id.walk_score_section_info_button, 56);
        sViewsWithIds.put(R.id.walk_score_newPill, 57);
    }

    /**
     * The array size passed to mapBindings is 58, one more than the highest index the private
     * constructor reads (57). Lowering it, or adding a view at index 58 without raising it, breaks
     * the lookup of the last slots.
     */
    public RentalSearchFilterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the view type the base class expects in that argument position,
     * and roots[0] serves as the root. A slot holding a view of another type makes this
     * constructor throw ClassCastException, so the indices here and in sViewsWithIds must change
     * together.
     */
    private RentalSearchFilterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[24]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[52]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[22]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[21]
            , (com.garraro.android.core.view.search.filters.RentalsDealCheckboxFilterView) bindings[10]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[29]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[27]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[28]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[30]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[33]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[38]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[26]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[45]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[36]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[32]
            , (com.garraro.android.core.view.search.filters.StepperSearchFilterView) bindings[5]
            , (com.garraro.android.core.view.MoveInDateFilterView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[54]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[0]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[25]
            , (android.view.View) bindings[6]
            , (com.garraro.android.core.view.search.filters.StepperSearchFilterView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.garraro.android.core.view.search.filters.BedsSearchFilterView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[1]
            , (android.view.View) bindings[13]
            , (com.garraro.android.core.view.search.filters.RentalPropertyTypeSearchFilterView) bindings[12]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[44]
            , (com.garraro.android.core.view.search.filters.ChecklistSearchFilterView) bindings[46]
            , (android.widget.Switch) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[37]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[51]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[31]
            , (android.view.View) bindings[42]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[41]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[56]
            );
        // Clears the tag on each view that mapBindings matched, so those tags are free for the
        // views' own use afterwards. The views in slots 53–57, found through sViewsWithIds, are
        // not in this list and keep their tags.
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
        this.legacyRentalBedsFilter.setTag(null);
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
        // Marks the root views as belonging to this binding, so the binding can later be looked up
        // from them.
        setRootTag(roots);
        // Running invalidateAll here sets bit 0x8, so the first executeBindings pass runs every
        // branch, including the one that assigns the search params. Without it the filters would
        // never receive their constants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because 0x8 is part of every mask
                // tested in executeBindings (0x8, 0x9, 0xa and 0xc). For example, 0x8 & 0xc = 0x8,
                // which is nonzero, so the tracking controller is pushed too, and bits 0x1 to 0x4
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass that ends in executeBindings, instead of binding synchronously inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a pending full invalidation (0x8) reports true just like a
            // changed variable does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts out true and is cleared only in the final else, so the caller learns whether the
        // id belonged to this layout.
        boolean variableSet = true;
        // Dispatches on the BR ids of the three layout variables. An unknown id returns false
        // without throwing. A known id given an object of another type throws ClassCastException
        // at the cast.
        if (BR.parentLifecycleOwner == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.garraro.android.core.viewmodel.RentalSearchFilterFormViewModel) variable);
        }
        else if (BR.trackingController == variableId) {
            setTrackingController((com.garraro.android.core.analytics.TrackingController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentLifecycleOwner(androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        // The field is written before the lock is taken. executeBindings copies it only after its
        // own snapshot, so the value set here is seen no later than the rebind this setter
        // requests.
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            // Bit 0x1 is tested only through mask 0x9, so setting the owner re-runs the lifecycle
            // owner block and skips the others.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the variable changed. This happens
        // before the rebind runs, so those callbacks can fire while the views still hold the old
        // value.
        notifyPropertyChanged(BR.parentLifecycleOwner);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(com.garraro.android.core.viewmodel.RentalSearchFilterFormViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0xa. It refreshes both the school type checkbox
            // provider and every filter's view model, and leaves the owner and tracking blocks
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }
    @Override
    public void setTrackingController(com.garraro.android.core.analytics.TrackingController TrackingController) {
        this.mTrackingController = TrackingController;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0xc, which re-pushes the tracking controller to
            // the filters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trackingController);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one synchronized step. A setter racing with this either
        // sets its bit before the snapshot and is handled in this pass, or sets it after and is
        // handled in the pass its own requestRebind schedules.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the three fields into locals means the whole pass uses one set of values, even
        // if a setter replaces a field halfway through.
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.core.viewmodel.RentalSearchFilterFormViewModel filterViewModel = mFilterViewModel;
        com.garraro.android.core.analytics.TrackingController trackingController = mTrackingController;
        // These locals stay null unless bit 0x8 is set. They are read only in the later block
        // guarded by the same bit, so a partial rebind never passes a null param to
        // setSearchQueryParam.
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> bikeScore = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Double> baths = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongSet> rentalPropertyTypes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasParking = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> transitScore = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isFurnished = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasDishwasher = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> catsAllowed = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasDeal = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> includeUnratedSchools = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> beds = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasWasherDryerHookups = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> rentalSquareFootage = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongSet> schoolTypes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasLaundryFacility = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isSeniorLiving = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.String> moveInDate = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> schoolRating = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> utilitiesIncluded = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> dogsAllowed = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> rentalPriceRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> inUnitWasherDryer = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasVirtualTour = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasShortTermLease = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasAirConditioning = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> walkScore = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> hasPool = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isIncomeRestricted = null;
        // Stays null when the view model is null or the 0xa mask does not match. In the first case
        // the null provider is still passed to the checklist, while in the second the setter block
        // that uses it is skipped.
        com.garraro.android.core.view.search.filters.ChecklistSearchFilterView.CheckboxProvider filterViewModelGetSchoolTypeFilterCheckboxProvider = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // the search params are constants, read only on a full rebind
            includeUnratedSchools = SearchQueryParam.includeUnratedSchools;
            schoolRating = SearchQueryParam.schoolRating;
            hasShortTermLease = SearchQueryParam.hasShortTermLease;
            isIncomeRestricted = SearchQueryParam.isIncomeRestricted;
            transitScore = SearchQueryParam.transitScore;
            beds = SearchQueryParam.beds;
            baths = SearchQueryParam.baths;
            hasParking = SearchQueryParam.hasParking;
            isSeniorLiving = SearchQueryParam.isSeniorLiving;
            catsAllowed = SearchQueryParam.catsAllowed;
            moveInDate = SearchQueryParam.moveInDate;
            hasWasherDryerHookups = SearchQueryParam.hasWasherDryerHookups;
            inUnitWasherDryer = SearchQueryParam.inUnitWasherDryer;
            utilitiesIncluded = SearchQueryParam.utilitiesIncluded;
            rentalSquareFootage = SearchQueryParam.rentalSquareFootage;
            hasDeal = SearchQueryParam.hasDeal;
            rentalPropertyTypes = SearchQueryParam.rentalPropertyTypes;
            walkScore = SearchQueryParam.walkScore;
            hasLaundryFacility = SearchQueryParam.hasLaundryFacility;
            hasDishwasher = SearchQueryParam.hasDishwasher;
            schoolTypes = SearchQueryParam.schoolTypes;
            hasAirConditioning = SearchQueryParam.hasAirConditioning;
            rentalPriceRange = SearchQueryParam.rentalPriceRange;
            isFurnished = SearchQueryParam.isFurnished;
            bikeScore = SearchQueryParam.bikeScore;
            dogsAllowed = SearchQueryParam.dogsAllowed;
            hasPool = SearchQueryParam.hasPool;
            hasVirtualTour = SearchQueryParam.hasVirtualTour;
        }

        // Mask 0xa is 0x2 | 0x8, so the provider is read again when the view model changes and on
        // every full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                // Without a view model, the checklist receives a null provider and a null view
                // model together in the block at the end of this method.
                if (filterViewModel != null) {
                    // read filterViewModel.getSchoolTypeFilterCheckboxProvider()
                    filterViewModelGetSchoolTypeFilterCheckboxProvider = filterViewModel.getSchoolTypeFilterCheckboxProvider();
                }
        }
        // Mask 0x9 is 0x1 | 0x8. For example, after only setParentLifecycleOwner the flags are
        // 0x1. Then 0x1 & 0x9 is nonzero, so this block runs, while 0x1 & 0xa, 0x1 & 0xc and 0x1 &
        // 0x8 are all zero, so the other blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            // The owner is passed as is, so a binding whose owner was never set hands null to
            // every filter view.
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
            this.legacyRentalBedsFilter.setLifecycleOwner(parentLifecycleOwner);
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
        // Assigned only on a full rebind. Because of that, the values a filter receives here
        // persist across later partial rebinds, and changing a filter's param or strings requires
        // invalidateAll to take effect.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each filter gets a section string, a target string and the constant param it edits.
            // The strings are passed verbatim, so renaming one changes what the view receives.
            this.bikeScoreFilter.setRiftSection("filters_menu");
            this.bikeScoreFilter.setRiftTarget("min_bike_score");
            this.bikeScoreFilter.setSearchQueryParam(bikeScore);
            this.catsAllowedFilter.setRiftSection("filters_menu");
            this.catsAllowedFilter.setRiftTarget("cats_allowed");
            this.catsAllowedFilter.setSearchQueryParam(catsAllowed);
            this.dogsAllowedFilter.setRiftSection("filters_menu");
            this.dogsAllowedFilter.setRiftTarget("dogs_allowed");
            this.dogsAllowedFilter.setSearchQueryParam(dogsAllowed);
            this.hasDealFilter.setRiftSection("filters_menu");
            this.hasDealFilter.setRiftTarget("deals");
            this.hasDealFilter.setSearchQueryParam(hasDeal);
            this.hasDishwasher.setRiftSection("filters_menu");
            this.hasDishwasher.setRiftTarget("dishwasher");
            this.hasDishwasher.setSearchQueryParam(hasDishwasher);
            this.hasLaundryFacility.setRiftSection("filters_menu");
            this.hasLaundryFacility.setRiftTarget("laundry_facility");
            this.hasLaundryFacility.setSearchQueryParam(hasLaundryFacility);
            this.hasLaundryHookups.setRiftSection("filters_menu");
            this.hasLaundryHookups.setRiftTarget("washer_dryer_hookup");
            this.hasLaundryHookups.setSearchQueryParam(hasWasherDryerHookups);
            this.hasParking.setRiftSection("filters_menu");
            this.hasParking.setRiftTarget("parking_allowed");
            this.hasParking.setSearchQueryParam(hasParking);
            this.hasPool.setRiftSection("filters_menu");
            this.hasPool.setRiftTarget("pool");
            this.hasPool.setSearchQueryParam(hasPool);
            this.hasShortTermLease.setRiftSection("filters_menu");
            this.hasShortTermLease.setRiftTarget("short_term");
            this.hasShortTermLease.setSearchQueryParam(hasShortTermLease);
            this.inUnitWasherDryerFilter.setRiftSection("filters_menu");
            this.inUnitWasherDryerFilter.setRiftTarget("in_unit_washer_dryer");
            this.inUnitWasherDryerFilter.setSearchQueryParam(inUnitWasherDryer);
            this.includeUnratedSchoolsFilter.setRiftSection("schools");
            this.includeUnratedSchoolsFilter.setRiftTarget("schools_unrated_switch");
            this.includeUnratedSchoolsFilter.setSearchQueryParam(includeUnratedSchools);
            this.incomeRestricted.setRiftSection("filters_menu");
            this.incomeRestricted.setRiftTarget("income_restricted");
            this.incomeRestricted.setSearchQueryParam(isIncomeRestricted);
            this.isFurnished.setRiftSection("filters_menu");
            this.isFurnished.setRiftTarget("furnished");
            this.isFurnished.setSearchQueryParam(isFurnished);
            // The legacy beds filter and rentalBedsFilter both receive the same beds constant, so
            // the two views edit one param.
            this.legacyRentalBedsFilter.setRiftSection("beds");
            this.legacyRentalBedsFilter.setRiftTarget("min_beds");
            this.legacyRentalBedsFilter.setSearchQueryParam(beds);
            this.moveInDateFilterView.setRiftSection("filters_menu");
            this.moveInDateFilterView.setRiftTarget("move_in_date");
            this.moveInDateFilterView.setSearchQueryParam(moveInDate);
            this.rentalAirConditioningFilter.setRiftSection("filters_menu");
            this.rentalAirConditioningFilter.setRiftTarget("air_conditioning");
            this.rentalAirConditioningFilter.setSearchQueryParam(hasAirConditioning);
            this.rentalBathsFilter.setRiftSection("baths");
            this.rentalBathsFilter.setRiftTarget("min_baths");
            this.rentalBathsFilter.setSearchQueryParam(baths);
            // The range filters for beds, price and square footage take separate min and max
            // targets instead of a single target, plus a shared section.
            this.rentalBedsFilter.setMaxFilterRiftTarget("max_beds");
            this.rentalBedsFilter.setMinFilterRiftTarget("min_beds");
            this.rentalBedsFilter.setRiftSection("beds");
            this.rentalBedsFilter.setSearchQueryParam(beds);
            this.rentalPriceFilter.setMaxFilterRiftTarget("max_price");
            this.rentalPriceFilter.setMinFilterRiftTarget("min_price");
            this.rentalPriceFilter.setRiftSection("price");
            this.rentalPriceFilter.setSearchQueryParam(rentalPriceRange);
            // The property type filter and the school type checklist receive a section but no
            // target string.
            this.rentalPropertyTypeFilter.setRiftSection("property_type");
            this.rentalPropertyTypeFilter.setSearchQueryParam(rentalPropertyTypes);
            this.rentalSquareFootageFilter.setMaxFilterRiftTarget("max_square_feet");
            this.rentalSquareFootageFilter.setMinFilterRiftTarget("min_square_feet");
            this.rentalSquareFootageFilter.setRiftSection("square_feet");
            this.rentalSquareFootageFilter.setSearchQueryParam(rentalSquareFootage);
            this.schoolRatingFilter.setRiftSection("schools");
            this.schoolRatingFilter.setRiftTarget("school_rating");
            this.schoolRatingFilter.setSearchQueryParam(schoolRating);
            this.schoolTypeFilterChecklist.setRiftSection("schools");
            this.schoolTypeFilterChecklist.setSearchQueryParam(schoolTypes);
            this.seniorLiving.setRiftSection("filters_menu");
            this.seniorLiving.setRiftTarget("senior_living");
            this.seniorLiving.setSearchQueryParam(isSeniorLiving);
            this.transitScoreFilter.setRiftSection("filters_menu");
            this.transitScoreFilter.setRiftTarget("min_transit_score");
            this.transitScoreFilter.setSearchQueryParam(transitScore);
            this.utilitiesIncluded.setRiftSection("filters_menu");
            this.utilitiesIncluded.setRiftTarget("utilities_included");
            this.utilitiesIncluded.setSearchQueryParam(utilitiesIncluded);
            this.virtualTourFilter.setRiftSection("filters_menu");
            this.virtualTourFilter.setRiftTarget("virtual_tour_available");
            this.virtualTourFilter.setSearchQueryParam(hasVirtualTour);
            this.walkScoreFilter.setRiftSection("filters_menu");
            this.walkScoreFilter.setRiftTarget("min_walk_score");
            this.walkScoreFilter.setSearchQueryParam(walkScore);
        }
        // Mask 0xc is 0x4 | 0x8, so the controller is re-pushed when it changes and on every full
        // rebind. A null controller is passed through unchanged.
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
            this.legacyRentalBedsFilter.setTrackingController(trackingController);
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
        // Mask 0xa matches the block that read the checkbox provider, so the provider and the view
        // model here always come from the same view model snapshot.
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
            this.legacyRentalBedsFilter.setViewModel(filterViewModel);
            this.moveInDateFilterView.setViewModel(filterViewModel);
            this.rentalAirConditioningFilter.setViewModel(filterViewModel);
            this.rentalBathsFilter.setViewModel(filterViewModel);
            this.rentalBedsFilter.setViewModel(filterViewModel);
            this.rentalPriceFilter.setViewModel(filterViewModel);
            this.rentalPropertyTypeFilter.setViewModel(filterViewModel);
            this.rentalSquareFootageFilter.setViewModel(filterViewModel);
            this.schoolRatingFilter.setViewModel(filterViewModel);
            // The checklist is the only filter that gets a provider as well as the view model. The
            // provider is set first, and both values come from the same local snapshot.
            this.schoolTypeFilterChecklist.setCheckboxProvider(filterViewModelGetSchoolTypeFilterCheckboxProvider);
            this.schoolTypeFilterChecklist.setViewModel(filterViewModel);
            this.seniorLiving.setViewModel(filterViewModel);
            this.transitScoreFilter.setViewModel(filterViewModel);
            this.utilitiesIncluded.setViewModel(filterViewModel);
            this.virtualTourFilter.setViewModel(filterViewModel);
            this.walkScoreFilter.setViewModel(filterViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observed fields were registered. Nothing inside the
        // view model or controller marks this binding dirty, and updates reach it only through the
        // three setters or invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}

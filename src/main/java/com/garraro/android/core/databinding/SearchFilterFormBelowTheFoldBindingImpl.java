/*
 * Binds a form of search-filter views to three inputs: a parent lifecycle owner, a filter view
 * model and a tracking controller. The constructors fill seventy view slots with mapBindings and
 * hand them to the superclass. Each setter stores its input, raises one dirty bit and requests a
 * rebind. executeBindings snapshots and clears those bits under the object lock, then pushes only
 * the changed inputs into every filter view. Bit 0x8 forces a full pass, which also gives each
 * view its static search query parameter and tracking labels, while a flag read from the view
 * model sends opposite booleans to two groups of views through the isGone helper.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

/**
 * The setters and executeBindings share mDirtyFlags, a mask guarded by synchronized(this): 0x1 is
 * the lifecycle owner, 0x2 the view model, 0x4 the tracking controller and 0x8 a full rebind. The
 * masks 0x9, 0xa and 0xc each include 0x8. A full rebind therefore runs every block in
 * executeBindings, while a lone setter runs only the block that needs its own value.
 */
public class SearchFilterFormBelowTheFoldBindingImpl extends SearchFilterFormBelowTheFoldBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve, so no slot
     * is filled from a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Views listed here are found by
     * id; the other slots are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-three entries fill slots 47 through 69, the top of the seventy-slot array. No
        // view among them gets a setTag(null) call in the constructor, and executeBindings binds
        // none of them, so headers, dividers, sections, pills, the schools-on-map switch and the
        // walk score info button reach the superclass only as plain references.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the bindings array and must agree with the casts in the
        // private constructor. For example, slot 48 is cast to View and slot 49 to TextView,
        // matching a divider and a header. Moving an id to another slot without changing the cast
        // breaks construction.
        sViewsWithIds.put(R.id.property_facts_section_header, 47);
        sViewsWithIds.put(R.id.amenities_divider, 48);
        sViewsWithIds.put(R.id.amenities_section_header, 49);
        sViewsWithIds.put(R.id.cost_finance_divider, 50);
        sViewsWithIds.put(R.id.cost_finance_section, 51);
        sViewsWithIds.put(R.id.cost_finance_section_header, 52);
        sViewsWithIds.put(R.id.cost_finance_newPill, 53);
        sViewsWithIds.put(R.id.listing_type_section, 54);
        sViewsWithIds.put(R.id.listing_type_divider, 55);
        sViewsWithIds.put(R.id.listing_type_section_header, 56);
        sViewsWithIds.put(R.id.schools_divider, 57);
        sViewsWithIds.put(R.id.schools_section_header, 58);
        sViewsWithIds.put(R.id.schools_on_map_switch, 59);
        sViewsWithIds.put(R.id.walk_score_divider, 60);
        sViewsWithIds.put(R.id.walk_score_section, 61);
        sViewsWithIds.put(R.id.walk_score_section_header, 62);
        sViewsWithIds.put(R.id.walk_score_section_info_button, 63);
        sViewsWithIds.put(R.id.walk_score_newPill, 64);
        sViewsWithIds.put(R.id.open_house_tour_section, 65);
        sViewsWithIds.put(R.id.open_house_tour_divider, 66);
        sViewsWithIds.put(R.id.open_house_tour_section_header, 67);
        sViewsWithIds.put(R.id.keywords_filter_divider, 68);
        sViewsWithIds.put(R.id.keywords_filter_section_header, 69);
    }
    /**
     * Root LinearLayout taken from slot 0. It is kept here rather than passed to the superclass,
     * and its only use in this class is clearing its tag during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for inflation. mapBindings walks the root's hierarchy and returns an array of 70
     * slots, enough for indices 0 to 69, which the private constructor casts into typed fields. If
     * the layout gains a view, the count, the slot numbers in the static map and the casts must
     * all change together.
     */
    public SearchFilterFormBelowTheFoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and passes the typed views to the superclass, then finishes setup.
     * The superclass must hold every view field before the tag clearing and invalidateAll below
     * can touch them.
     */
    private SearchFilterFormBelowTheFoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the superclass that this binding has no observable local
        // fields, which matches onFieldChange returning false. Each cast pairs a slot with one
        // superclass parameter by position alone. Swapping two lines hands a view to the wrong
        // field, and a type that does not match the inflated view throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[31]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[10]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.garraro.android.core.view.search.filters.ChecklistSearchFilterView) bindings[20]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[25]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[24]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[42]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[34]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[36]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[4]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[12]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[3]
            , (com.garraro.android.core.view.search.filters.StepperSearchFilterView) bindings[6]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[27]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[23]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[16]
            , (com.garraro.android.core.view.search.filters.ChecklistSearchFilterView) bindings[17]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[19]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[18]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[8]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[38]
            , (com.garraro.android.core.view.search.filters.TextEditTextSearchFilterView) bindings[46]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[28]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[26]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[11]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[15]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[43]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[44]
            , (android.view.View) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (com.garraro.android.core.view.search.filters.StepperSearchFilterView) bindings[7]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[21]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[5]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[29]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[32]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[33]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[30]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[9]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[37]
            , (com.garraro.android.core.view.search.filters.ChecklistSearchFilterView) bindings[39]
            , (android.view.View) bindings[57]
            , (android.widget.Switch) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (com.garraro.android.core.view.search.filters.SourceStatusSearchFilterView) bindings[35]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[1]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[41]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[45]
            , (android.view.View) bindings[60]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[40]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[63]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[22]
            , (com.garraro.android.core.view.search.filters.SwitchSearchFilterView) bindings[14]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[2]
            );
        // Now that the views are held in fields, the tag that mapBindings used to find each view
        // is cleared, so the view's tag reads null afterwards. The id-mapped views in slots 47 to
        // 69 are not touched here.
        this.acceptedFinancingFilter.setTag(null);
        this.airConditioningFilter.setTag(null);
        this.basementTypeFilterChecklist.setTag(null);
        this.batchTwoControlAccessibleOnlyFilter.setTag(null);
        this.batchTwoVariantAccessibleOnlyFilter.setTag(null);
        this.bikeScoreFilter.setTag(null);
        this.excludeLandLeasesFilter.setTag(null);
        this.excludeShortSalesFilter.setTag(null);
        this.fiftyFivePlusFilter.setTag(null);
        this.fireplaceFilter.setTag(null);
        this.fixerUpperFilter.setTag(null);
        this.garageSpotsFilter.setTag(null);
        this.greenHouseOnlyFilter.setTag(null);
        this.guestHouseFilter.setTag(null);
        this.homeFacingDirectionFilter.setTag(null);
        this.homeFacingDirectionFilterChecklist.setTag(null);
        this.homeFacingFilterShownControlBasementTypeFilter.setTag(null);
        this.homeFacingFilterShownVariantBasementTypeFilter.setTag(null);
        this.includeOutdoorParkingFilter.setTag(null);
        this.includeUnratedSchoolsFilter.setTag(null);
        this.keywordsFilter.setTag(null);
        this.maxHoaFilter.setTag(null);
        // The root is read from slot 0 of the same array and must be assigned before its tag is
        // cleared on the next line, or that call would fail on a null field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mustHaveElevatorFilter.setTag(null);
        this.mustHaveGarageFilter.setTag(null);
        this.mustHaveViewFilter.setTag(null);
        this.openHouseFilter.setTag(null);
        this.openHouseFilterSpinner.setTag(null);
        this.parkingSpacesFilter.setTag(null);
        this.petsAllowedFilter.setTag(null);
        this.poolTypesFilter.setTag(null);
        this.pricePerSqftFilter.setTag(null);
        this.priceReducedFilter.setTag(null);
        this.priceReducedFilterSpinner.setTag(null);
        this.primaryBedroomOnMainFilter.setTag(null);
        this.propertyTaxesFilter.setTag(null);
        this.rvParkingFilter.setTag(null);
        this.schoolRatingFilter.setTag(null);
        this.schoolTypeFilterChecklist.setTag(null);
        this.sourceStatusFilter.setTag(null);
        this.storiesFilter.setTag(null);
        this.transitScoreFilter.setTag(null);
        this.virtualTourFilter.setTag(null);
        this.walkScoreFilter.setTag(null);
        this.washerDryerFilter.setTag(null);
        this.waterfrontFilter.setTag(null);
        this.yearBuiltFilter.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Comes last so that every field is assigned before the first pass. It replaces the
        // all-ones initial mask with 0x8, and that single bit is enough to run every block of
        // executeBindings.
        invalidateAll();
    }

    /**
     * Marks the whole form dirty and schedules a pass. Setting only 0x8 still covers all three
     * inputs because each block's mask includes that bit. For example, with dirtyFlags equal to
     * 0x8, (0x8 & 0xa) is 0x8, so the view-model block runs even though bit 0x2 is clear.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent snapshot in executeBindings. Any bits
        // already set are overwritten rather than combined, which loses nothing because 0x8
        // implies them all.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called after the lock is released. It schedules a pending executeBindings pass instead
        // of binding synchronously, so several setters called in a row are served by one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That covers the time from a setter or invalidateAll
     * until executeBindings takes its snapshot and zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read needs the lock. Once the mask is seen as zero, false is returned
            // outside the synchronized block.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to its typed setter by comparing the id against the three known ids in
     * turn. A value of the wrong type for its id throws ClassCastException at the cast, while null
     * passes every cast and clears that input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.parentLifecycleOwner == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel) variable);
        }
        else if (BR.trackingController == variableId) {
            setTrackingController((com.garraro.android.core.analytics.TrackingController) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            // The result is true only when one of the three branches matched, whatever value was
            // passed in.
            return variableSet;
    }

    /**
     * Stores the lifecycle owner, raises bit 0x1 and notifies observers, then schedules a rebind.
     * The next pass hands this owner to all forty-six filter views through the 0x9 block.
     */
    @Override
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so bits raised by other setters before the
            // next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the change before the rebind is
        // requested. They may therefore see the new field value before the views do.
        notifyPropertyChanged(BR.parentLifecycleOwner);
        // The superclass method is called explicitly. Scheduling the pass stays in the superclass
        // even though invalidateAll is overridden here.
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2. The next pass rereads the home-facing-direction flag and the
     * three checkbox providers from the new model, then assigns the model to every filter view.
     * Null is allowed by the annotation, and executeBindings then falls back to false and null
     * providers.
     */
    @Override
    public void setFilterViewModel(@Nullable com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4, which selects only the 0xc block. A new controller therefore
     * reaches every filter view without touching lifecycle owners, query parameters or the view
     * model.
     */
    @Override
    public void setTrackingController(@Nullable com.garraro.android.core.analytics.TrackingController TrackingController) {
        this.mTrackingController = TrackingController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trackingController);
        super.requestRebind();
    }

    /**
     * This binding registers no observable fields or objects; the superclass was given a count of
     * 0. So there is never a field change to turn into dirty bits, and every call returns false
     * whatever the arguments.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It takes a snapshot of the mask and clears it under the lock, reads
     * the three inputs once, and derives values only for the bits that are set. It then applies
     * them in blocks keyed by 0x9, 0x8, 0xc and 0xa. For example, after setTrackingController
     * alone, dirtyFlags is 0x4: the masks 0x9, 0x8 and 0xa all give zero, so only the tracking
     * block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A setter that runs during the rest of this
        // pass therefore sets its bit in the fresh mask and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every view in this pass sees the same value
        // even if a setter replaces the field partway through.
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel filterViewModel = mFilterViewModel;
        com.garraro.android.core.analytics.TrackingController trackingController = mTrackingController;

        // These defaults apply when the view model is absent: false for the flag and null for each
        // provider. The negation below then becomes true.
        boolean filterViewModelIsHomeFacingDirectionFilterVisible = false;
        // Holds the negation of the flag above. It is computed whenever the 0xa block runs,
        // including when the model is null, and it then becomes true.
        boolean homeFacingDirectionFilterVisibleFilterViewModelIsHomeFacingDirectionFilterVisibleFalseFilterViewModelIsHomeFacingDirectionFilterVisibleTrue = false;
        // Checkbox providers for the three checklists. Each stays null unless a non-null model
        // supplies it in this pass.
        com.garraro.android.core.view.search.filters.ChecklistSearchFilterView.CheckboxProvider homeFacingDirectionFilterCheckboxProvider = null;
        com.garraro.android.core.view.search.filters.ChecklistSearchFilterView.CheckboxProvider basementTypeFilterCheckboxProvider = null;
        // These parameter locals stay null unless bit 0x8 is set. They are read only inside the
        // 0x8 block, so a partial pass never hands a null parameter to a view.
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongSet> basementType = null;
        com.garraro.android.core.view.search.filters.ChecklistSearchFilterView.CheckboxProvider schoolTypeFilterCheckboxProvider = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongSet> schoolTypes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> schoolRating = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> virtualTour = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> walkScore = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> transitScore = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> bikeScore = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Integer> propertyTaxes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.OpenHouseSearchCriterion> openHouseCriterion = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Integer> hoaDues = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Integer> poolTypes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> includeUnratedSchools = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongSet> homeFacingDirectionType = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> lastPriceReductionDateRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> storiesRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> yearBuiltRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.SearchFormListingTypesLongSet> sourceAndForeclosureStatuses = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Integer> acceptedFinancingTypes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> excludeShortSales = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> excludeFiftyFivePlus = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> excludeLandLeases = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isAccessible = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isViewOnly = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isFixerOnly = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isGreen = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> mustHaveElevator = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> includeOutdoorParking = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> primaryBedroomOnMain = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> fireplace = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> rvParking = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> waterfrontOnly = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> petsAllowed = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> washerDryerHookup = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> guestHouse = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> airConditioning = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.String> fullTextConstraint = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Boolean> isGarageRequired = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> pricePerSqftRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> numParkingSpots = null;

        // Only bit 0x8 loads the static query parameters. They depend on none of the three inputs,
        // so they need reading only on a full rebind.
        long dirtyFlagsAnd0x8L = dirtyFlags & 0x8L;
        if (dirtyFlagsAnd0x8L != 0) {


                // Each value is a static field of SearchQueryParam. Several are shared by two or
                // three views below, so those views are bound to the same parameter object.
                fullTextConstraint = com.garraro.android.core.model.searchparams.SearchQueryParam.fullTextConstraint;
                washerDryerHookup = com.garraro.android.core.model.searchparams.SearchQueryParam.washerDryerHookup;
                basementType = com.garraro.android.core.model.searchparams.SearchQueryParam.basementType;
                waterfrontOnly = com.garraro.android.core.model.searchparams.SearchQueryParam.waterfrontOnly;
                isAccessible = com.garraro.android.core.model.searchparams.SearchQueryParam.isAccessible;
                schoolRating = com.garraro.android.core.model.searchparams.SearchQueryParam.schoolRating;
                excludeLandLeases = com.garraro.android.core.model.searchparams.SearchQueryParam.excludeLandLeases;
                rvParking = com.garraro.android.core.model.searchparams.SearchQueryParam.rvParking;
                acceptedFinancingTypes = com.garraro.android.core.model.searchparams.SearchQueryParam.acceptedFinancingTypes;
                includeUnratedSchools = com.garraro.android.core.model.searchparams.SearchQueryParam.includeUnratedSchools;
                airConditioning = com.garraro.android.core.model.searchparams.SearchQueryParam.airConditioning;
                isGreen = com.garraro.android.core.model.searchparams.SearchQueryParam.isGreen;
                primaryBedroomOnMain = com.garraro.android.core.model.searchparams.SearchQueryParam.primaryBedroomOnMain;
                poolTypes = com.garraro.android.core.model.searchparams.SearchQueryParam.poolTypes;
                isViewOnly = com.garraro.android.core.model.searchparams.SearchQueryParam.isViewOnly;
                homeFacingDirectionType = com.garraro.android.core.model.searchparams.SearchQueryParam.homeFacingDirectionType;
                excludeShortSales = com.garraro.android.core.model.searchparams.SearchQueryParam.excludeShortSales;
                storiesRange = com.garraro.android.core.model.searchparams.SearchQueryParam.storiesRange;
                mustHaveElevator = com.garraro.android.core.model.searchparams.SearchQueryParam.mustHaveElevator;
                petsAllowed = com.garraro.android.core.model.searchparams.SearchQueryParam.petsAllowed;
                excludeFiftyFivePlus = com.garraro.android.core.model.searchparams.SearchQueryParam.excludeFiftyFivePlus;
                guestHouse = com.garraro.android.core.model.searchparams.SearchQueryParam.guestHouse;
                hoaDues = com.garraro.android.core.model.searchparams.SearchQueryParam.hoaDues;
                bikeScore = com.garraro.android.core.model.searchparams.SearchQueryParam.bikeScore;
                transitScore = com.garraro.android.core.model.searchparams.SearchQueryParam.transitScore;
                fireplace = com.garraro.android.core.model.searchparams.SearchQueryParam.fireplace;
                includeOutdoorParking = com.garraro.android.core.model.searchparams.SearchQueryParam.includeOutdoorParking;
                isFixerOnly = com.garraro.android.core.model.searchparams.SearchQueryParam.isFixerOnly;
                yearBuiltRange = com.garraro.android.core.model.searchparams.SearchQueryParam.yearBuiltRange;
                pricePerSqftRange = com.garraro.android.core.model.searchparams.SearchQueryParam.pricePerSqftRange;
                walkScore = com.garraro.android.core.model.searchparams.SearchQueryParam.walkScore;
                lastPriceReductionDateRange = com.garraro.android.core.model.searchparams.SearchQueryParam.lastPriceReductionDateRange;
                isGarageRequired = com.garraro.android.core.model.searchparams.SearchQueryParam.isGarageRequired;
                virtualTour = com.garraro.android.core.model.searchparams.SearchQueryParam.virtualTour;
                sourceAndForeclosureStatuses = com.garraro.android.core.model.searchparams.SearchQueryParam.sourceAndForeclosureStatuses;
                numParkingSpots = com.garraro.android.core.model.searchparams.SearchQueryParam.numParkingSpots;
                propertyTaxes = com.garraro.android.core.model.searchparams.SearchQueryParam.propertyTaxes;
                openHouseCriterion = com.garraro.android.core.model.searchparams.SearchQueryParam.openHouseCriterion;
                schoolTypes = com.garraro.android.core.model.searchparams.SearchQueryParam.schoolTypes;
        }


        // Mask 0xa is nonzero for a new view model (0x2), a full rebind (0x8) or both. In each
        // case the flag and the providers are recomputed from the current model.
        long dirtyFlagsAnd0xaL = dirtyFlags & 0xaL;
        if (dirtyFlagsAnd0xaL != 0) {


                // With no model, these reads are skipped and the defaults above remain. The views
                // then receive a null model and null providers in the 0xa block.
                if (filterViewModel != null) {
                    // read filterViewModel.isHomeFacingDirectionFilterVisible()
                    filterViewModelIsHomeFacingDirectionFilterVisible = filterViewModel.isHomeFacingDirectionFilterVisible();
                    // read filterViewModel.basementTypeFilterCheckboxProvider
                    basementTypeFilterCheckboxProvider = filterViewModel.getBasementTypeFilterCheckboxProvider();
                    // read filterViewModel.homeFacingDirectionFilterCheckboxProvider
                    homeFacingDirectionFilterCheckboxProvider = filterViewModel.getHomeFacingDirectionFilterCheckboxProvider();
                    // read filterViewModel.schoolTypeFilterCheckboxProvider
                    schoolTypeFilterCheckboxProvider = filterViewModel.getSchoolTypeFilterCheckboxProvider();
                }


                // read !filterViewModel.isHomeFacingDirectionFilterVisible()
                homeFacingDirectionFilterVisibleFilterViewModelIsHomeFacingDirectionFilterVisibleFalseFilterViewModelIsHomeFacingDirectionFilterVisibleTrue = !filterViewModelIsHomeFacingDirectionFilterVisible;
        }

        // Mask 0x9 runs on a new lifecycle owner or a full rebind. Every filter view gets the same
        // owner, which is null if none has been set yet.
        if ((dirtyFlags & 0x9L) != 0) {

                // The same owner goes to all forty-six filter views in turn. None of the id-mapped
                // headers, dividers or sections receives it.
                this.acceptedFinancingFilter.setLifecycleOwner(parentLifecycleOwner);
                this.airConditioningFilter.setLifecycleOwner(parentLifecycleOwner);
                this.basementTypeFilterChecklist.setLifecycleOwner(parentLifecycleOwner);
                this.batchTwoControlAccessibleOnlyFilter.setLifecycleOwner(parentLifecycleOwner);
                this.batchTwoVariantAccessibleOnlyFilter.setLifecycleOwner(parentLifecycleOwner);
                this.bikeScoreFilter.setLifecycleOwner(parentLifecycleOwner);
                this.excludeLandLeasesFilter.setLifecycleOwner(parentLifecycleOwner);
                this.excludeShortSalesFilter.setLifecycleOwner(parentLifecycleOwner);
                this.fiftyFivePlusFilter.setLifecycleOwner(parentLifecycleOwner);
                this.fireplaceFilter.setLifecycleOwner(parentLifecycleOwner);
                this.fixerUpperFilter.setLifecycleOwner(parentLifecycleOwner);
                this.garageSpotsFilter.setLifecycleOwner(parentLifecycleOwner);
                this.greenHouseOnlyFilter.setLifecycleOwner(parentLifecycleOwner);
                this.guestHouseFilter.setLifecycleOwner(parentLifecycleOwner);
                this.homeFacingDirectionFilter.setLifecycleOwner(parentLifecycleOwner);
                this.homeFacingDirectionFilterChecklist.setLifecycleOwner(parentLifecycleOwner);
                this.homeFacingFilterShownControlBasementTypeFilter.setLifecycleOwner(parentLifecycleOwner);
                this.homeFacingFilterShownVariantBasementTypeFilter.setLifecycleOwner(parentLifecycleOwner);
                this.includeOutdoorParkingFilter.setLifecycleOwner(parentLifecycleOwner);
                this.includeUnratedSchoolsFilter.setLifecycleOwner(parentLifecycleOwner);
                this.keywordsFilter.setLifecycleOwner(parentLifecycleOwner);
                this.maxHoaFilter.setLifecycleOwner(parentLifecycleOwner);
                this.mustHaveElevatorFilter.setLifecycleOwner(parentLifecycleOwner);
                this.mustHaveGarageFilter.setLifecycleOwner(parentLifecycleOwner);
                this.mustHaveViewFilter.setLifecycleOwner(parentLifecycleOwner);
                this.openHouseFilter.setLifecycleOwner(parentLifecycleOwner);
                this.openHouseFilterSpinner.setLifecycleOwner(parentLifecycleOwner);
                this.parkingSpacesFilter.setLifecycleOwner(parentLifecycleOwner);
                this.petsAllowedFilter.setLifecycleOwner(parentLifecycleOwner);
                this.poolTypesFilter.setLifecycleOwner(parentLifecycleOwner);
                this.pricePerSqftFilter.setLifecycleOwner(parentLifecycleOwner);
                this.priceReducedFilter.setLifecycleOwner(parentLifecycleOwner);
                this.priceReducedFilterSpinner.setLifecycleOwner(parentLifecycleOwner);
                this.primaryBedroomOnMainFilter.setLifecycleOwner(parentLifecycleOwner);
                this.propertyTaxesFilter.setLifecycleOwner(parentLifecycleOwner);
                this.rvParkingFilter.setLifecycleOwner(parentLifecycleOwner);
                this.schoolRatingFilter.setLifecycleOwner(parentLifecycleOwner);
                this.schoolTypeFilterChecklist.setLifecycleOwner(parentLifecycleOwner);
                this.sourceStatusFilter.setLifecycleOwner(parentLifecycleOwner);
                this.storiesFilter.setLifecycleOwner(parentLifecycleOwner);
                this.transitScoreFilter.setLifecycleOwner(parentLifecycleOwner);
                this.virtualTourFilter.setLifecycleOwner(parentLifecycleOwner);
                this.walkScoreFilter.setLifecycleOwner(parentLifecycleOwner);
                this.washerDryerFilter.setLifecycleOwner(parentLifecycleOwner);
                this.waterfrontFilter.setLifecycleOwner(parentLifecycleOwner);
                this.yearBuiltFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // Static configuration, applied only on a full rebind. Each filter gets its search query
        // parameter and rift section, and most also get one rift target. Range filters for price
        // per square foot, stories and year built take separate min and max rift targets instead.
        if ((dirtyFlags & 0x8L) != 0) {

                this.acceptedFinancingFilter.setRiftSection("filters_menu");
                this.acceptedFinancingFilter.setRiftTarget("accepted_financing");
                this.acceptedFinancingFilter.setSearchQueryParam(acceptedFinancingTypes);
                this.airConditioningFilter.setRiftSection("filters_menu");
                this.airConditioningFilter.setRiftTarget("air_conditioning");
                this.airConditioningFilter.setSearchQueryParam(airConditioning);
                // The basement checklist, the school-type checklist and the source status filter
                // get a section but no rift target. The home-facing-direction checklist gets
                // neither, only a parameter.
                this.basementTypeFilterChecklist.setRiftSection("home_amenities");
                this.basementTypeFilterChecklist.setSearchQueryParam(basementType);
                // The control and variant accessible-only switches are set up the same way and
                // share isAccessible, so either one edits the same parameter.
                this.batchTwoControlAccessibleOnlyFilter.setRiftSection("home_amenities");
                this.batchTwoControlAccessibleOnlyFilter.setRiftTarget("accessible_homes_only_switch");
                this.batchTwoControlAccessibleOnlyFilter.setSearchQueryParam(isAccessible);
                this.batchTwoVariantAccessibleOnlyFilter.setRiftSection("home_amenities");
                this.batchTwoVariantAccessibleOnlyFilter.setRiftTarget("accessible_homes_only_switch");
                this.batchTwoVariantAccessibleOnlyFilter.setSearchQueryParam(isAccessible);
                this.bikeScoreFilter.setRiftSection("filters_menu");
                this.bikeScoreFilter.setRiftTarget("min_bike_score");
                this.bikeScoreFilter.setSearchQueryParam(bikeScore);
                this.excludeLandLeasesFilter.setRiftSection("home_amenities");
                this.excludeLandLeasesFilter.setRiftTarget("exclude_land_lease_switch");
                this.excludeLandLeasesFilter.setSearchQueryParam(excludeLandLeases);
                this.excludeShortSalesFilter.setRiftSection("for_sale");
                this.excludeShortSalesFilter.setRiftTarget("exclude_short_sales");
                this.excludeShortSalesFilter.setSearchQueryParam(excludeShortSales);
                this.fiftyFivePlusFilter.setRiftSection("for_sale");
                this.fiftyFivePlusFilter.setRiftTarget("exclude_55+_communities_switch");
                this.fiftyFivePlusFilter.setSearchQueryParam(excludeFiftyFivePlus);
                this.fireplaceFilter.setRiftSection("filters_menu");
                this.fireplaceFilter.setRiftTarget("fireplace");
                this.fireplaceFilter.setSearchQueryParam(fireplace);
                this.fixerUpperFilter.setRiftSection("for_sale");
                this.fixerUpperFilter.setRiftTarget("fixer_upper_only_switch");
                this.fixerUpperFilter.setSearchQueryParam(isFixerOnly);
                // Garage spots here and parking spaces below both use numParkingSpots, with
                // different sections and targets.
                this.garageSpotsFilter.setRiftSection("filters_menu");
                this.garageSpotsFilter.setRiftTarget("min_garage_spots");
                this.garageSpotsFilter.setSearchQueryParam(numParkingSpots);
                this.greenHouseOnlyFilter.setRiftSection("home_amenities");
                this.greenHouseOnlyFilter.setRiftTarget("green_homes_only_switch");
                this.greenHouseOnlyFilter.setSearchQueryParam(isGreen);
                this.guestHouseFilter.setRiftSection("filters_menu");
                this.guestHouseFilter.setRiftTarget("guest_house");
                this.guestHouseFilter.setSearchQueryParam(guestHouse);
                this.homeFacingDirectionFilter.setRiftSection("filters_menu");
                this.homeFacingDirectionFilter.setRiftTarget("home_facing_direction");
                // homeFacingDirectionType is bound to both this filter and the checklist that
                // follows. In the 0xa block both views receive the same negated flag.
                this.homeFacingDirectionFilter.setSearchQueryParam(homeFacingDirectionType);
                this.homeFacingDirectionFilterChecklist.setSearchQueryParam(homeFacingDirectionType);
                // The control and variant basement switches share basementType with the basement
                // checklist. In the 0xa block the two switches receive opposite booleans from the
                // home-facing flag.
                this.homeFacingFilterShownControlBasementTypeFilter.setRiftSection("home_amenities");
                this.homeFacingFilterShownControlBasementTypeFilter.setRiftTarget("must_have_basement_switch");
                this.homeFacingFilterShownControlBasementTypeFilter.setSearchQueryParam(basementType);
                this.homeFacingFilterShownVariantBasementTypeFilter.setRiftSection("home_amenities");
                this.homeFacingFilterShownVariantBasementTypeFilter.setRiftTarget("must_have_basement_switch");
                this.homeFacingFilterShownVariantBasementTypeFilter.setSearchQueryParam(basementType);
                this.includeOutdoorParkingFilter.setRiftSection("filters_menu");
                this.includeOutdoorParkingFilter.setRiftTarget("include_outdoor_parking");
                this.includeOutdoorParkingFilter.setSearchQueryParam(includeOutdoorParking);
                this.includeUnratedSchoolsFilter.setRiftSection("schools");
                this.includeUnratedSchoolsFilter.setRiftTarget("schools_unrated_switch");
                this.includeUnratedSchoolsFilter.setSearchQueryParam(includeUnratedSchools);
                // The keywords filter takes the full-text constraint, a String parameter, unlike
                // the Boolean, Integer and range parameters bound to the other views.
                this.keywordsFilter.setRiftSection("remarks");
                this.keywordsFilter.setRiftTarget("remarks_text_edited");
                this.keywordsFilter.setSearchQueryParam(fullTextConstraint);
                this.maxHoaFilter.setRiftSection("hoa");
                this.maxHoaFilter.setRiftTarget("max_hoa");
                this.maxHoaFilter.setSearchQueryParam(hoaDues);
                this.mustHaveElevatorFilter.setRiftSection("home_amenities");
                this.mustHaveElevatorFilter.setRiftTarget("must_have_elevator_switch");
                this.mustHaveElevatorFilter.setSearchQueryParam(mustHaveElevator);
                this.mustHaveGarageFilter.setRiftSection("parking");
                this.mustHaveGarageFilter.setRiftTarget("must_have_garage");
                this.mustHaveGarageFilter.setSearchQueryParam(isGarageRequired);
                this.mustHaveViewFilter.setRiftSection("home_amenities");
                this.mustHaveViewFilter.setRiftTarget("must_have_view_switch");
                this.mustHaveViewFilter.setSearchQueryParam(isViewOnly);
                // openHouseCriterion serves both the open-house switch and its spinner, each with
                // its own rift target.
                this.openHouseFilter.setRiftSection("for_sale");
                this.openHouseFilter.setRiftTarget("open_houses_only");
                this.openHouseFilter.setSearchQueryParam(openHouseCriterion);
                this.openHouseFilterSpinner.setRiftSection("for_sale");
                this.openHouseFilterSpinner.setRiftTarget("open_house_time");
                this.openHouseFilterSpinner.setSearchQueryParam(openHouseCriterion);
                this.parkingSpacesFilter.setRiftSection("parking");
                this.parkingSpacesFilter.setRiftTarget("min_spots");
                this.parkingSpacesFilter.setSearchQueryParam(numParkingSpots);
                this.petsAllowedFilter.setRiftSection("filters_menu");
                this.petsAllowedFilter.setRiftTarget("pets_allowed");
                this.petsAllowedFilter.setSearchQueryParam(petsAllowed);
                this.poolTypesFilter.setRiftSection("home_amenities");
                this.poolTypesFilter.setRiftTarget("pool");
                this.poolTypesFilter.setSearchQueryParam(poolTypes);
                // The min and max targets are set before the section and the parameter. This is
                // the same order used for the stories and year-built range filters below.
                this.pricePerSqftFilter.setMaxFilterRiftTarget("max_price_per_sqft");
                this.pricePerSqftFilter.setMinFilterRiftTarget("min_price_per_sqft");
                this.pricePerSqftFilter.setRiftSection("filters_menu");
                this.pricePerSqftFilter.setSearchQueryParam(pricePerSqftRange);
                // lastPriceReductionDateRange likewise serves both the price-reduced switch and
                // its spinner.
                this.priceReducedFilter.setRiftSection("for_sale");
                this.priceReducedFilter.setRiftTarget("price_reduced");
                this.priceReducedFilter.setSearchQueryParam(lastPriceReductionDateRange);
                this.priceReducedFilterSpinner.setRiftSection("for_sale");
                this.priceReducedFilterSpinner.setRiftTarget("price_reduced_dropdown");
                this.priceReducedFilterSpinner.setSearchQueryParam(lastPriceReductionDateRange);
                this.primaryBedroomOnMainFilter.setRiftSection("filters_menu");
                this.primaryBedroomOnMainFilter.setRiftTarget("primary_bedroom_on_main");
                this.primaryBedroomOnMainFilter.setSearchQueryParam(primaryBedroomOnMain);
                this.propertyTaxesFilter.setRiftSection("filters_menu");
                this.propertyTaxesFilter.setRiftTarget("max_property_taxes");
                this.propertyTaxesFilter.setSearchQueryParam(propertyTaxes);
                this.rvParkingFilter.setRiftSection("filters_menu");
                this.rvParkingFilter.setRiftTarget("rv_parking");
                this.rvParkingFilter.setSearchQueryParam(rvParking);
                this.schoolRatingFilter.setRiftSection("schools");
                this.schoolRatingFilter.setRiftTarget("school_rating");
                this.schoolRatingFilter.setSearchQueryParam(schoolRating);
                this.schoolTypeFilterChecklist.setRiftSection("schools");
                this.schoolTypeFilterChecklist.setSearchQueryParam(schoolTypes);
                this.sourceStatusFilter.setRiftSection("for_sale");
                this.sourceStatusFilter.setSearchQueryParam(sourceAndForeclosureStatuses);
                this.storiesFilter.setMaxFilterRiftTarget("max_stories");
                this.storiesFilter.setMinFilterRiftTarget("min_stories");
                // The stories range filter is told not to allow an empty minimum. The other two
                // range filters get no such call here.
                this.storiesFilter.setAllowNoMin(false);
                this.storiesFilter.setRiftSection("home_amenities");
                this.storiesFilter.setSearchQueryParam(storiesRange);
                this.transitScoreFilter.setRiftSection("filters_menu");
                this.transitScoreFilter.setRiftTarget("min_transit_score");
                this.transitScoreFilter.setSearchQueryParam(transitScore);
                this.virtualTourFilter.setRiftSection("filters_menu");
                this.virtualTourFilter.setRiftTarget("virtual_tour_available");
                this.virtualTourFilter.setSearchQueryParam(virtualTour);
                this.walkScoreFilter.setRiftSection("filters_menu");
                this.walkScoreFilter.setRiftTarget("min_walk_score");
                this.walkScoreFilter.setSearchQueryParam(walkScore);
                this.washerDryerFilter.setRiftSection("filters_menu");
                this.washerDryerFilter.setRiftTarget("washer_dryer_hookup");
                this.washerDryerFilter.setSearchQueryParam(washerDryerHookup);
                this.waterfrontFilter.setRiftSection("home_amenities");
                this.waterfrontFilter.setRiftTarget("waterfront_only");
                this.waterfrontFilter.setSearchQueryParam(waterfrontOnly);
                this.yearBuiltFilter.setMaxFilterRiftTarget("max_year_built");
                this.yearBuiltFilter.setMinFilterRiftTarget("min_year_built");
                this.yearBuiltFilter.setRiftSection("year_built");
                this.yearBuiltFilter.setSearchQueryParam(yearBuiltRange);
        }
        // Mask 0xc runs on a new tracking controller or a full rebind. Every filter view gets the
        // same controller, which is null if none has been set.
        if ((dirtyFlags & 0xcL) != 0) {

                this.acceptedFinancingFilter.setTrackingController(trackingController);
                this.airConditioningFilter.setTrackingController(trackingController);
                this.basementTypeFilterChecklist.setTrackingController(trackingController);
                this.batchTwoControlAccessibleOnlyFilter.setTrackingController(trackingController);
                this.batchTwoVariantAccessibleOnlyFilter.setTrackingController(trackingController);
                this.bikeScoreFilter.setTrackingController(trackingController);
                this.excludeLandLeasesFilter.setTrackingController(trackingController);
                this.excludeShortSalesFilter.setTrackingController(trackingController);
                this.fiftyFivePlusFilter.setTrackingController(trackingController);
                this.fireplaceFilter.setTrackingController(trackingController);
                this.fixerUpperFilter.setTrackingController(trackingController);
                this.garageSpotsFilter.setTrackingController(trackingController);
                this.greenHouseOnlyFilter.setTrackingController(trackingController);
                this.guestHouseFilter.setTrackingController(trackingController);
                this.homeFacingDirectionFilter.setTrackingController(trackingController);
                this.homeFacingDirectionFilterChecklist.setTrackingController(trackingController);
                this.homeFacingFilterShownControlBasementTypeFilter.setTrackingController(trackingController);
                this.homeFacingFilterShownVariantBasementTypeFilter.setTrackingController(trackingController);
                this.includeOutdoorParkingFilter.setTrackingController(trackingController);
                this.includeUnratedSchoolsFilter.setTrackingController(trackingController);
                this.keywordsFilter.setTrackingController(trackingController);
                this.maxHoaFilter.setTrackingController(trackingController);
                this.mustHaveElevatorFilter.setTrackingController(trackingController);
                this.mustHaveGarageFilter.setTrackingController(trackingController);
                this.mustHaveViewFilter.setTrackingController(trackingController);
                this.openHouseFilter.setTrackingController(trackingController);
                this.openHouseFilterSpinner.setTrackingController(trackingController);
                this.parkingSpacesFilter.setTrackingController(trackingController);
                this.petsAllowedFilter.setTrackingController(trackingController);
                this.poolTypesFilter.setTrackingController(trackingController);
                this.pricePerSqftFilter.setTrackingController(trackingController);
                this.priceReducedFilter.setTrackingController(trackingController);
                this.priceReducedFilterSpinner.setTrackingController(trackingController);
                this.primaryBedroomOnMainFilter.setTrackingController(trackingController);
                this.propertyTaxesFilter.setTrackingController(trackingController);
                this.rvParkingFilter.setTrackingController(trackingController);
                this.schoolRatingFilter.setTrackingController(trackingController);
                this.schoolTypeFilterChecklist.setTrackingController(trackingController);
                this.sourceStatusFilter.setTrackingController(trackingController);
                this.storiesFilter.setTrackingController(trackingController);
                this.transitScoreFilter.setTrackingController(trackingController);
                this.virtualTourFilter.setTrackingController(trackingController);
                this.walkScoreFilter.setTrackingController(trackingController);
                this.washerDryerFilter.setTrackingController(trackingController);
                this.waterfrontFilter.setTrackingController(trackingController);
                this.yearBuiltFilter.setTrackingController(trackingController);
        }
        // Mask 0xa runs on a new view model or a full rebind. Each filter view gets the model, the
        // three checklists also get their checkbox providers, and four views are passed to the
        // isGone helper with a boolean.
        if ((dirtyFlags & 0xaL) != 0) {

                this.acceptedFinancingFilter.setViewModel(filterViewModel);
                this.airConditioningFilter.setViewModel(filterViewModel);
                // The provider comes from the same model instance that is set on the next line, so
                // the checklist never pairs one model's provider with another model.
                this.basementTypeFilterChecklist.setCheckboxProvider(basementTypeFilterCheckboxProvider);
                this.basementTypeFilterChecklist.setViewModel(filterViewModel);
                this.batchTwoControlAccessibleOnlyFilter.setViewModel(filterViewModel);
                this.batchTwoVariantAccessibleOnlyFilter.setViewModel(filterViewModel);
                this.bikeScoreFilter.setViewModel(filterViewModel);
                this.excludeLandLeasesFilter.setViewModel(filterViewModel);
                this.excludeShortSalesFilter.setViewModel(filterViewModel);
                this.fiftyFivePlusFilter.setViewModel(filterViewModel);
                this.fireplaceFilter.setViewModel(filterViewModel);
                this.fixerUpperFilter.setViewModel(filterViewModel);
                this.garageSpotsFilter.setViewModel(filterViewModel);
                this.greenHouseOnlyFilter.setViewModel(filterViewModel);
                this.guestHouseFilter.setViewModel(filterViewModel);
                // The home-facing filter, its checklist and the control basement switch receive
                // the negated flag, while the variant basement switch receives the raw flag. For
                // any model state, exactly one side gets true. With the flag true, the first three
                // get false and the variant gets true. With no model, the flag defaults to false,
                // so the first three get true and the variant gets false.
                com.garraro.android.core.util.RedfinDataBinding.isGone(this.homeFacingDirectionFilter, homeFacingDirectionFilterVisibleFilterViewModelIsHomeFacingDirectionFilterVisibleFalseFilterViewModelIsHomeFacingDirectionFilterVisibleTrue);
                this.homeFacingDirectionFilter.setViewModel(filterViewModel);
                this.homeFacingDirectionFilterChecklist.setCheckboxProvider(homeFacingDirectionFilterCheckboxProvider);
                com.garraro.android.core.util.RedfinDataBinding.isGone(this.homeFacingDirectionFilterChecklist, homeFacingDirectionFilterVisibleFilterViewModelIsHomeFacingDirectionFilterVisibleFalseFilterViewModelIsHomeFacingDirectionFilterVisibleTrue);
                this.homeFacingDirectionFilterChecklist.setViewModel(filterViewModel);
                com.garraro.android.core.util.RedfinDataBinding.isGone(this.homeFacingFilterShownControlBasementTypeFilter, homeFacingDirectionFilterVisibleFilterViewModelIsHomeFacingDirectionFilterVisibleFalseFilterViewModelIsHomeFacingDirectionFilterVisibleTrue);
                this.homeFacingFilterShownControlBasementTypeFilter.setViewModel(filterViewModel);
                // This line passes the raw flag, not its negation. It is the only one of the four
                // isGone calls that does so.
                com.garraro.android.core.util.RedfinDataBinding.isGone(this.homeFacingFilterShownVariantBasementTypeFilter, filterViewModelIsHomeFacingDirectionFilterVisible);
                this.homeFacingFilterShownVariantBasementTypeFilter.setViewModel(filterViewModel);
                this.includeOutdoorParkingFilter.setViewModel(filterViewModel);
                this.includeUnratedSchoolsFilter.setViewModel(filterViewModel);
                this.keywordsFilter.setViewModel(filterViewModel);
                this.maxHoaFilter.setViewModel(filterViewModel);
                this.mustHaveElevatorFilter.setViewModel(filterViewModel);
                this.mustHaveGarageFilter.setViewModel(filterViewModel);
                this.mustHaveViewFilter.setViewModel(filterViewModel);
                this.openHouseFilter.setViewModel(filterViewModel);
                this.openHouseFilterSpinner.setViewModel(filterViewModel);
                this.parkingSpacesFilter.setViewModel(filterViewModel);
                this.petsAllowedFilter.setViewModel(filterViewModel);
                this.poolTypesFilter.setViewModel(filterViewModel);
                this.pricePerSqftFilter.setViewModel(filterViewModel);
                this.priceReducedFilter.setViewModel(filterViewModel);
                this.priceReducedFilterSpinner.setViewModel(filterViewModel);
                this.primaryBedroomOnMainFilter.setViewModel(filterViewModel);
                this.propertyTaxesFilter.setViewModel(filterViewModel);
                this.rvParkingFilter.setViewModel(filterViewModel);
                this.schoolRatingFilter.setViewModel(filterViewModel);
                // The school-type checklist is the third and last view that gets a checkbox
                // provider.
                this.schoolTypeFilterChecklist.setCheckboxProvider(schoolTypeFilterCheckboxProvider);
                this.schoolTypeFilterChecklist.setViewModel(filterViewModel);
                this.sourceStatusFilter.setViewModel(filterViewModel);
                this.storiesFilter.setViewModel(filterViewModel);
                this.transitScoreFilter.setViewModel(filterViewModel);
                this.virtualTourFilter.setViewModel(filterViewModel);
                this.walkScoreFilter.setViewModel(filterViewModel);
                this.washerDryerFilter.setViewModel(filterViewModel);
                this.waterfrontFilter.setViewModel(filterViewModel);
                // This is the last assignment of the pass. Nothing here sets mDirtyFlags again, so
                // a setter called during this pass leaves its bit for the next one.
                this.yearBuiltFilter.setViewModel(filterViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentLifecycleOwner
        flag 1 (0x2L): filterViewModel
        flag 2 (0x4L): trackingController
        flag 3 (0x8L): null
    flag mapping end*/
}

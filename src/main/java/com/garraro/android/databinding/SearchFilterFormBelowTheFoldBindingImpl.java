/*
 * Binds one filter form layout to three variables: a parent lifecycle owner, a
 * BrokerageSearchFilterFormViewModel and a TrackingController. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and pushes only the affected values into the 46 filter views. A full
 * rebind, requested by invalidateAll from the constructor, also gives every filter view its fixed
 * rift section and target strings and its SearchQueryParam constant. Views are collected once by
 * mapBindings into a 70-slot array and kept as fields, so rebinds never search the layout again.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;

/**
 * Holds the form's views through fields handed to its superclass and tracks pending work in
 * mDirtyFlags, a bit set of the inputs that changed since the last executeBindings call. Bit 3
 * makes every binding block run.
 */
public class SearchFilterFormBelowTheFoldBindingImpl extends SearchFilterFormBelowTheFoldBinding  {

    /**
     * Null because the layout embeds no other binding layouts, so mapBindings creates no child
     * bindings and hasPendingBindings has only this object's own flags to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to array slots for views that carry an id but no binding expression.
     * mapBindings uses it to place those views at slots 47 to 69, after the tagged views at slots
     * 0 to 46.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Its 23 entries cover section headers, dividers,
        // section containers, new pills, the schools-on-map switch and the walk score info button,
        // and executeBindings assigns values to none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads from the bindings
        // array. For example, amenities_divider goes to slot 48, which the constructor casts to a
        // plain View.
        sViewsWithIds.put(R.id.property_facts_section_header, 47);
        sViewsWithIds.put(R.id.amenities_divider, 48);
        sViewsWithIds.put(R.id.amenities_section_header, 49);
        // cost_finance_section lands in slot 51, which the constructor casts to ConstraintLayout;
        // a different root widget in the layout would make that cast throw.
        sViewsWithIds.put(R.id.cost_finance_divider, 50);
        sViewsWithIds.put(R.id.cost_finance_section, 51);
        sViewsWithIds.put(R.id.cost_finance_section_header, 52);
        // The new pill goes to slot 53 and is cast to TextView; the walk score pill further down
        // follows the same pattern at slot 64.
        sViewsWithIds.put(R.id.cost_finance_newPill, 53);
        // listing_type_section lands in slot 54 and is cast to LinearLayout, unlike the cost and
        // walk score sections, which are ConstraintLayouts.
        sViewsWithIds.put(R.id.listing_type_section, 54);
        sViewsWithIds.put(R.id.listing_type_divider, 55);
        sViewsWithIds.put(R.id.listing_type_section_header, 56);
        sViewsWithIds.put(R.id.schools_divider, 57);
        sViewsWithIds.put(R.id.schools_section_header, 58);
        // schools_on_map_switch lands in slot 59 and is cast to android.widget.Switch. It is only
        // located here and receives no value from executeBindings.
        sViewsWithIds.put(R.id.schools_on_map_switch, 59);
        sViewsWithIds.put(R.id.walk_score_divider, 60);
        // walk_score_section lands in slot 61, the second ConstraintLayout section container.
        sViewsWithIds.put(R.id.walk_score_section, 61);
        sViewsWithIds.put(R.id.walk_score_section_header, 62);
        // Slot 63 holds the walk score info button, cast to AppCompatImageButton in the
        // constructor.
        sViewsWithIds.put(R.id.walk_score_section_info_button, 63);
        sViewsWithIds.put(R.id.walk_score_newPill, 64);
        // open_house_tour_section lands in slot 65 and is cast to LinearLayout.
        sViewsWithIds.put(R.id.open_house_tour_section, 65);
        sViewsWithIds.put(R.id.open_house_tour_divider, 66);
        sViewsWithIds.put(R.id.open_house_tour_section_header, 67);
        sViewsWithIds.put(R.id.keywords_filter_divider, 68);
        // The highest slot is 69, so 70, the array size passed to mapBindings, is the smallest
        // size that holds every entry.
        sViewsWithIds.put(R.id.keywords_filter_section_header, 69);
    }
    /**
     * The root LinearLayout from slot 0. This class keeps it itself because slot 0 is not among
     * the views passed to the superclass constructor. It is read and its tag cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. It collects the views of the inflated root into an array of 70 slots,
     * then passes that array to the private constructor, which does the remaining setup.
     */
    public SearchFilterFormBelowTheFoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called inline as the third argument because a Java constructor may run no
        // statement before this(...). The array must therefore be built inside the argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type and passes them to the superclass, then clears
     * tags, marks the root and requests a first full bind. A view of another type at any slot
     * makes its cast throw ClassCastException here.
     */
    private SearchFilterFormBelowTheFoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange returns false. The casts that follow are in the superclass constructor's
        // parameter order, not slot order: slot 31 comes first and slot 2 last.
        super(bindingComponent, root, 0
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[31]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[10]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.garraro.android.view.search.filters.ChecklistSearchFilterView) bindings[20]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[25]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[24]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[42]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[34]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[36]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[4]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[12]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[3]
            , (com.garraro.android.view.search.filters.StepperSearchFilterView) bindings[6]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[27]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[23]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[16]
            , (com.garraro.android.view.search.filters.ChecklistSearchFilterView) bindings[17]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[19]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[18]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[8]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[38]
            , (com.garraro.android.view.search.filters.TextEditTextSearchFilterView) bindings[46]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[28]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[26]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[11]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[15]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[43]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[44]
            , (android.view.View) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (com.garraro.android.view.search.filters.StepperSearchFilterView) bindings[7]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[21]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[5]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[29]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[32]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[33]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[30]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[9]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[37]
            , (com.garraro.android.view.search.filters.ChecklistSearchFilterView) bindings[39]
            , (android.view.View) bindings[57]
            , (android.widget.Switch) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (com.garraro.android.view.search.filters.SourceStatusSearchFilterView) bindings[35]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[1]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[41]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[45]
            , (android.view.View) bindings[60]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[40]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[63]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[22]
            , (com.garraro.android.view.search.filters.SwitchSearchFilterView) bindings[14]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[2]
            );
        // Slots 0 to 46 are the views mapBindings found by their layout tags. Each gets its tag
        // set to null once captured, while the id-located views at slots 47 to 69 are left as they
        // are.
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
        // The root is read from slot 0 here, among the other tag resets. Each reset touches a
        // different view, so their relative order does not matter.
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
        // Attaches this binding to the root view so the data binding library can find the binding
        // from that view later.
        setRootTag(root);
        // Sets only the full-rebind bit and schedules a bind. Because 0x8 is part of every mask in
        // executeBindings, the first pass runs every block even though no variable has been set
        // yet, so each filter view first receives null for the owner, controller and view model.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit instead of OR-ing it in. Any pending
     * single-variable bits are dropped, which loses nothing because a full rebind reapplies all
     * three variables.
     */
    @Override
    public void invalidateAll() {
        // Every later read and write of mDirtyFlags in this class happens inside
        // synchronized(this), so setters and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings through the library instead of binding at once, so several
        // changes made before the pass runs collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. With no included bindings there is nothing else
     * to check, so a zero value means the views already reflect the last-set variables.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 5 for the parent lifecycle owner, 3 for the filter view
     * model and 7 for the tracking controller. The cast throws ClassCastException if a value of
     * another type arrives for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (3 == variableId) {
            setFilterViewModel((com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel) variable);
        }
        else if (7 == variableId) {
            setTrackingController((com.garraro.android.analytics.TrackingController) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            // No flag is touched and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same steps. Each stores the value, ORs in its own flag bit
     * under the lock, notifies listeners with the same id setVariable uses, then requests a
     * rebind. Null is accepted and is later passed to every filter view as it is.
     */
    @Override
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            // Bit 0x1 selects only the block that gives the owner to each filter view. A change
            // here does not reapply the view model or the tracking controller.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id setVariable accepts for this setter, so listeners and
        // setVariable use one numbering.
        notifyPropertyChanged(5);
        // The rebind is requested after the lock is released, so scheduling never happens while
        // this binding's monitor is held.
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(@Nullable com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 0x2 selects two blocks: the one that reads visibility and checkbox providers
            // from the view model and the one that pushes the view model into every filter view.
            mDirtyFlags |= 0x2L;
        }
        // Id 3 matches the branch in setVariable that routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTrackingController(@Nullable com.garraro.android.analytics.TrackingController TrackingController) {
        this.mTrackingController = TrackingController;
        synchronized(this) {
            // Bit 0x4 selects only the block that passes the controller to the filter views. For
            // example, after this setter alone the flags are 0x4, so 0x4 & 0xc is nonzero while
            // 0x4 & 0x9 and 0x4 & 0xa are zero.
            mDirtyFlags |= 0x4L;
        }
        // Id 7 matches the branch in setVariable that routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The superclass was given a field count of 0, so no observable field can mark this binding
     * dirty, and every call reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views in one pass. It snapshots the flags, reads the three
     * variables into locals, gathers constant query params and view model values, then runs one
     * block per group of setters, each guarded by a mask of the bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together inside the lock means a setter that runs during
        // this pass sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps this pass consistent even if a setter
        // replaces a field while the views are being updated.
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel filterViewModel = mFilterViewModel;
        com.garraro.android.analytics.TrackingController trackingController = mTrackingController;
        // Each query param local starts as null and is filled only on a full rebind. They are used
        // only inside the matching 0x8 block below, so a partial rebind never passes these nulls
        // to a view.
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Integer> acceptedFinancingTypesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> airConditioningSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongSet> basementTypeSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> isAccessibleSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> bikeScoreSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> excludeLandLeasesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> excludeShortSalesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> excludeFiftyFivePlusSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> fireplaceSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> isFixerOnlySearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> numParkingSpotsSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> isGreenSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> guestHouseSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongSet> homeFacingDirectionTypeSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> includeOutdoorParkingSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> includeUnratedSchoolsSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.String> fullTextConstraintSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Integer> hoaDuesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> mustHaveElevatorSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> isGargeRequiredSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> isViewOnlySearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.OpenHouseSearchCriterion> openHouseSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> petsAllowedSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Integer> poolTypesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> pricePerSqftRangeSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> lastPriceReductionDateRangeSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> primaryBedroomOnMainSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Integer> propertyTaxesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> rvParkingSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> schoolRatingSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongSet> schoolTypesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.SearchFormListingTypesLongSet> sourceAndForeclosureStatusesSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> storiesRangeSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> transitScoreSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> virtualTourSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> walkScoreSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> washerDryerHookupSearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Boolean> waterfrontOnlySearchHiddenFormViewModelGetSearchQueryParam = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> yearBuiltRangeSearchHiddenFormViewModelGetSearchQueryParam = null;

        // Tests bit 3 alone. After invalidateAll the flags equal exactly 0x8, so this test and
        // every mask test below passes on that pass.
        if ((dirtyFlags & 0x8L) != 0) {

                // static query params, only read on a full rebind
                basementTypeSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.basementType;
                // The generic type of each local records the value type its param carries:
                // Integer, Boolean, String, LongRange, LongSet, OpenHouseSearchCriterion or
                // SearchFormListingTypesLongSet. hoaDues is an Integer param read for maxHoaFilter
                // alone.
                hoaDuesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.hoaDues;
                // A LongRange param applied to yearBuiltFilter, one of the three range views that
                // take min and max targets.
                yearBuiltRangeSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.yearBuiltRange;
                includeOutdoorParkingSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.includeOutdoorParking;
                includeUnratedSchoolsSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.includeUnratedSchools;
                petsAllowedSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.petsAllowed;
                // A LongRange param used by schoolRatingFilter; includeUnratedSchools just above
                // goes to a separate switch in the same schools section.
                schoolRatingSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.schoolRating;
                guestHouseSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.guestHouse;
                isViewOnlySearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.isViewOnly;
                // The only SearchFormListingTypesLongSet param, handed to sourceStatusFilter, the
                // only SourceStatusSearchFilterView among the constructor's casts.
                sourceAndForeclosureStatusesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.sourceAndForeclosureStatuses;
                // transitScore, walkScore and bikeScore are all LongRange params, each used by
                // exactly one score view.
                transitScoreSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.transitScore;
                virtualTourSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.virtualTour;
                // numParkingSpots is read once but applied to two views, garageSpotsFilter and
                // parkingSpacesFilter, so both receive the same LongRange param.
                numParkingSpotsSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.numParkingSpots;
                waterfrontOnlySearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.waterfrontOnly;
                poolTypesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.poolTypes;
                fireplaceSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.fireplace;
                pricePerSqftRangeSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.pricePerSqftRange;
                propertyTaxesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.propertyTaxes;
                excludeShortSalesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.excludeShortSales;
                excludeLandLeasesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.excludeLandLeases;
                isGreenSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.isGreen;
                rvParkingSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.rvParking;
                mustHaveElevatorSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.mustHaveElevator;
                isFixerOnlySearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.isFixerOnly;
                excludeFiftyFivePlusSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.excludeFiftyFivePlus;
                primaryBedroomOnMainSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.primaryBedroomOnMain;
                washerDryerHookupSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.washerDryerHookup;
                // The isGarageRequired constant reaches mustHaveGarageFilter through this local.
                isGargeRequiredSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.isGarageRequired;
                acceptedFinancingTypesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.acceptedFinancingTypes;
                // The field on SearchQueryParam is openHouseCriterion; its single value is given
                // to both the open house switch and the open house spinner.
                openHouseSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.openHouseCriterion;
                // One LongRange param for the last price reduction date range serves both
                // priceReducedFilter and priceReducedFilterSpinner.
                lastPriceReductionDateRangeSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.lastPriceReductionDateRange;
                walkScoreSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.walkScore;
                // Shared by the two accessibility switches, batchTwoControlAccessibleOnlyFilter
                // and batchTwoVariantAccessibleOnlyFilter.
                isAccessibleSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.isAccessible;
                airConditioningSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.airConditioning;
                // A LongSet param given only to schoolTypeFilterChecklist.
                schoolTypesSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.schoolTypes;
                // A LongSet param shared by homeFacingDirectionFilter and
                // homeFacingDirectionFilterChecklist.
                homeFacingDirectionTypeSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.homeFacingDirectionType;
                // The only String-typed param; it goes to keywordsFilter, the text edit view.
                fullTextConstraintSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.fullTextConstraint;
                storiesRangeSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.storiesRange;
                bikeScoreSearchHiddenFormViewModelGetSearchQueryParam = com.garraro.android.model.searchparams.SearchQueryParam.bikeScore;
        }
        // read filterViewModel.homeFacingDirectionFilterVisible
        boolean filterViewModelHomeFacingDirectionFilterVisible1 = false;
        // read filterViewModel.basementTypeFilterCheckboxProvider
        com.garraro.android.view.search.filters.ChecklistSearchFilterView.CheckboxProvider filterViewModelBasementTypeFilterCheckboxProvider2 = null;
        // read filterViewModel.homeFacingDirectionFilterCheckboxProvider
        com.garraro.android.view.search.filters.ChecklistSearchFilterView.CheckboxProvider filterViewModelHomeFacingDirectionFilterCheckboxProvider1 = null;
        // read filterViewModel.schoolTypeFilterCheckboxProvider
        com.garraro.android.view.search.filters.ChecklistSearchFilterView.CheckboxProvider filterViewModelSchoolTypeFilterCheckboxProvider1 = null;
        // read !filterViewModel.homeFacingDirectionFilterVisible
        boolean filterViewModelHomeFacingDirectionFilterVisible = false;

        // Mask 0xa covers bit 1 (view model) and bit 3 (full rebind), so the view model is read
        // only when it changed or everything is being rebound.
        if ((dirtyFlags & 0xaL) != 0) {


            // A null view model leaves the visibility flag false and all three checkbox providers
            // null. For example, flags 0x2 with a null view model give
            // filterViewModelHomeFacingDirectionFilterVisible1 = false, so the negated local
            // becomes true.
            if (filterViewModel != null) {
                // read filterViewModel.homeFacingDirectionFilterVisible
                filterViewModelHomeFacingDirectionFilterVisible1 = filterViewModel.isHomeFacingDirectionFilterVisible();
                // read filterViewModel.basementTypeFilterCheckboxProvider
                filterViewModelBasementTypeFilterCheckboxProvider2 = filterViewModel.getBasementTypeFilterCheckboxProvider();
                // read filterViewModel.homeFacingDirectionFilterCheckboxProvider
                filterViewModelHomeFacingDirectionFilterCheckboxProvider1 = filterViewModel.getHomeFacingDirectionFilterCheckboxProvider();
                // read filterViewModel.schoolTypeFilterCheckboxProvider
                filterViewModelSchoolTypeFilterCheckboxProvider1 = filterViewModel.getSchoolTypeFilterCheckboxProvider();
            }


            // read !filterViewModel.homeFacingDirectionFilterVisible
            filterViewModelHomeFacingDirectionFilterVisible = !filterViewModelHomeFacingDirectionFilterVisible1;
        }

        // Mask 0x9 is the lifecycle owner bit plus full rebind. All 46 filter views receive the
        // same owner, null included.
        if ((dirtyFlags & 0x9L) != 0) {

            // A filter view added to the layout needs a line in this block, in the tracking
            // controller block and in the view model block, plus a tag reset in the constructor.
            // Otherwise it is left without an owner, controller or view model.
            this.acceptedFinancingFilter.setLifecycleOwner(parentLifecycleOwner);
            this.airConditioningFilter.setLifecycleOwner(parentLifecycleOwner);
            this.basementTypeFilterChecklist.setLifecycleOwner(parentLifecycleOwner);
            // The control and variant accessibility switches are separate views, so each gets its
            // own call even though they share a query param.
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
            // homeFacingDirectionFilter and its checklist are separate views that later share one
            // param, so both need the owner.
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
            // The open house spinner is a separate view from the open house switch and receives
            // the owner on its own.
            this.openHouseFilterSpinner.setLifecycleOwner(parentLifecycleOwner);
            this.parkingSpacesFilter.setLifecycleOwner(parentLifecycleOwner);
            this.petsAllowedFilter.setLifecycleOwner(parentLifecycleOwner);
            this.poolTypesFilter.setLifecycleOwner(parentLifecycleOwner);
            this.pricePerSqftFilter.setLifecycleOwner(parentLifecycleOwner);
            this.priceReducedFilter.setLifecycleOwner(parentLifecycleOwner);
            // The price reduced spinner likewise gets its own owner, apart from the
            // priceReducedFilter switch.
            this.priceReducedFilterSpinner.setLifecycleOwner(parentLifecycleOwner);
            this.primaryBedroomOnMainFilter.setLifecycleOwner(parentLifecycleOwner);
            this.propertyTaxesFilter.setLifecycleOwner(parentLifecycleOwner);
            this.rvParkingFilter.setLifecycleOwner(parentLifecycleOwner);
            this.schoolRatingFilter.setLifecycleOwner(parentLifecycleOwner);
            this.schoolTypeFilterChecklist.setLifecycleOwner(parentLifecycleOwner);
            // sourceStatusFilter receives the owner like the others, even though it takes no rift
            // target in the block below.
            this.sourceStatusFilter.setLifecycleOwner(parentLifecycleOwner);
            this.storiesFilter.setLifecycleOwner(parentLifecycleOwner);
            this.transitScoreFilter.setLifecycleOwner(parentLifecycleOwner);
            this.virtualTourFilter.setLifecycleOwner(parentLifecycleOwner);
            this.walkScoreFilter.setLifecycleOwner(parentLifecycleOwner);
            this.washerDryerFilter.setLifecycleOwner(parentLifecycleOwner);
            this.waterfrontFilter.setLifecycleOwner(parentLifecycleOwner);
            this.yearBuiltFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // A second test of bit 0x8. The constants gathered above reach the views only here, after
        // the owner block, so on the first pass each view already has its owner when it receives
        // its section, target and param.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each view gets a rift section, usually a rift target, and then its param. The
            // strings are fixed literals, so they are applied only on a full rebind and no other
            // code in this class changes them.
            this.acceptedFinancingFilter.setRiftSection("filters_menu");
            this.acceptedFinancingFilter.setRiftTarget("accepted_financing");
            this.acceptedFinancingFilter.setSearchQueryParam(acceptedFinancingTypesSearchHiddenFormViewModelGetSearchQueryParam);
            this.airConditioningFilter.setRiftSection("filters_menu");
            this.airConditioningFilter.setRiftTarget("air_conditioning");
            this.airConditioningFilter.setSearchQueryParam(airConditioningSearchHiddenFormViewModelGetSearchQueryParam);
            // The basement checklist gets a section and a param but no rift target.
            // schoolTypeFilterChecklist and sourceStatusFilter below are set up the same way.
            this.basementTypeFilterChecklist.setRiftSection("home_amenities");
            this.basementTypeFilterChecklist.setSearchQueryParam(basementTypeSearchHiddenFormViewModelGetSearchQueryParam);
            // The control and variant accessibility switches receive the same section, target and
            // param.
            this.batchTwoControlAccessibleOnlyFilter.setRiftSection("home_amenities");
            this.batchTwoControlAccessibleOnlyFilter.setRiftTarget("accessible_homes_only_switch");
            this.batchTwoControlAccessibleOnlyFilter.setSearchQueryParam(isAccessibleSearchHiddenFormViewModelGetSearchQueryParam);
            this.batchTwoVariantAccessibleOnlyFilter.setRiftSection("home_amenities");
            this.batchTwoVariantAccessibleOnlyFilter.setRiftTarget("accessible_homes_only_switch");
            this.batchTwoVariantAccessibleOnlyFilter.setSearchQueryParam(isAccessibleSearchHiddenFormViewModelGetSearchQueryParam);
            this.bikeScoreFilter.setRiftSection("filters_menu");
            this.bikeScoreFilter.setRiftTarget("min_bike_score");
            this.bikeScoreFilter.setSearchQueryParam(bikeScoreSearchHiddenFormViewModelGetSearchQueryParam);
            this.excludeLandLeasesFilter.setRiftSection("home_amenities");
            this.excludeLandLeasesFilter.setRiftTarget("exclude_land_lease_switch");
            this.excludeLandLeasesFilter.setSearchQueryParam(excludeLandLeasesSearchHiddenFormViewModelGetSearchQueryParam);
            // Eight section literals appear in this block: filters_menu, home_amenities, for_sale,
            // schools, parking, hoa, remarks and year_built.
            this.excludeShortSalesFilter.setRiftSection("for_sale");
            this.excludeShortSalesFilter.setRiftTarget("exclude_short_sales");
            this.excludeShortSalesFilter.setSearchQueryParam(excludeShortSalesSearchHiddenFormViewModelGetSearchQueryParam);
            this.fiftyFivePlusFilter.setRiftSection("for_sale");
            this.fiftyFivePlusFilter.setRiftTarget("exclude_55+_communities_switch");
            this.fiftyFivePlusFilter.setSearchQueryParam(excludeFiftyFivePlusSearchHiddenFormViewModelGetSearchQueryParam);
            this.fireplaceFilter.setRiftSection("filters_menu");
            this.fireplaceFilter.setRiftTarget("fireplace");
            this.fireplaceFilter.setSearchQueryParam(fireplaceSearchHiddenFormViewModelGetSearchQueryParam);
            this.fixerUpperFilter.setRiftSection("for_sale");
            this.fixerUpperFilter.setRiftTarget("fixer_upper_only_switch");
            this.fixerUpperFilter.setSearchQueryParam(isFixerOnlySearchHiddenFormViewModelGetSearchQueryParam);
            // garageSpotsFilter and parkingSpacesFilter below share the numParkingSpots param but
            // report different sections and targets: filters_menu with min_garage_spots versus
            // parking with min_spots.
            this.garageSpotsFilter.setRiftSection("filters_menu");
            this.garageSpotsFilter.setRiftTarget("min_garage_spots");
            this.garageSpotsFilter.setSearchQueryParam(numParkingSpotsSearchHiddenFormViewModelGetSearchQueryParam);
            this.greenHouseOnlyFilter.setRiftSection("home_amenities");
            this.greenHouseOnlyFilter.setRiftTarget("green_homes_only_switch");
            this.greenHouseOnlyFilter.setSearchQueryParam(isGreenSearchHiddenFormViewModelGetSearchQueryParam);
            this.guestHouseFilter.setRiftSection("filters_menu");
            this.guestHouseFilter.setRiftTarget("guest_house");
            this.guestHouseFilter.setSearchQueryParam(guestHouseSearchHiddenFormViewModelGetSearchQueryParam);
            this.homeFacingDirectionFilter.setRiftSection("filters_menu");
            this.homeFacingDirectionFilter.setRiftTarget("home_facing_direction");
            this.homeFacingDirectionFilter.setSearchQueryParam(homeFacingDirectionTypeSearchHiddenFormViewModelGetSearchQueryParam);
            // The home facing direction checklist gets only its param, with no section or target,
            // while homeFacingDirectionFilter, which has the same param, gets both.
            this.homeFacingDirectionFilterChecklist.setSearchQueryParam(homeFacingDirectionTypeSearchHiddenFormViewModelGetSearchQueryParam);
            // The control and variant basement switches and the basement checklist all receive the
            // same LongSet-typed basementType param.
            this.homeFacingFilterShownControlBasementTypeFilter.setRiftSection("home_amenities");
            this.homeFacingFilterShownControlBasementTypeFilter.setRiftTarget("must_have_basement_switch");
            this.homeFacingFilterShownControlBasementTypeFilter.setSearchQueryParam(basementTypeSearchHiddenFormViewModelGetSearchQueryParam);
            this.homeFacingFilterShownVariantBasementTypeFilter.setRiftSection("home_amenities");
            this.homeFacingFilterShownVariantBasementTypeFilter.setRiftTarget("must_have_basement_switch");
            this.homeFacingFilterShownVariantBasementTypeFilter.setSearchQueryParam(basementTypeSearchHiddenFormViewModelGetSearchQueryParam);
            this.includeOutdoorParkingFilter.setRiftSection("filters_menu");
            this.includeOutdoorParkingFilter.setRiftTarget("include_outdoor_parking");
            this.includeOutdoorParkingFilter.setSearchQueryParam(includeOutdoorParkingSearchHiddenFormViewModelGetSearchQueryParam);
            this.includeUnratedSchoolsFilter.setRiftSection("schools");
            this.includeUnratedSchoolsFilter.setRiftTarget("schools_unrated_switch");
            this.includeUnratedSchoolsFilter.setSearchQueryParam(includeUnratedSchoolsSearchHiddenFormViewModelGetSearchQueryParam);
            this.keywordsFilter.setRiftSection("remarks");
            this.keywordsFilter.setRiftTarget("remarks_text_edited");
            this.keywordsFilter.setSearchQueryParam(fullTextConstraintSearchHiddenFormViewModelGetSearchQueryParam);
            this.maxHoaFilter.setRiftSection("hoa");
            this.maxHoaFilter.setRiftTarget("max_hoa");
            this.maxHoaFilter.setSearchQueryParam(hoaDuesSearchHiddenFormViewModelGetSearchQueryParam);
            this.mustHaveElevatorFilter.setRiftSection("home_amenities");
            this.mustHaveElevatorFilter.setRiftTarget("must_have_elevator_switch");
            this.mustHaveElevatorFilter.setSearchQueryParam(mustHaveElevatorSearchHiddenFormViewModelGetSearchQueryParam);
            this.mustHaveGarageFilter.setRiftSection("parking");
            this.mustHaveGarageFilter.setRiftTarget("must_have_garage");
            this.mustHaveGarageFilter.setSearchQueryParam(isGargeRequiredSearchHiddenFormViewModelGetSearchQueryParam);
            this.mustHaveViewFilter.setRiftSection("home_amenities");
            this.mustHaveViewFilter.setRiftTarget("must_have_view_switch");
            this.mustHaveViewFilter.setSearchQueryParam(isViewOnlySearchHiddenFormViewModelGetSearchQueryParam);
            // The open house switch and spinner share the for_sale section and the
            // openHouseCriterion param but report different targets.
            this.openHouseFilter.setRiftSection("for_sale");
            this.openHouseFilter.setRiftTarget("open_houses_only");
            this.openHouseFilter.setSearchQueryParam(openHouseSearchHiddenFormViewModelGetSearchQueryParam);
            this.openHouseFilterSpinner.setRiftSection("for_sale");
            this.openHouseFilterSpinner.setRiftTarget("open_house_time");
            this.openHouseFilterSpinner.setSearchQueryParam(openHouseSearchHiddenFormViewModelGetSearchQueryParam);
            this.parkingSpacesFilter.setRiftSection("parking");
            this.parkingSpacesFilter.setRiftTarget("min_spots");
            this.parkingSpacesFilter.setSearchQueryParam(numParkingSpotsSearchHiddenFormViewModelGetSearchQueryParam);
            this.petsAllowedFilter.setRiftSection("filters_menu");
            this.petsAllowedFilter.setRiftTarget("pets_allowed");
            this.petsAllowedFilter.setSearchQueryParam(petsAllowedSearchHiddenFormViewModelGetSearchQueryParam);
            this.poolTypesFilter.setRiftSection("home_amenities");
            this.poolTypesFilter.setRiftTarget("pool");
            this.poolTypesFilter.setSearchQueryParam(poolTypesSearchHiddenFormViewModelGetSearchQueryParam);
            // Range views take separate min and max targets instead of a single rift target;
            // pricePerSqftFilter, storiesFilter and yearBuiltFilter all follow this pattern.
            this.pricePerSqftFilter.setMaxFilterRiftTarget("max_price_per_sqft");
            this.pricePerSqftFilter.setMinFilterRiftTarget("min_price_per_sqft");
            this.pricePerSqftFilter.setRiftSection("filters_menu");
            this.pricePerSqftFilter.setSearchQueryParam(pricePerSqftRangeSearchHiddenFormViewModelGetSearchQueryParam);
            // The price reduced switch and spinner share the for_sale section and one date range
            // param, differing only in their targets.
            this.priceReducedFilter.setRiftSection("for_sale");
            this.priceReducedFilter.setRiftTarget("price_reduced");
            this.priceReducedFilter.setSearchQueryParam(lastPriceReductionDateRangeSearchHiddenFormViewModelGetSearchQueryParam);
            this.priceReducedFilterSpinner.setRiftSection("for_sale");
            this.priceReducedFilterSpinner.setRiftTarget("price_reduced_dropdown");
            this.priceReducedFilterSpinner.setSearchQueryParam(lastPriceReductionDateRangeSearchHiddenFormViewModelGetSearchQueryParam);
            this.primaryBedroomOnMainFilter.setRiftSection("filters_menu");
            this.primaryBedroomOnMainFilter.setRiftTarget("primary_bedroom_on_main");
            this.primaryBedroomOnMainFilter.setSearchQueryParam(primaryBedroomOnMainSearchHiddenFormViewModelGetSearchQueryParam);
            this.propertyTaxesFilter.setRiftSection("filters_menu");
            this.propertyTaxesFilter.setRiftTarget("max_property_taxes");
            this.propertyTaxesFilter.setSearchQueryParam(propertyTaxesSearchHiddenFormViewModelGetSearchQueryParam);
            this.rvParkingFilter.setRiftSection("filters_menu");
            this.rvParkingFilter.setRiftTarget("rv_parking");
            this.rvParkingFilter.setSearchQueryParam(rvParkingSearchHiddenFormViewModelGetSearchQueryParam);
            this.schoolRatingFilter.setRiftSection("schools");
            this.schoolRatingFilter.setRiftTarget("school_rating");
            this.schoolRatingFilter.setSearchQueryParam(schoolRatingSearchHiddenFormViewModelGetSearchQueryParam);
            this.schoolTypeFilterChecklist.setRiftSection("schools");
            this.schoolTypeFilterChecklist.setSearchQueryParam(schoolTypesSearchHiddenFormViewModelGetSearchQueryParam);
            // sourceStatusFilter receives a section and its param but no target.
            this.sourceStatusFilter.setRiftSection("for_sale");
            this.sourceStatusFilter.setSearchQueryParam(sourceAndForeclosureStatusesSearchHiddenFormViewModelGetSearchQueryParam);
            this.storiesFilter.setMaxFilterRiftTarget("max_stories");
            this.storiesFilter.setMinFilterRiftTarget("min_stories");
            // storiesFilter is the only view given setAllowNoMin, with false, and it gets it
            // before its section and param.
            this.storiesFilter.setAllowNoMin(false);
            this.storiesFilter.setRiftSection("home_amenities");
            this.storiesFilter.setSearchQueryParam(storiesRangeSearchHiddenFormViewModelGetSearchQueryParam);
            this.transitScoreFilter.setRiftSection("filters_menu");
            this.transitScoreFilter.setRiftTarget("min_transit_score");
            this.transitScoreFilter.setSearchQueryParam(transitScoreSearchHiddenFormViewModelGetSearchQueryParam);
            this.virtualTourFilter.setRiftSection("filters_menu");
            this.virtualTourFilter.setRiftTarget("virtual_tour_available");
            this.virtualTourFilter.setSearchQueryParam(virtualTourSearchHiddenFormViewModelGetSearchQueryParam);
            this.walkScoreFilter.setRiftSection("filters_menu");
            this.walkScoreFilter.setRiftTarget("min_walk_score");
            this.walkScoreFilter.setSearchQueryParam(walkScoreSearchHiddenFormViewModelGetSearchQueryParam);
            this.washerDryerFilter.setRiftSection("filters_menu");
            this.washerDryerFilter.setRiftTarget("washer_dryer_hookup");
            this.washerDryerFilter.setSearchQueryParam(washerDryerHookupSearchHiddenFormViewModelGetSearchQueryParam);
            this.waterfrontFilter.setRiftSection("home_amenities");
            this.waterfrontFilter.setRiftTarget("waterfront_only");
            this.waterfrontFilter.setSearchQueryParam(waterfrontOnlySearchHiddenFormViewModelGetSearchQueryParam);
            this.yearBuiltFilter.setMaxFilterRiftTarget("max_year_built");
            this.yearBuiltFilter.setMinFilterRiftTarget("min_year_built");
            // yearBuiltFilter alone uses the year_built section.
            this.yearBuiltFilter.setRiftSection("year_built");
            this.yearBuiltFilter.setSearchQueryParam(yearBuiltRangeSearchHiddenFormViewModelGetSearchQueryParam);
        }
        // Mask 0xc is the tracking controller bit plus full rebind. All 46 filter views receive
        // the same controller, and a null controller is passed on as it is.
        if ((dirtyFlags & 0xcL) != 0) {

                // On a full rebind this block runs after the section and target block, so each
                // view already holds its rift strings when the controller arrives.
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
        // Mask 0xa again, matching the block that read the view model. Both blocks must keep the
        // same mask, or the providers and visibility applied here would be the null defaults
        // instead of values read from the view model.
        if ((dirtyFlags & 0xaL) != 0) {

                this.acceptedFinancingFilter.setViewModel(filterViewModel);
                this.airConditioningFilter.setViewModel(filterViewModel);
                // Each of the three checklists gets its checkbox provider before the view model.
                // With a null view model both calls receive null.
                this.basementTypeFilterChecklist.setCheckboxProvider(filterViewModelBasementTypeFilterCheckboxProvider2);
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
            // The project's isGone helper takes the negated visibility flag for the home facing
            // direction view, its checklist and the control basement switch, and the raw flag for
            // the variant basement switch. For example, a view model reporting visible = true
            // passes false to the first three and true to the variant; reporting false reverses
            // all four.
            com.garraro.android.util.RedfinDataBinding.isGone(this.homeFacingDirectionFilter, filterViewModelHomeFacingDirectionFilterVisible);
                this.homeFacingDirectionFilter.setViewModel(filterViewModel);
                this.homeFacingDirectionFilterChecklist.setCheckboxProvider(filterViewModelHomeFacingDirectionFilterCheckboxProvider1);
            com.garraro.android.util.RedfinDataBinding.isGone(this.homeFacingDirectionFilterChecklist, filterViewModelHomeFacingDirectionFilterVisible);
                this.homeFacingDirectionFilterChecklist.setViewModel(filterViewModel);
            com.garraro.android.util.RedfinDataBinding.isGone(this.homeFacingFilterShownControlBasementTypeFilter, filterViewModelHomeFacingDirectionFilterVisible);
                this.homeFacingFilterShownControlBasementTypeFilter.setViewModel(filterViewModel);
            // Only this call uses the un-negated flag, so the variant basement switch always gets
            // the opposite value from the control basement switch.
            com.garraro.android.util.RedfinDataBinding.isGone(this.homeFacingFilterShownVariantBasementTypeFilter, filterViewModelHomeFacingDirectionFilterVisible1);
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
                // pricePerSqftFilter receives the same view model as every other view; its min and
                // max targets were set in the full-rebind block.
                this.pricePerSqftFilter.setViewModel(filterViewModel);
                this.priceReducedFilter.setViewModel(filterViewModel);
                this.priceReducedFilterSpinner.setViewModel(filterViewModel);
                this.primaryBedroomOnMainFilter.setViewModel(filterViewModel);
                this.propertyTaxesFilter.setViewModel(filterViewModel);
                this.rvParkingFilter.setViewModel(filterViewModel);
                this.schoolRatingFilter.setViewModel(filterViewModel);
                // schoolTypeFilterChecklist is the third and last view that gets a checkbox
                // provider from the view model.
                this.schoolTypeFilterChecklist.setCheckboxProvider(filterViewModelSchoolTypeFilterCheckboxProvider1);
                this.schoolTypeFilterChecklist.setViewModel(filterViewModel);
                this.sourceStatusFilter.setViewModel(filterViewModel);
                this.storiesFilter.setViewModel(filterViewModel);
                this.transitScoreFilter.setViewModel(filterViewModel);
                this.virtualTourFilter.setViewModel(filterViewModel);
                this.walkScoreFilter.setViewModel(filterViewModel);
                this.washerDryerFilter.setViewModel(filterViewModel);
                this.waterfrontFilter.setViewModel(filterViewModel);
                // The final view model push. Nothing resets the flags here because they were
                // already cleared at the start of the pass.
                this.yearBuiltFilter.setViewModel(filterViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentLifecycleOwner
        flag 1 (0x2L): filterViewModel
        flag 2 (0x4L): trackingController
        flag 3 (0x8L): full rebind
    flag mapping end*/
}

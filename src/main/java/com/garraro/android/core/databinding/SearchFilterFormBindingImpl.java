/*
 * Binds the search filter form layout to three variables (a tracking controller, a parent
 * lifecycle owner and a filter view model) and to fixed search query parameters. The constructor
 * maps the layout's views into a 29-slot array and hands them to the superclass. It then calls
 * invalidateAll to schedule the first pass. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the filter views. It also forwards them to the
 * stub's nested binding once that stub is inflated.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

public class SearchFilterFormBindingImpl extends SearchFilterFormBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id and stored at the given slot, 22 through 28.
        // Slots 0 through 21 are filled from views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 22 holds a ViewStub, which the private constructor wraps in a ViewStubProxy rather
        // than casting directly.
        sViewsWithIds.put(R.id.below_the_fold_filters_stub, 22);
        sViewsWithIds.put(R.id.sold_within_x_time_filter_section_header, 23);
        sViewsWithIds.put(R.id.sold_within_x_time_filter_divider, 24);
        sViewsWithIds.put(R.id.listing_status_divider, 25);
        sViewsWithIds.put(R.id.listing_status_section_header, 26);
        sViewsWithIds.put(R.id.time_on_redfin_divider, 27);
        sViewsWithIds.put(R.id.time_on_redfin_section_header, 28);
    }

    public SearchFilterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 29 is the size of the bindings array: one slot per indexed view, numbered 0 through 28.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 29, sIncludes, sViewsWithIds));
    }
    private SearchFilterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The 0 is
        // the number of observed local fields, which agrees with onFieldChange never reacting to
        // any.
        super(bindingComponent, roots[0]
            , 0
            , (android.view.View) bindings[9]
            , (com.garraro.android.core.view.search.filters.StepperSearchFilterView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (com.garraro.android.core.view.search.filters.BedsSearchFilterView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , (android.widget.LinearLayout) bindings[18]
            , (com.garraro.android.core.view.search.filters.StepperSearchFilterView) bindings[8]
            , (android.view.View) bindings[25]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[17]
            , (com.garraro.android.core.view.search.filters.PriceAndMonthlyPaymentView) bindings[3]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (com.garraro.android.core.view.search.filters.BrokeragePropertyTypeSearchFilterView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[16]
            , (android.view.View) bindings[27]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[20]
            , (android.widget.TextView) bindings[28]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // so the tag no longer holds that marker.
        this.bathsDivider.setTag(null);
        this.bathsFilter.setTag(null);
        this.bathsFilterSectionHeader.setTag(null);
        this.bedsDivider.setTag(null);
        this.bedsFilter.setTag(null);
        this.bedsFilterSectionHeader.setTag(null);
        // Registering this binding as the container lets the stub's layout receive its own binding
        // when inflated, which getBinding returns from then on.
        this.belowTheFoldFiltersStub.setContainingBinding(this);
        this.forSaleFilterSection.setTag(null);
        this.legacyBedsFilter.setTag(null);
        this.listingStatusFilter.setTag(null);
        this.lotSizeFilter.setTag(null);
        this.priceAndMonthlyPayment.setTag(null);
        this.priceFilter.setTag(null);
        this.priceFilterSectionHeader.setTag(null);
        this.propertyFactsDivider.setTag(null);
        this.propertyTypeDivider.setTag(null);
        this.propertyTypeFilter.setTag(null);
        this.sizeDivider.setTag(null);
        this.sizeSectionHeader.setTag(null);
        this.soldFilterSection.setTag(null);
        this.soldWithinXTimeFilter.setTag(null);
        this.sqftFilter.setTag(null);
        this.timeOnRedfinFilter.setTag(null);
        // Ties every root view to this binding.
        setRootTag(roots);
        // Must come after all fields are assigned, since the pass it schedules reads every view
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending bits. That is harmless
                // because every mask tested in executeBindings includes 0x8, so a value of 0x8
                // alone makes every block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked. Whether the stub's nested binding has
            // pending work is not consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trackingController == variableId) {
            setTrackingController((com.garraro.android.core.analytics.TrackingController) variable);
        }
        else if (BR.parentLifecycleOwner == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackingController(@Nullable com.garraro.android.core.analytics.TrackingController TrackingController) {
        // The field is written outside the lock. It is the bit set under the lock that makes the
        // next pass pick the value up. Example: only bit 0x1 set gives 0x1 & 0x9 = 0x1, so only
        // the tracking block runs, while 0x1 & 0xa, 0x1 & 0xc and 0x1 & 0x8 are all zero.
        this.mTrackingController = TrackingController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackingController);
        super.requestRebind();
    }
    @Override
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        // Bit 0x2 is matched only by the 0xa mask, so changing the owner re-runs just the
        // lifecycle block.
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parentLifecycleOwner);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(@Nullable com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel FilterViewModel) {
        // Bit 0x4 is matched only by the 0xc mask, so a new view model re-runs just the view model
        // block.
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside the variables triggers a rebind. Only the three
        // setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called while this pass runs
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass receives the same
        // value even if a setter runs concurrently.
        com.garraro.android.core.analytics.TrackingController trackingController = mTrackingController;
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel filterViewModel = mFilterViewModel;
        // These stay null when bit 0x8 is clear. They are only passed to views inside the later
        // 0x8 block, so a null here never reaches a filter.
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> priceRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Integer> statuses = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> listingApproxSizeRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> daysOnMarketRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Long> soldWithinDays = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongSet> uiPropertyTypes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> beds = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Double> baths = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> lotSqFtRange = null;

        if ((dirtyFlags & 0x8L) != 0) {
                // the search parameters are static constants, read once on the initial binding
                priceRange = com.garraro.android.core.model.searchparams.SearchQueryParam.priceRange;
                statuses = com.garraro.android.core.model.searchparams.SearchQueryParam.statuses;
                listingApproxSizeRange = com.garraro.android.core.model.searchparams.SearchQueryParam.listingApproxSizeRange;
                daysOnMarketRange = com.garraro.android.core.model.searchparams.SearchQueryParam.daysOnMarketRange;
                soldWithinDays = com.garraro.android.core.model.searchparams.SearchQueryParam.soldWithinDays;
                uiPropertyTypes = com.garraro.android.core.model.searchparams.SearchQueryParam.uiPropertyTypes;
                beds = com.garraro.android.core.model.searchparams.SearchQueryParam.beds;
                baths = com.garraro.android.core.model.searchparams.SearchQueryParam.baths;
                lotSqFtRange = com.garraro.android.core.model.searchparams.SearchQueryParam.lotSqFtRange;
        }
        // 0xa is the lifecycle owner bit 0x2 plus the initial bit 0x8. The owner is therefore
        // handed to every filter on the first pass even if it was never set, in which case the
        // views get null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.bathsFilter.setLifecycleOwner(parentLifecycleOwner);
            this.bedsFilter.setLifecycleOwner(parentLifecycleOwner);
            // Forwarded only once the stub is inflated, since before that there is no nested
            // binding to receive the variable. The same check guards the tracking controller and
            // view model below.
            if (belowTheFoldFiltersStub.isInflated()) {
                belowTheFoldFiltersStub.getBinding().setVariable(BR.parentLifecycleOwner, parentLifecycleOwner);
            }
            this.legacyBedsFilter.setLifecycleOwner(parentLifecycleOwner);
            this.listingStatusFilter.setLifecycleOwner(parentLifecycleOwner);
            this.lotSizeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.priceAndMonthlyPayment.setLifecycleOwner(parentLifecycleOwner);
            this.priceFilter.setLifecycleOwner(parentLifecycleOwner);
            this.propertyTypeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.soldWithinXTimeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.sqftFilter.setLifecycleOwner(parentLifecycleOwner);
            this.timeOnRedfinFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // Section and target strings plus query parameters never change, so they are set only on
        // the initial pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Single-value filters receive one target name. Range-style filters such as beds, lot
            // size, price and square feet receive separate min and max targets instead.
            this.bathsFilter.setRiftSection("baths");
            this.bathsFilter.setRiftTarget("min_baths");
            this.bathsFilter.setSearchQueryParam(baths);
            this.bedsFilter.setMinFilterRiftTarget("min_beds");
            this.bedsFilter.setMaxFilterRiftTarget("max_beds");
            this.bedsFilter.setRiftSection("beds");
            this.bedsFilter.setSearchQueryParam(beds);
            this.legacyBedsFilter.setRiftSection("beds");
            this.legacyBedsFilter.setRiftTarget("min_beds");
            // The legacy beds filter and the newer beds filter are bound to the same beds
            // parameter, but the legacy one gets only a min target.
            this.legacyBedsFilter.setSearchQueryParam(beds);
            // Listing status and the days-on-market filter below both report under the for_sale
            // section, distinguished only by their targets.
            this.listingStatusFilter.setRiftSection("for_sale");
            this.listingStatusFilter.setRiftTarget("status");
            this.listingStatusFilter.setSearchQueryParam(statuses);
            this.lotSizeFilter.setMaxFilterRiftTarget("max_lot_size");
            this.lotSizeFilter.setMinFilterRiftTarget("min_lot_size");
            this.lotSizeFilter.setRiftSection("lot_size");
            this.lotSizeFilter.setSearchQueryParam(lotSqFtRange);
            this.priceFilter.setMaxFilterRiftTarget("max_price");
            this.priceFilter.setMinFilterRiftTarget("min_price");
            this.priceFilter.setRiftSection("price");
            this.priceFilter.setSearchQueryParam(priceRange);
            this.propertyTypeFilter.setRiftSection("property_type");
            this.propertyTypeFilter.setSearchQueryParam(uiPropertyTypes);
            this.soldWithinXTimeFilter.setRiftSection("sold_homes");
            this.soldWithinXTimeFilter.setRiftTarget("sold_within");
            this.soldWithinXTimeFilter.setSearchQueryParam(soldWithinDays);
            this.sqftFilter.setMaxFilterRiftTarget("max_square_feet");
            this.sqftFilter.setMinFilterRiftTarget("min_square_feet");
            this.sqftFilter.setRiftSection("square_feet");
            this.sqftFilter.setSearchQueryParam(listingApproxSizeRange);
            this.timeOnRedfinFilter.setRiftSection("for_sale");
            this.timeOnRedfinFilter.setRiftTarget("days_on_redfin");
            this.timeOnRedfinFilter.setSearchQueryParam(daysOnMarketRange);
        }
        // 0x9 is the tracking controller bit 0x1 plus the initial bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            this.bathsFilter.setTrackingController(trackingController);
            this.bedsFilter.setTrackingController(trackingController);
            if (belowTheFoldFiltersStub.isInflated()) {
                belowTheFoldFiltersStub.getBinding().setVariable(BR.trackingController, trackingController);
            }
            this.legacyBedsFilter.setTrackingController(trackingController);
            this.listingStatusFilter.setTrackingController(trackingController);
            this.lotSizeFilter.setTrackingController(trackingController);
            // The price and monthly payment view gets the tracking controller, owner and view
            // model but no section, target or query parameter.
            this.priceAndMonthlyPayment.setTrackingController(trackingController);
            this.priceFilter.setTrackingController(trackingController);
            this.propertyTypeFilter.setTrackingController(trackingController);
            this.soldWithinXTimeFilter.setTrackingController(trackingController);
            this.sqftFilter.setTrackingController(trackingController);
            this.timeOnRedfinFilter.setTrackingController(trackingController);
        }
        // 0xc is the view model bit 0x4 plus the initial bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bathsFilter.setViewModel(filterViewModel);
            this.bedsFilter.setViewModel(filterViewModel);
            if (belowTheFoldFiltersStub.isInflated()) {
                belowTheFoldFiltersStub.getBinding().setVariable(BR.filterViewModel, filterViewModel);
            }
            this.legacyBedsFilter.setViewModel(filterViewModel);
            this.listingStatusFilter.setViewModel(filterViewModel);
            this.lotSizeFilter.setViewModel(filterViewModel);
            this.priceAndMonthlyPayment.setViewModel(filterViewModel);
            this.priceFilter.setViewModel(filterViewModel);
            this.propertyTypeFilter.setViewModel(filterViewModel);
            this.soldWithinXTimeFilter.setViewModel(filterViewModel);
            this.sqftFilter.setViewModel(filterViewModel);
            this.timeOnRedfinFilter.setViewModel(filterViewModel);
        }
        // Runs the nested binding in the same pass, after its variables were forwarded above, so
        // the stub's views update together with this form. It is skipped while the stub is still
        // uninflated.
        if (belowTheFoldFiltersStub.getBinding() != null) {
            executeBindingsOn(belowTheFoldFiltersStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingController
        flag 1 (0x2L): parentLifecycleOwner
        flag 2 (0x4L): filterViewModel
        flag 3 (0x8L): static values
    flag mapping end*/
}

/*
 * Connects a search filter form's views to three bindable inputs (a tracking controller, a parent
 * lifecycle owner and a filter view model) and to fixed per-filter strings and SearchQueryParam
 * values. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock, then pushes only the
 * affected values to each filter view. A full invalidation, which the constructor triggers, sets
 * the bit that makes every block run, including the one that assigns section strings, target
 * strings and query params. The below-the-fold view stub gets the same three variables once
 * inflated, and its own pending bindings run at the end of each pass.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;
import com.garraro.android.model.LongRange;
import com.garraro.android.model.LongSet;
import com.garraro.android.model.searchparams.SearchQueryParam;

public class SearchFilterFormBindingImpl extends SearchFilterFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, so these seven views are
        // located by id; the constructor reads exactly these slots. For example, slot 21 becomes
        // the stub wrapped in a ViewStubProxy, and slots 22 to 27 become section headers and
        // dividers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.below_the_fold_filters_stub, 21);
        sViewsWithIds.put(R.id.sold_within_x_time_filter_section_header, 22);
        sViewsWithIds.put(R.id.sold_within_x_time_filter_divider, 23);
        sViewsWithIds.put(R.id.listing_status_divider, 24);
        sViewsWithIds.put(R.id.listing_status_section_header, 25);
        sViewsWithIds.put(R.id.time_on_redfin_divider, 26);
        sViewsWithIds.put(R.id.time_on_redfin_section_header, 27);
    }

    // dirty bits: 0x1 trackingController, 0x2 parentLifecycleOwner, 0x4 filterViewModel, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for a layout with several root views: mapBindings walks them and fills a 28-slot
     * array, indices 0 to 27, which the private constructor unpacks into typed fields.
     */
    public SearchFilterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SearchFilterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The casts must line up with the superclass constructor's parameter order. Moving a slot
        // number would either throw ClassCastException or store the wrong view in a field.
        super(bindingComponent, root[0], 0
            , (android.view.View) bindings[8]
            , (com.garraro.android.view.search.filters.StepperSearchFilterView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.garraro.android.view.search.filters.StepperSearchFilterView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[24]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[16]
            , (com.garraro.android.view.search.filters.PriceAndMonthlyPaymentView) bindings[3]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (com.garraro.android.view.search.filters.BrokeragePropertyTypeSearchFilterView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[15]
            , (android.view.View) bindings[26]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[19]
            , (android.widget.TextView) bindings[27]
            );
        // mapBindings finds these views through their tags, so each captured view's tag is cleared
        // once its reference is held.
        this.bathsDivider.setTag(null);
        this.bathsFilter.setTag(null);
        this.bathsFilterSectionHeader.setTag(null);
        this.bedsDivider.setTag(null);
        this.bedsFilter.setTag(null);
        this.bedsFilterSectionHeader.setTag(null);
        // The stub is not tagged; it instead records this binding as its container, so the binding
        // created when it inflates is linked to this one.
        this.belowTheFoldFiltersStub.setContainingBinding(this);
        this.forSaleFilterSection.setTag(null);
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
        // Tags every root view with this binding so it can be looked up from any of them;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: bit 0x8 alone passes every mask in
                // executeBindings, so individual bits can be dropped. It also replaces the
                // all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setTrackingController((com.garraro.android.analytics.TrackingController) variable);
        }
        else if (5 == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (3 == variableId) {
            setFilterViewModel((com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x1, so a pass that sees the bit also sees the new
     * value. Null is accepted and is later passed to every filter view as is.
     * notifyPropertyChanged(7) informs property observers, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setTrackingController(@Nullable com.garraro.android.analytics.TrackingController TrackingController) {
        this.mTrackingController = TrackingController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2; when this bit is set alone, only the lifecycle block (mask 0xa)
     * runs.
     */
    @Override
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4. For example, a pass with flags 0x4 fails masks 0x8, 0xa and 0x9
     * and passes only 0xc, so just the setViewModel calls run.
     */
    @Override
    public void setFilterViewModel(@Nullable com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs while views are being
        // updated then sets a fresh bit and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass gets the same value
        // even if a setter replaces a field mid-pass.
        com.garraro.android.analytics.TrackingController trackingController = mTrackingController;
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel filterViewModel = mFilterViewModel;
        SearchQueryParam<LongRange> priceRange = null;
        SearchQueryParam<Integer> statuses = null;
        SearchQueryParam<LongRange> listingApproxSizeRange = null;
        SearchQueryParam<LongRange> daysOnMarketRange = null;
        SearchQueryParam<Long> soldWithinDays = null;
        SearchQueryParam<LongSet> uiPropertyTypes = null;
        SearchQueryParam<LongRange> beds = null;
        SearchQueryParam<Double> baths = null;
        SearchQueryParam<LongRange> lotSqFtRange = null;

        // The query params are read only on a full invalidation. On other passes they stay null
        // but are never used, since the block that consumes them checks the same bit.
        if ((dirtyFlags & 0x8L) != 0) {
            priceRange = SearchQueryParam.priceRange;
            statuses = SearchQueryParam.statuses;
            listingApproxSizeRange = SearchQueryParam.listingApproxSizeRange;
            daysOnMarketRange = SearchQueryParam.daysOnMarketRange;
            soldWithinDays = SearchQueryParam.soldWithinDays;
            uiPropertyTypes = SearchQueryParam.uiPropertyTypes;
            beds = SearchQueryParam.beds;
            baths = SearchQueryParam.baths;
            lotSqFtRange = SearchQueryParam.lotSqFtRange;
        }

        // Mask 0xa is 0x2 or 0x8, so this runs on a new lifecycle owner or on a full invalidation.
        // The stub's binding gets the value through setVariable with the same id, and only if the
        // stub has already been inflated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.bathsFilter.setLifecycleOwner(parentLifecycleOwner);
            this.bedsFilter.setLifecycleOwner(parentLifecycleOwner);
            if (this.belowTheFoldFiltersStub.isInflated()) {  this.belowTheFoldFiltersStub.getBinding().setVariable(5, parentLifecycleOwner);
            }
            this.listingStatusFilter.setLifecycleOwner(parentLifecycleOwner);
            this.lotSizeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.priceAndMonthlyPayment.setLifecycleOwner(parentLifecycleOwner);
            this.priceFilter.setLifecycleOwner(parentLifecycleOwner);
            this.propertyTypeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.soldWithinXTimeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.sqftFilter.setLifecycleOwner(parentLifecycleOwner);
            this.timeOnRedfinFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // Fixed strings and query params are pushed only on a full invalidation, which the
        // constructor triggers, and again after any later invalidateAll. The price-and-payment
        // view and the stub get nothing in this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bathsFilter.setRiftSection("baths");
            this.bathsFilter.setRiftTarget("min_baths");
            this.bathsFilter.setSearchQueryParam(baths);
            this.bedsFilter.setRiftTarget("min_beds");
            this.bedsFilter.setRiftSection("beds");
            this.bedsFilter.setSearchQueryParam(beds);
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
        // Mask 0x9 is the tracking controller bit 0x1 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.bathsFilter.setTrackingController(trackingController);
            this.bedsFilter.setTrackingController(trackingController);
            if (this.belowTheFoldFiltersStub.isInflated()) {  this.belowTheFoldFiltersStub.getBinding().setVariable(7, trackingController);
            }
            this.listingStatusFilter.setTrackingController(trackingController);
            this.lotSizeFilter.setTrackingController(trackingController);
            this.priceAndMonthlyPayment.setTrackingController(trackingController);
            this.priceFilter.setTrackingController(trackingController);
            this.propertyTypeFilter.setTrackingController(trackingController);
            this.soldWithinXTimeFilter.setTrackingController(trackingController);
            this.sqftFilter.setTrackingController(trackingController);
            this.timeOnRedfinFilter.setTrackingController(trackingController);
        }
        // Mask 0xc is the view model bit 0x4 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.bathsFilter.setViewModel(filterViewModel);
            this.bedsFilter.setViewModel(filterViewModel);
            if (this.belowTheFoldFiltersStub.isInflated()) {  this.belowTheFoldFiltersStub.getBinding().setVariable(3, filterViewModel);
            }
            this.listingStatusFilter.setViewModel(filterViewModel);
            this.lotSizeFilter.setViewModel(filterViewModel);
            this.priceAndMonthlyPayment.setViewModel(filterViewModel);
            this.priceFilter.setViewModel(filterViewModel);
            this.propertyTypeFilter.setViewModel(filterViewModel);
            this.soldWithinXTimeFilter.setViewModel(filterViewModel);
            this.sqftFilter.setViewModel(filterViewModel);
            this.timeOnRedfinFilter.setViewModel(filterViewModel);
        }
        // Runs the stub's inflated binding in this same pass, so the variables just handed to it
        // take effect now. Before inflation, getBinding() is null and this step is skipped.
        if (belowTheFoldFiltersStub.getBinding() != null) {
            executeBindingsOn(belowTheFoldFiltersStub.getBinding());
        }
    }
}

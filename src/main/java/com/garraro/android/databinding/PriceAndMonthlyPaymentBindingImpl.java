/*
 * Concrete binding for the price and monthly payment form. It locates the twelve views by their
 * binding tags and then pushes three variables, plus fixed search parameters and tracking labels,
 * into the filter views. Each setter stores its variable, raises one bit in mDirtyFlags under a
 * lock and schedules a rebind. executeBindings later takes and clears those bits and updates only
 * the view groups whose mask intersects them. Bit 0x8 marks a full pass, which invalidateAll sets;
 * it also covers every per-variable section because each section mask includes it.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel;

public class PriceAndMonthlyPaymentBindingImpl extends PriceAndMonthlyPaymentBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings finds all twelve views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the roots and fills a 12-slot array with one slot per tagged view; the
     * private constructor then casts each slot to its view type.
     */
    public PriceAndMonthlyPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes come from the layout's tags, not from field order: bindings[0] is the price
     * spinner and bindings[11] the edit/hide button. Passing 0 as the local field count means no
     * observable fields are watched, which is why onFieldChange has nothing to handle.
     */
    private PriceAndMonthlyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.view.View) bindings[3]
            , (com.garraro.android.view.search.filters.PercentageAmountFilterView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.garraro.android.view.search.filters.NumberEditTextSearchFilterView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.garraro.android.view.search.filters.NumberEditTextSearchFilterView) bindings[9]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[1]
            , (com.garraro.android.view.search.filters.SpinnerSearchFilterView) bindings[8]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[2]
            , (android.widget.Spinner) bindings[0]
            );
        // The tags only served mapBindings in locating each view, so they are cleared once mapping
        // is done.
        this.backgroundView.setTag(null);
        this.downPaymentFilter.setTag(null);
        this.editHideButton.setTag(null);
        this.estimatedMonthlyPaymentTitle.setTag(null);
        this.filtersDetailsGroup.setTag(null);
        this.homeownerInsuranceFilter.setTag(null);
        this.informationalParagraph.setTag(null);
        this.interestRateFilter.setTag(null);
        this.listPriceFilter.setTag(null);
        this.loanTypeFilter.setTag(null);
        this.monthlyPaymentFilter.setTag(null);
        this.priceFilterSpinner.setTag(null);
        // Stores this binding on the root views so the binding can later be found from a root
        // view.
        setRootTag(roots);
        // Queues the first full pass. The search parameters and labels are applied only under bit
        // 0x8, so without this call they would never reach the filters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs 0x8, so any pending variable bits are dropped. That
                // loses nothing, because bit 0x8 alone enables every section of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings has work left. The read uses the same lock as
            // the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter; the ids match the ones each setter passes
     * to notifyPropertyChanged. An id that matches nothing returns false and changes nothing. A
     * value of the wrong type for a matching id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setTrackingController((TrackingController) variable);
        }
        else if (5 == variableId) {
            setParentLifecycleOwner((LifecycleOwner) variable);
        }
        else if (3 == variableId) {
            setFilterViewModel((BrokerageSearchFilterFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrackingController(@Nullable TrackingController TrackingController) {
        // The field is written before the lock is taken, and the bit set under the lock makes the
        // next pass forward the new value. Bit 0x1 alone reruns only the tracking section: 0x1 &
        // 0x9 is nonzero, while 0x1 & 0x8, 0x1 & 0xa and 0x1 & 0xc are all zero.
        this.mTrackingController = TrackingController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setParentLifecycleOwner(@Nullable LifecycleOwner ParentLifecycleOwner) {
        // Bit 0x2 is matched only by the 0xa mask, so only the filters' lifecycle owners are
        // reassigned.
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFilterViewModel(@Nullable BrokerageSearchFilterFormViewModel FilterViewModel) {
        // Bit 0x4 is matched only by the 0xc mask, so only the filters' view models are
        // reassigned.
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local observable fields, nothing reaching here can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. A setter that runs during this pass
            // then raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. A concurrent setter's value may
        // already show here while its bit waits, and the next pass then applies the same value
        // again.
        TrackingController trackingController = mTrackingController;
        LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        BrokerageSearchFilterFormViewModel filterViewModel = mFilterViewModel;

        // These stay null unless bit 0x8 is set. They are used only inside the matching 0x8 block
        // below, so null never reaches a filter.
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> searchQueryParamPriceRange = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Integer> searchQueryParamLoanTypes = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Double> searchQueryParamInterestRate = null;
        com.garraro.android.model.searchparams.SearchQueryParam<java.lang.Double> searchQueryParamHomeInsurance = null;
        com.garraro.android.model.searchparams.SearchQueryParam<com.garraro.android.model.LongRange> searchQueryParamMonthlyPaymentRange = null;
        if ((dirtyFlags & 0x8L) != 0) {
                // read com.garraro.android.model.searchparams.SearchQueryParam.priceRange
                searchQueryParamPriceRange = com.garraro.android.model.searchparams.SearchQueryParam.priceRange;
                // read com.garraro.android.model.searchparams.SearchQueryParam.loanTypes
                searchQueryParamLoanTypes = com.garraro.android.model.searchparams.SearchQueryParam.loanTypes;
                // read com.garraro.android.model.searchparams.SearchQueryParam.interestRate
                searchQueryParamInterestRate = com.garraro.android.model.searchparams.SearchQueryParam.interestRate;
                // read com.garraro.android.model.searchparams.SearchQueryParam.homeInsurance
                searchQueryParamHomeInsurance = com.garraro.android.model.searchparams.SearchQueryParam.homeInsurance;
                // read com.garraro.android.model.searchparams.SearchQueryParam.monthlyPaymentRange
                searchQueryParamMonthlyPaymentRange = com.garraro.android.model.searchparams.SearchQueryParam.monthlyPaymentRange;
        }
        // 0xa is 0x2 | 0x8, so either a new lifecycle owner or a full pass reassigns the owner on
        // each of the six filter views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.downPaymentFilter.setLifecycleOwner(parentLifecycleOwner);
            this.homeownerInsuranceFilter.setLifecycleOwner(parentLifecycleOwner);
            this.interestRateFilter.setLifecycleOwner(parentLifecycleOwner);
            this.listPriceFilter.setLifecycleOwner(parentLifecycleOwner);
            this.loanTypeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.monthlyPaymentFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // Fixed labels and search parameters change only on a full pass. The list price filter
        // uses section "price" while the others use "filters_menu". The two range filters take
        // separate min and max targets instead of a single target. The down payment filter gets a
        // section and a target but no search query param in this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.downPaymentFilter.setRiftSection("filters_menu");
            this.downPaymentFilter.setRiftTarget("down_payment");
            this.homeownerInsuranceFilter.setRiftSection("filters_menu");
            this.homeownerInsuranceFilter.setRiftTarget("insurance");
            this.homeownerInsuranceFilter.setSearchQueryParam(searchQueryParamHomeInsurance);
            this.interestRateFilter.setRiftSection("filters_menu");
            this.interestRateFilter.setRiftTarget("interest_rate");
            this.interestRateFilter.setSearchQueryParam(searchQueryParamInterestRate);
            this.listPriceFilter.setMaxFilterRiftTarget("max_price");
            this.listPriceFilter.setMinFilterRiftTarget("min_price");
            this.listPriceFilter.setRiftSection("price");
            this.listPriceFilter.setSearchQueryParam(searchQueryParamPriceRange);
            this.loanTypeFilter.setRiftSection("filters_menu");
            this.loanTypeFilter.setRiftTarget("loan_type");
            this.loanTypeFilter.setSearchQueryParam(searchQueryParamLoanTypes);
            this.monthlyPaymentFilter.setMaxFilterRiftTarget("max_mo_pmt");
            this.monthlyPaymentFilter.setMinFilterRiftTarget("min_mo_pmt");
            this.monthlyPaymentFilter.setRiftSection("filters_menu");
            this.monthlyPaymentFilter.setSearchQueryParam(searchQueryParamMonthlyPaymentRange);
        }
        // 0x9 is 0x1 | 0x8, so either a new tracking controller or a full pass updates all six
        // filters.
        if ((dirtyFlags & 0x9L) != 0) {

            this.downPaymentFilter.setTrackingController(trackingController);
            this.homeownerInsuranceFilter.setTrackingController(trackingController);
            this.interestRateFilter.setTrackingController(trackingController);
            this.listPriceFilter.setTrackingController(trackingController);
            this.loanTypeFilter.setTrackingController(trackingController);
            this.monthlyPaymentFilter.setTrackingController(trackingController);
        }
        // 0xc is 0x4 | 0x8, so either a new filter view model or a full pass updates all six
        // filters.
        if ((dirtyFlags & 0xcL) != 0) {

            this.downPaymentFilter.setViewModel(filterViewModel);
            this.homeownerInsuranceFilter.setViewModel(filterViewModel);
            this.interestRateFilter.setViewModel(filterViewModel);
            this.listPriceFilter.setViewModel(filterViewModel);
            this.loanTypeFilter.setViewModel(filterViewModel);
            this.monthlyPaymentFilter.setViewModel(filterViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingController
        flag 1 (0x2L): parentLifecycleOwner
        flag 2 (0x4L): filterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

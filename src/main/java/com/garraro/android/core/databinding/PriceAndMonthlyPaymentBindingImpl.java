/*
 * Concrete binding for the price and monthly payment layout. The public constructor locates the
 * twelve views, stores them through the superclass and calls invalidateAll, so the first
 * executeBindings pass writes everything. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and pushes only the affected values into the six search filter views. Bit 0x8 marks
 * a full rebind, and the fixed tracking labels and the SearchQueryParam constants are written only
 * under that bit.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;

public class PriceAndMonthlyPaymentBindingImpl extends PriceAndMonthlyPaymentBinding {

    /**
     * Both tables are null because no layout is included and no view is looked up by id alone, so
     * mapBindings fills every one of the twelve slots through its tag lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Asks mapBindings for 12 slots, and the indexes of the resulting array must match the casts
     * in the private constructor.
     */
    public PriceAndMonthlyPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private PriceAndMonthlyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 0 observed local fields, which fits onFieldChange never reporting a change. Each
        // cast reads a fixed slot: for example, slot 0 is the price filter spinner and slot 1 the
        // list price filter. Slots and casts must stay in step, since a mismatch fails only at run
        // time with ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[3]
            , (com.garraro.android.core.view.search.filters.PercentageAmountFilterView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.garraro.android.core.view.search.filters.NumberEditTextSearchFilterView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.garraro.android.core.view.search.filters.NumberEditTextSearchFilterView) bindings[9]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[1]
            , (com.garraro.android.core.view.search.filters.SpinnerSearchFilterView) bindings[8]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[2]
            , (android.widget.Spinner) bindings[0]
            );
        // Clears the tags on all twelve views now that mapBindings has placed them and their
        // references are held.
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
        // Records this binding on the root views so the data binding lookups can find it from them
        // later.
        setRootTag(roots);
        // Raises the full-rebind bit, so the first pass applies the labels, the query params and
        // all three values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bit, because 0x8 alone already makes every block of
        // executeBindings run: 0x8 has a bit in common with each of 0xa, 0x9 and 0xc.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the one set by invalidateAll, counts as pending until
            // executeBindings clears it.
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
        this.mTrackingController = TrackingController;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the tracking block. For example, if only this setter
            // ran, dirtyFlags is 0x1: 0x1 & 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc are both
            // zero.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding about the change; this is separate from the
        // view rebind requested on the next line.
        notifyPropertyChanged(BR.trackingController);
        super.requestRebind();
    }
    @Override
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            // Bit 0x2 selects the block masked by 0xa, which hands the owner to the six filter
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parentLifecycleOwner);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(@Nullable com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 0x4 selects the block masked by 0xc, which hands the view model to the six
            // filter views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a rebind is scheduled only by the setters and
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them under the same lock the setters use. A setter that runs
        // during the pass therefore raises a fresh bit for the next pass instead of losing its
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value once, so every filter view in a block receives the same instance.
        com.garraro.android.core.analytics.TrackingController trackingController = mTrackingController;
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel filterViewModel = mFilterViewModel;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Integer> searchQueryParamLoanTypes = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Double> searchQueryParamInterestRate = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> monthlyPaymentRange = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<java.lang.Double> homeInsurance = null;
        com.garraro.android.core.model.searchparams.SearchQueryParam<com.garraro.android.core.model.LongRange> priceRange = null;

        // The query params are static constants and are read only on a full rebind. On a partial
        // pass these locals stay null, but they are unused, because the block that applies them
        // checks the same bit.
        if ((dirtyFlags & 0x8L) != 0) {

                // read SearchQueryParam.priceRange
                priceRange = com.garraro.android.core.model.searchparams.SearchQueryParam.priceRange;
                // read SearchQueryParam.loanTypes
                searchQueryParamLoanTypes = com.garraro.android.core.model.searchparams.SearchQueryParam.loanTypes;
                // read SearchQueryParam.interestRate
                searchQueryParamInterestRate = com.garraro.android.core.model.searchparams.SearchQueryParam.interestRate;
                // read SearchQueryParam.homeInsurance
                homeInsurance = com.garraro.android.core.model.searchparams.SearchQueryParam.homeInsurance;
                // read SearchQueryParam.monthlyPaymentRange
                monthlyPaymentRange = com.garraro.android.core.model.searchparams.SearchQueryParam.monthlyPaymentRange;
        }

        // 0xa is 0x8 | 0x2, so this block runs on a full rebind or after setParentLifecycleOwner;
        // a null owner is passed through unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            this.downPaymentFilter.setLifecycleOwner(parentLifecycleOwner);
            this.homeownerInsuranceFilter.setLifecycleOwner(parentLifecycleOwner);
            this.interestRateFilter.setLifecycleOwner(parentLifecycleOwner);
            this.listPriceFilter.setLifecycleOwner(parentLifecycleOwner);
            this.loanTypeFilter.setLifecycleOwner(parentLifecycleOwner);
            this.monthlyPaymentFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // Fixed tracking labels and the query params are applied only here. For example, the list
        // price filter gets section "price" with targets "min_price" and "max_price", while the
        // monthly payment filter gets "filters_menu" with "min_mo_pmt" and "max_mo_pmt". The down
        // payment filter gets labels but no query param.
        if ((dirtyFlags & 0x8L) != 0) {

            this.downPaymentFilter.setRiftSection("filters_menu");
            this.downPaymentFilter.setRiftTarget("down_payment");
            this.homeownerInsuranceFilter.setRiftSection("filters_menu");
            this.homeownerInsuranceFilter.setRiftTarget("insurance");
            this.homeownerInsuranceFilter.setSearchQueryParam(homeInsurance);
            this.interestRateFilter.setRiftSection("filters_menu");
            this.interestRateFilter.setRiftTarget("interest_rate");
            this.interestRateFilter.setSearchQueryParam(searchQueryParamInterestRate);
            this.listPriceFilter.setMaxFilterRiftTarget("max_price");
            this.listPriceFilter.setMinFilterRiftTarget("min_price");
            this.listPriceFilter.setRiftSection("price");
            this.listPriceFilter.setSearchQueryParam(priceRange);
            this.loanTypeFilter.setRiftSection("filters_menu");
            this.loanTypeFilter.setRiftTarget("loan_type");
            this.loanTypeFilter.setSearchQueryParam(searchQueryParamLoanTypes);
            this.monthlyPaymentFilter.setMaxFilterRiftTarget("max_mo_pmt");
            this.monthlyPaymentFilter.setMinFilterRiftTarget("min_mo_pmt");
            this.monthlyPaymentFilter.setRiftSection("filters_menu");
            this.monthlyPaymentFilter.setSearchQueryParam(monthlyPaymentRange);
        }
        // 0x9 is 0x8 | 0x1, so this block runs on a full rebind or after setTrackingController.
        if ((dirtyFlags & 0x9L) != 0) {

            this.downPaymentFilter.setTrackingController(trackingController);
            this.homeownerInsuranceFilter.setTrackingController(trackingController);
            this.interestRateFilter.setTrackingController(trackingController);
            this.listPriceFilter.setTrackingController(trackingController);
            this.loanTypeFilter.setTrackingController(trackingController);
            this.monthlyPaymentFilter.setTrackingController(trackingController);
        }
        // 0xc is 0x8 | 0x4, so this block runs on a full rebind or after setFilterViewModel.
        if ((dirtyFlags & 0xcL) != 0) {

            this.downPaymentFilter.setViewModel(filterViewModel);
            this.homeownerInsuranceFilter.setViewModel(filterViewModel);
            this.interestRateFilter.setViewModel(filterViewModel);
            this.listPriceFilter.setViewModel(filterViewModel);
            this.loanTypeFilter.setViewModel(filterViewModel);
            this.monthlyPaymentFilter.setViewModel(filterViewModel);
        }
    }
    /**
     * Starts with every bit set, but the initializer runs after super() returns, and the
     * constructor's invalidateAll then replaces it with 0x8 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingController
        flag 1 (0x2L): parentLifecycleOwner
        flag 2 (0x4L): filterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

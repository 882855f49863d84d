/*
 * Implements the price filter binding. It maps the inflated views into array slots, tracks changed
 * variables in a bit mask and writes them into the RangeSearchFilterView during executeBindings.
 * Each setter sets one bit: 0x1 for the tracking controller, 0x2 for the view model and 0x4 for
 * the lifecycle owner. It then calls requestRebind, which schedules the pass. invalidateAll sets
 * 0x8, which forces a full pass that also writes the fixed filter names and section. The mask is
 * read and cleared under the object's lock.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;

public class AppOnboardingPriceFilterBindingImpl extends AppOnboardingPriceFilterBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title to slot 2 and the slider to slot 3. Slots 0 and 1, the root and the
        // filter view, are found by their binding tags instead, which is why the constructor
        // clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_onboard_price_title, 2);
        sViewsWithIds.put(R.id.app_onboarding_price_range_slider, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppOnboardingPriceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of four slots, one for each view used by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppOnboardingPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable fields are tracked; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.garraro.android.view.search.filters.RangeSearchFilterView) bindings[1]
            , (com.google.android.material.slider.RangeSlider) bindings[3]
            );
        this.appOnboardingPriceRangeFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it the fixed filter names would never be written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. Every mask tested in executeBindings (0xa,
                // 0xc, 0x8 and 0x9) contains 0x8, so a full pass rewrites every property.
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
        // Each recognised ID routes to one setter. An unknown ID stores nothing and returns false.
        // A value of the wrong type throws ClassCastException from the cast.
        if (7 == variableId) {
            setTrackingController((com.garraro.android.analytics.TrackingController) variable);
        }
        else if (6 == variableId) {
            setPriceFilterViewModel((com.garraro.android.viewmodel.apponboarding.AppOnboardingPriceFilterViewModel) variable);
        }
        else if (5 == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of property 7 and
     * schedules a pass. The view itself changes only when executeBindings runs.
     */
    public void setTrackingController(@Nullable com.garraro.android.analytics.TrackingController TrackingController) {
        this.mTrackingController = TrackingController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2. It affects both the search query param and the view model on the
     * filter view.
     */
    public void setPriceFilterViewModel(@Nullable com.garraro.android.viewmodel.apponboarding.AppOnboardingPriceFilterViewModel PriceFilterViewModel) {
        this.mPriceFilterViewModel = PriceFilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4, consumed by the 0xc check in executeBindings.
     */
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during the pass leaves
        // its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garraro.android.analytics.TrackingController trackingController = mTrackingController;
        com.garraro.android.viewmodel.apponboarding.AppOnboardingPriceFilterViewModel priceFilterViewModel = mPriceFilterViewModel;
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        // Stays null when the view model is null, so the filter view then receives null for both
        // the param and the view model.
        com.garraro.android.model.searchparams.SearchQueryParam priceFilterViewModelFilterPriceRange = null;

        // 0xa is the view model bit 0x2 or the full-pass bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                if (priceFilterViewModel != null) {
                    // read priceFilterViewModel.filterPriceRange
                    priceFilterViewModelFilterPriceRange = priceFilterViewModel.getFilterPriceRange();
                }
        }
        // 0xc is the lifecycle owner bit 0x4 or the full-pass bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appOnboardingPriceRangeFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // These values never change, so they are written only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.appOnboardingPriceRangeFilter.setMaxFilterRiftTarget("max_price");
            this.appOnboardingPriceRangeFilter.setMinFilterRiftTarget("min_price");
            this.appOnboardingPriceRangeFilter.setRiftSection("price");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.appOnboardingPriceRangeFilter.setSearchQueryParam(priceFilterViewModelFilterPriceRange);
            this.appOnboardingPriceRangeFilter.setViewModel(priceFilterViewModel);
        }
        // 0x9 is the tracking bit 0x1 or the full-pass bit 0x8. For example, setting only the
        // tracking controller after the first pass leaves the mask at 0x1. Of all the checks, only
        // this one passes, so no other setter on the filter view runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.appOnboardingPriceRangeFilter.setTrackingController(trackingController);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingController
        flag 1 (0x2L): priceFilterViewModel
        flag 2 (0x4L): parentLifecycleOwner
        flag 3 (0x8L): null
    flag mapping end*/
}

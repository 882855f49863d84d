/*
 * Concrete price-section binding that maps five views into an array and records in a bit set which
 * variables have changed. executeBindings pushes only the changed values into the range filter
 * view. Each setter stores its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings reads and clears the bits under the object lock, then tests masks that each
 * combine one variable's bit with 0x8. invalidateAll sets 0x8, so its pass applies every value,
 * and the fixed filter settings are applied only when 0x8 is set.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.feature.onboarding.BR;
import com.garraro.feature.onboarding.R;

public class AppOnboardingPriceSectionBindingImpl extends AppOnboardingPriceSectionBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 4. Slots 0 (root) and 1 (range filter) are not in this
        // map, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_onboard_price_title, 2);
        sViewsWithIds.put(R.id.app_onboarding_price_range_slider, 3);
        sViewsWithIds.put(R.id.app_onboarding_price_continue_btn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppOnboardingPriceSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four exposed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppOnboardingPriceSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false, since no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterBpView) bindings[1]
            , (com.google.android.material.slider.RangeSlider) bindings[3]
            );
        this.appOnboardingPriceRangeFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // Runs the initial bind, so the views get their values and fixed settings without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set by another thread is seen.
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
        else if (BR.priceFilterViewModel == variableId) {
            setPriceFilterViewModel((com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel) variable);
        }
        else if (BR.parentLifecycleOwner == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrackingController(@Nullable com.garraro.android.core.analytics.TrackingController TrackingController) {
        this.mTrackingController = TrackingController;
        synchronized(this) {
            // ORed in so bits already pending from other setters are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackingController);
        super.requestRebind();
    }
    public void setPriceFilterViewModel(@Nullable com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel PriceFilterViewModel) {
        this.mPriceFilterViewModel = PriceFilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceFilterViewModel);
        super.requestRebind();
    }
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.parentLifecycleOwner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter running during this pass sets its bit for
        // the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the lock, so each block in this pass uses one
        // consistent value.
        com.garraro.android.core.analytics.TrackingController trackingController = mTrackingController;
        com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel priceFilterViewModel = mPriceFilterViewModel;
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        // 0xc is 0x4 plus 0x8: runs when the lifecycle owner changed or on the initial bind.
        if ((dirtyFlags & 0xcL) != 0) {
            // read parentLifecycleOwner

            this.appOnboardingPriceRangeFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        // Fixed strings that depend on no variable, so they are applied only on the 0x8 pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.appOnboardingPriceRangeFilter.setMaxFilterRiftTarget("max_price");
            this.appOnboardingPriceRangeFilter.setMinFilterRiftTarget("min_price");
            this.appOnboardingPriceRangeFilter.setRiftSection("price");
        }
        // 0xa is 0x2 plus 0x8. With a null view model, both the range and the view model are set
        // to null on the filter.
        if ((dirtyFlags & 0xaL) != 0) {
            // read viewModelFilterPriceRange
            SearchQueryParam viewModelFilterPriceRange = null;

            if (priceFilterViewModel != null) {
                viewModelFilterPriceRange = priceFilterViewModel.getFilterPriceRange();
            }
            this.appOnboardingPriceRangeFilter.setSearchQueryParam(viewModelFilterPriceRange);
            this.appOnboardingPriceRangeFilter.setViewModel(priceFilterViewModel);
        }
        // 0x9 is 0x1 plus 0x8, for a new tracking controller or the initial bind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.appOnboardingPriceRangeFilter.setTrackingController(trackingController);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingController
        flag 1 (0x2L): priceFilterViewModel
        flag 2 (0x4L): parentLifecycleOwner
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements the price filter binding by tracking which variables changed in a bit mask and
 * applying only the affected view updates. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings later takes the mask and clears it under the
 * lock, then pushes values into the range filter view. Bit 3 is set only by invalidateAll, and it
 * forces every update block to run, including the fixed "price" section and the min/max target
 * strings.
 */
package com.garraro.feature.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.feature.onboarding.BR;
import com.garraro.feature.onboarding.R;

public class AppOnboardingPriceFilterBindingImpl extends AppOnboardingPriceFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the title (slot 2) and the slider (slot 3) are looked up by id. Slots 0 and 1, the
        // root and the range filter, are filled by mapBindings from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_onboard_price_title, 2);
        sViewsWithIds.put(R.id.app_onboarding_price_range_slider, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppOnboardingPriceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each of indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppOnboardingPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.garraro.android.core.view.search.filters.RangeSearchFilterView) bindings[1]
            , (com.google.android.material.slider.RangeSlider) bindings[3]
            );
        // Clears the binding tags once mapping has read them.
        this.appOnboardingPriceRangeFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass applies every value, including the
        // constants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 overlaps every mask that executeBindings
                // tests (0xa, 0xc, 0x8 and 0x9), so all blocks still run. For example, 0x8 & 0x9 =
                // 0x8, which is not zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and leave the state unchanged.
        boolean variableSet = true;
        if (BR.trackingController == variableId) {
            setTrackingController((com.garraro.android.core.analytics.TrackingController) variable);
        }
        else if (BR.priceFilterViewModel == variableId) {
            setPriceFilterViewModel((com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPriceFilterViewModel) variable);
        }
        else if (BR.parentLifecycleOwner == variableId) {
            setParentLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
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
            // Bit 0x1 is tested only by the 0x9 mask, so this value triggers just the tracking
            // controller update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackingController);
        super.requestRebind();
    }
    @Override
    public void setPriceFilterViewModel(@Nullable com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPriceFilterViewModel PriceFilterViewModel) {
        this.mPriceFilterViewModel = PriceFilterViewModel;
        synchronized(this) {
            // Bit 0x2 drives both 0xa blocks. For example, a mask of 0x2 re-reads
            // getFilterPriceRange and resets the view model, while 0x2 & 0xc and 0x2 & 0x9 are
            // both zero, so the lifecycle owner and the tracker are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceFilterViewModel);
        super.requestRebind();
    }
    @Override
    public void setParentLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner ParentLifecycleOwner) {
        this.mParentLifecycleOwner = ParentLifecycleOwner;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0xc mask, which sets the lifecycle owner on the range
            // filter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.parentLifecycleOwner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and clearing it under the same lock means that a setter running
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garraro.android.core.analytics.TrackingController trackingController = mTrackingController;
        com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPriceFilterViewModel priceFilterViewModel = mPriceFilterViewModel;
        androidx.lifecycle.LifecycleOwner parentLifecycleOwner = mParentLifecycleOwner;
        com.garraro.android.core.model.searchparams.SearchQueryParam priceFilterViewModelFilterPriceRange = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // With a null view model, the query param stays null, and null is passed to the
                // view in the 0xa block below.
                if(priceFilterViewModel != null) {
                    priceFilterViewModelFilterPriceRange = priceFilterViewModel.getFilterPriceRange();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.appOnboardingPriceRangeFilter.setLifecycleOwner(parentLifecycleOwner);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The constants are applied only on a full invalidate, because no setter sets bit 0x8.
            this.appOnboardingPriceRangeFilter.setMaxFilterRiftTarget("max_price");
            this.appOnboardingPriceRangeFilter.setMinFilterRiftTarget("min_price");
            this.appOnboardingPriceRangeFilter.setRiftSection("price");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.appOnboardingPriceRangeFilter.setSearchQueryParam(priceFilterViewModelFilterPriceRange);
            this.appOnboardingPriceRangeFilter.setViewModel(priceFilterViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.appOnboardingPriceRangeFilter.setTrackingController(trackingController);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingController
        flag 1 (0x2L): priceFilterViewModel
        flag 2 (0x4L): parentLifecycleOwner
        flag 3 (0x8L): null
    flag mapping end*/
}

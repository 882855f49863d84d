/*
 * Concrete binding for the property type filter layout. It finds the two bound views in the
 * inflated tree and clears their lookup tags. It then records itself on the root and schedules one
 * binding pass. The layout binds no variables or observed fields, so the rebind cycle only sets
 * and clears a single dirty bit.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.view.RentalPropertyTypeFilterCheckView;

public class RentalPropertyTypeSearchFilterBindingImpl extends RentalPropertyTypeSearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id alone; both views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RentalPropertyTypeSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills a two-slot array, one slot per bound view, before
        // the private constructor assigns them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private RentalPropertyTypeSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes zero observed fields and the views cast from slots 0 and 1.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (RentalPropertyTypeFilterCheckView) bindings[1]
            );
        // The tags used to locate the views are cleared, so the views' tags are free for other
        // uses.
        this.filterName.setTag(null);
        this.propertyTypesCheckView.setTag(null);
        // Stores this binding on the roots, so DataBindingUtil.getBinding on the root returns it.
        this.setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, which hasPendingBindings and executeBindings also use.
        // The field starts with all bits set from its initializer, which runs before the
        // constructor body, and this call narrows it to 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is observed, since the local field count is 0, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the pending flag;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the range filter with no variables or observed fields, so binding passes
 * never touch the views. Construction maps four views, hands them to the superclass, clears their
 * tags, links the roots and marks the binding dirty. executeBindings then only resets mDirtyFlags
 * to zero under the instance lock.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RangeSearchFilterBindingImpl extends RangeSearchFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RangeSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private RangeSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots are not in constructor order: slot 3 is the maximum spinner, 1 the minimum
        // spinner, 0 filterName and 2 toText. Swapping the indexes would bind views to the wrong
        // fields or fail the casts.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.filterMaximum.setTag(null);
        this.filterMinimum.setTag(null);
        this.filterName.setTag(null);
        this.toText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from the all-ones initial value or
            // from the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

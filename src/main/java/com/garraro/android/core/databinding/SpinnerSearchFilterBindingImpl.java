/*
 * Concrete binding for spinner_search_filter: it maps four views into the parent's fields and
 * tracks only whether a rebind is pending. The constructor finds the views and marks the binding
 * dirty through invalidateAll. requestRebind later runs executeBindings, which clears the mark. No
 * variables or observable fields are bound, so that flag is the only state.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpinnerSearchFilterBindingImpl extends SpinnerSearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so the object reads as dirty even before the constructor's invalidateAll sets
     * it to 1. hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public SpinnerSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the views under roots into an array of 4 slots, one per bound view.
        // With sIncludes and sViewsWithIds null, nothing beyond those slots is mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private SpinnerSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: 0 is the name, 1 the tooltip, 2 the pill and 3 the
        // spinner. A cast fails if a slot holds a view of another type.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (Spinner) bindings[3]
            , (AppCompatImageButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.filterName.setTag(null);
        this.filterSpinner.setTag(null);
        this.filterTooltip.setTag(null);
        this.newPill.setTag(null);
        // setRootTag links the root views back to this binding, so a later lookup of the binding
        // for the same view can find it.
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
            // Nothing is bound, so running the bindings only clears the flag. hasPendingBindings
            // then returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}

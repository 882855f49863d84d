/*
 * Concrete binding for range_search_filter, with no variables and no observed fields. The public
 * constructor maps the four tagged views, clears their tags and marks the binding dirty.
 * executeBindings then only clears the dirty flag, so no view receives a value. All reads and
 * writes of mDirtyFlags happen under a lock on this object.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RangeSearchFilterBindingImpl extends RangeSearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set and is set to 0x1 by invalidateAll in the constructor;
     * hasPendingBindings reports true for any non-zero value.
     */
    private long mDirtyFlags = -1L;

    public RangeSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills a 4-slot array; per the casts below, slot 0 is the name, slot 1 the
        // minimum, slot 2 toText and slot 3 the maximum.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private RangeSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent constructor's order (maximum, minimum, name, toText), so the
        // slots are passed as 3, 1, 0, 2, not in index order.
        super(bindingComponent, views[0], 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each of the four mapped views once mapping is done.
        this.filterMaximum.setTag(null);
        this.filterMinimum.setTag(null);
        this.filterName.setTag(null);
        this.toText.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers everything, since there are no variables to track
                // separately.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The binding pass only resets the flag; the spinners and texts keep whatever the layout
        // gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

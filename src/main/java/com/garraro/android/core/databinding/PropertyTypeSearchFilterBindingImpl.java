/*
 * Concrete binding for property_type_search_filter, with no variables and no observed fields. The
 * public constructor maps the two tagged views, clears their tags and marks the binding dirty.
 * executeBindings then only resets the dirty flag, so it writes nothing to the views.
 * invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags under the same
 * lock.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.view.PropertyTypeFilterCheckView;

public class PropertyTypeSearchFilterBindingImpl extends PropertyTypeSearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, and invalidateAll sets it to 0x1 in the constructor; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public PropertyTypeSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills a 2-slot array; per the casts below, slot 0 is the name TextView and
        // slot 1 is the check view.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private PropertyTypeSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[0]
            , (com.garraro.android.core.view.PropertyTypeFilterCheckView) bindings[1]
            );
        // Clears each mapped view's tag once the mapping is done.
        this.filterName.setTag(null);
        this.propertyTypesCheckView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit covers the whole binding, since there is no variable to track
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, and no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}

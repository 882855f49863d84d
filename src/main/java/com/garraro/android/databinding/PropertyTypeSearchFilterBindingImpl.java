/*
 * Concrete data binding for a search-filter layout with a name TextView and a property-type check
 * view; it holds no variables or observed fields. The public constructor collects the two views
 * through mapBindings, hands them to the superclass and then marks the binding dirty so that a
 * rebind is requested. executeBindings only clears the dirty flag, so a rebind changes no view.
 * Every read and write of mDirtyFlags locks on the instance.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PropertyTypeSearchFilterBindingImpl extends PropertyTypeSearchFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PropertyTypeSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a two-slot array from the roots; slot 0 becomes the name TextView and
        // slot 1 the check view in the call below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private PropertyTypeSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[0]
            , (com.garraro.android.view.PropertyTypeFilterCheckView) bindings[1]
            );
        this.filterName.setTag(null);
        this.propertyTypesCheckView.setTag(null);
        setRootTag(roots);
        // The field initializer has already set every bit of mDirtyFlags by this point;
        // invalidateAll narrows it to 0x1 and asks for a rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

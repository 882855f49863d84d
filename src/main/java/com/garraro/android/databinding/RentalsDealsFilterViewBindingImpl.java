/*
 * Builds the concrete rentals deals filter binding. It locates the layout's views through
 * mapBindings with a fixed slot table and hands them to RentalsDealsFilterViewBinding. It then
 * runs a binding cycle in which the dirty flags track only whether a rebind is pending, since
 * there is nothing to bind.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;

public class RentalsDealsFilterViewBindingImpl extends RentalsDealsFilterViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three id-bearing views to binding slots 2, 3 and 4. Slots 0 and 1 hold the name
        // text and the section layout, whose tags the constructor clears instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deals_filter_icon, 2);
        sViewsWithIds.put(R.id.deals_filter_text, 3);
        sViewsWithIds.put(R.id.deals_filter_checkbox, 4);
    }

    public RentalsDealsFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 5 is the size of the bindings array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RentalsDealsFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.filterName.setTag(null);
        this.rentalsDealsFilterSection.setTag(null);
        setRootTag(root);
        // Requests a rebind, so executeBindings runs once even though it has nothing to set.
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
        // There are no variables here, so every id is accepted without storing anything and the
        // call reports true.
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
    /**
     * Starts at all ones, so the binding counts as pending even before invalidateAll narrows it to
     * 0x1; executeBindings then resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

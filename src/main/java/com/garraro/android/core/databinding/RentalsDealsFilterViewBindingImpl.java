/*
 * Concrete binding for the deals filter layout. It locates five views, two through binding tags
 * and three through their ids, and hands them to the base constructor. It then clears the tags it
 * used, registers itself on the root views and schedules a first pass. No variables or observed
 * fields exist, so the dirty-flag cycle amounts to setting and clearing one bit.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public class RentalsDealsFilterViewBindingImpl extends RentalsDealsFilterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three untagged views are mapped from their ids to array slots 2, 3 and 4; slots 0
        // and 1 are filled from the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deals_filter_icon, 2);
        sViewsWithIds.put(R.id.deals_filter_text, 3);
        sViewsWithIds.put(R.id.deals_filter_checkbox, 4);
    }

    public RentalsDealsFilterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots are needed: two for the tagged views and three for the id-mapped ones.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private RentalsDealsFilterViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are read by index, not in field order; the checkbox comes from slot 4 although it
        // is the first view argument.
        super(bindingComponent, roots[0], 0
            , (CheckBox) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[0]
            , (ConstraintLayout) bindings[1]
            );
        // Only the two tag-located views have their tags cleared. The other three were found by
        // id, so their tags are left unchanged.
        this.filterName.setTag(null);
        this.rentalsDealsFilterSection.setTag(null);
        // Records the binding on each root, so DataBindingUtil.getBinding can return it.
        this.setRootTag(roots);
        // Runs after all fields are assigned and the root tag is set, so the requested rebind sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout because nothing is bound. The field starts
                // with all bits set from its initializer, which runs before the constructor body,
                // and this narrows it to 0x1.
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
        // The layout declares no variables, so any id is reported as handled and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false; there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

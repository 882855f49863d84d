/*
 * Concrete data binding for switch_search_filter. The public constructor maps the inflated views
 * into a six-slot array, passes them up to SwitchSearchFilterBinding, clears their binding tags
 * and marks everything dirty. Nothing in the code sets or observes a variable or field, so
 * setVariable, onFieldChange and executeBindings change no views. The only mutable state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears, each under the instance lock.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchSearchFilterBindingImpl extends SwitchSearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SwitchSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks the root views and fills an array of 6 slots by binding index. There
        // are no includes and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwitchSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The slots follow binding-tag order, not constructor order: slot 4 is the barrier, slot 2
        // the info button, slot 0 the name text.
        super(bindingComponent, root[0], 0
            , (Barrier) bindings[4]
            , (AppCompatImageButton) bindings[2]
            , (TextView) bindings[0]
            , (Switch) bindings[3]
            , (Flow) bindings[5]
            , (TextView) bindings[1]
            );
        // The tags were needed only while mapping views, so they are cleared here.
        this.barrier2.setTag(null);
        this.filterInfoButton.setTag(null);
        this.filterName.setTag(null);
        this.filterSwitch.setTag(null);
        this.flow2.setTag(null);
        this.newPill.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding can later find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because the field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is reported as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire bind pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

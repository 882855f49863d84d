/*
 * Concrete binding for the switch filter layout, which has no variables or observable fields, so
 * its binding cycle only sets and clears a dirty flag.
 */
package com.garraro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnnotatedSwitchSearchFilterBindingImpl extends AnnotatedSwitchSearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AnnotatedSwitchSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and collects three views into an array, with no
        // included layouts or extra id lookups.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private AnnotatedSwitchSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Array positions follow the layout's order: 0 is filterName, 1 is newPill and 2 is
        // filterSwitch, so the switch comes from index 2, not 1.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (Switch) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags used to find the views are cleared once mapping is done.
        this.filterName.setTag(null);
        this.filterSwitch.setTag(null);
        this.newPill.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending bind. requestRebind schedules executeBindings, which
                // resets the flags to zero.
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

/*
 * Concrete binding for stepper_search_filter. The constructor maps three views into the parent's
 * fields and marks the binding dirty; requestRebind later runs executeBindings, which only clears
 * that mark. The long dirty flag, guarded by this object's monitor, is the only state, because no
 * variables or observable fields are bound.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.view.StepperView;

public class StepperSearchFilterBindingImpl extends StepperSearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public StepperSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for three slots, one per bound view. No includes or id-only views are
        // mapped, since both tables are null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StepperSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the name, 1 the pill and 2 the StepperView, so the last slot feeds the middle
        // constructor parameter.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (StepperView) bindings[2]
            , (TextView) bindings[1]
            );
        this.filterName.setTag(null);
        this.filterStepper.setTag(null);
        this.newPill.setTag(null);
        setRootTag(roots);
        // Flags start at -1. This call sets them to 1 and schedules the first bind pass, which has
        // nothing to set.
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
}

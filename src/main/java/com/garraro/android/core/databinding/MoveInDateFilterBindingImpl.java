/*
 * Concrete binding for move_in_date_filter with no variables and no expressions, so its only work
 * is mapping the two views and tracking a dirty flag. The public constructor maps the root views
 * into a two-slot array, passes slot 0 as the LinearLayout and slot 1 as the date TextView, then
 * marks itself for rebinding. executeBindings only clears the flag.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public class MoveInDateFilterBindingImpl extends MoveInDateFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the text view's id to slot 1 of the bindings array; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move_in_date_text_view, 1);
    }

    public MoveInDateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the size of the bindings array, one slot for each view passed to the other
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private MoveInDateFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root's tag after mapping so setRootTag can store this binding on the root
        // views.
        this.linearLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit in place of the all-ones start value, and requestRebind
                // schedules executeBindings, which zeros it again; hasPendingBindings reports true
                // in between.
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

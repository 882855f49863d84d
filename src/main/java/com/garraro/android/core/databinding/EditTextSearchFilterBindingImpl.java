/*
 * Concrete binding for the search-filter layout; it has no variables or observed fields, so its
 * only state is a word of dirty flags. Construction maps the three tagged views into an array and
 * hands them to the abstract parent. It then clears their tags and marks everything dirty.
 * executeBindings only clears the flags, and hasPendingBindings reports whether that has happened
 * yet.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.view.FocusClearingEditText;

public class EditTextSearchFilterBindingImpl extends EditTextSearchFilterBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no ID-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public EditTextSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings returns an array of length 3, whose slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTextSearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 is the name label, slot 1 the tooltip button and slot 2 the edit text; the parent
        // constructor takes them in a different order, so the indices are not in sequence.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[0]
            , (FocusClearingEditText) bindings[2]
            , (AppCompatImageButton) bindings[1]
            );
        // Clears the tags on the three bound views; setRootTag then records this binding on the
        // root views.
        this.filterName.setTag(null);
        this.filterText.setTag(null);
        this.filterTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under this object's lock, like the reads in hasPendingBindings and
        // executeBindings; requestRebind runs after the lock is released.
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
        // The layout has no variables; every variableId is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is the whole bind, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

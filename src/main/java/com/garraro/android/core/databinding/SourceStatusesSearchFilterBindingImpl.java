/*
 * A concrete binding for the source_statuses_search_filter layout that pushes one checked-change
 * listener onto all six check boxes and switches. Construction maps the seven tagged views into an
 * array and hands them to the superclass constructor by index. It then clears their tags and marks
 * every binding dirty. Setting the listener sets dirty bit 0 and requests a rebind.
 * executeBindings copies and clears the dirty bits under the lock, then applies the current
 * listener if bit 0 or bit 1 was set. The methods here read and write mDirtyFlags inside
 * synchronized(this) blocks.
 */
package com.garraro.android.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garraro.android.core.BR;

public class SourceStatusesSearchFilterBindingImpl extends SourceStatusesSearchFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views bound only by id, so mapBindings receives
        // null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SourceStatusesSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the number of bound views. mapBindings returns them in an array that the private
        // constructor casts by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private SourceStatusesSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The cast indices must line up with mapBindings' numbering. For example, index 0 is
        // passed as mlsStatusesSwitch and index 1 as mlsStatuses, and swapping them would throw
        // ClassCastException, because a Switch is not a LinearLayout.
        super(bindingComponent, roots[0], 0
            , (CheckBox) bindings[3]
            , (Switch) bindings[6]
            , (Switch) bindings[5]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[1]
            , (Switch) bindings[0]
            , (CheckBox) bindings[2]
            );
        // The view tags are cleared once each view is held in a field.
        this.agentListedStatus.setTag(null);
        this.foreclosureSwitch.setTag(null);
        this.fsboSwitch.setTag(null);
        this.mlsForeclosureStatus.setTag(null);
        this.mlsStatuses.setTag(null);
        this.mlsStatusesSwitch.setTag(null);
        this.newConstructionStatus.setTag(null);
        // This records the binding on its root, so a later lookup on the same root can find it.
        this.setRootTag(roots);
        // Marking all bindings dirty ensures the first rebind applies the listener, even if the
        // listener is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the 0x3 mask in executeBindings includes, so invalidating
                // reapplies the listener even when it has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id makes this return false, so the caller can tell the variable was
        // not handled.
        if (BR.checkChangedListener == variableId) {
            setCheckChangedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckChangedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangedListener) {
        this.mCheckChangedListener = CheckChangedListener;
        synchronized(this) {
            // Flag 0 marks the listener as changed. It is set under the lock before the rebind is
            // requested, so the next executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkChangedListener);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // rebind sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, outside the lock, and may be null; a null value is passed
        // through to the views too.
        android.widget.CompoundButton.OnCheckedChangeListener checkChangedListener = mCheckChangedListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 covers both flags. For example, after setCheckChangedListener the flags are 0x1,
            // and 0x1 & 0x3 is nonzero, so all six compound buttons get the listener. The
            // mlsStatuses container is left out because it is not a CompoundButton.
            CompoundButtonBindingAdapter.setListeners(this.agentListedStatus, checkChangedListener, null);
            CompoundButtonBindingAdapter.setListeners(this.foreclosureSwitch, checkChangedListener, null);
            CompoundButtonBindingAdapter.setListeners(this.fsboSwitch, checkChangedListener, null);
            CompoundButtonBindingAdapter.setListeners(this.mlsForeclosureStatus, checkChangedListener, null);
            CompoundButtonBindingAdapter.setListeners(this.mlsStatusesSwitch, checkChangedListener, null);
            CompoundButtonBindingAdapter.setListeners(this.newConstructionStatus, checkChangedListener, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever triggers a rebind from here.
        return false;
    }

    /**
     * The flags start with every bit set, and the constructor's invalidateAll then replaces them
     * with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkChangedListener
        flag 1 (0x2L): null
    flag mapping end*/
}

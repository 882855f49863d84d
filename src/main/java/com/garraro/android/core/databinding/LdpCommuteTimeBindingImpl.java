/*
 * Binds the commute-time layout to a CommuteListViewModel through two click listeners. The
 * constructor maps the inflated views into an 11-slot array, hands them to the
 * LdpCommuteTimeBinding constructor and creates both listeners. executeBindings attaches the
 * listeners while the 0x2 flag set by invalidateAll is pending. Clicks come back through
 * _internalCallbackOnClick, which reads the current mVm and calls into it, so replacing the model
 * with setVm needs no rewiring. setVm, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, and each of them touches it only inside synchronized(this).
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

public class LdpCommuteTimeBindingImpl extends LdpCommuteTimeBinding implements com.garraro.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed at the index given
        // here. Slots 0 to 2 hold the root and the two clickable views, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commute_time_shimmer, 3);
        sViewsWithIds.put(R.id.commute_time_layout, 4);
        sViewsWithIds.put(R.id.commute_title, 5);
        sViewsWithIds.put(R.id.commute_time_recycler_view, 6);
        sViewsWithIds.put(R.id.save_your_destination_container, 7);
        sViewsWithIds.put(R.id.save_your_destination_title, 8);
        sViewsWithIds.put(R.id.save_your_destination_message, 9);
        sViewsWithIds.put(R.id.save_your_destination_button, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public LdpCommuteTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array with 11 slots, indices 0 to 10, using the tag and id
        // rules above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LdpCommuteTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. Each cast must match
        // the view type at its index, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garraro.android.core.view.LazyLoadingShimmer) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.addCommuteTextView.setTag(null);
        this.ldpCommuteTimeContainer.setTag(null);
        this.saveYourDestinationExitButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.garraro.android.core.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.garraro.android.core.generated.callback.OnClickListener(this, 2);
        // Marks the listener setup as pending, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending vm bit, which executeBindings does not
                // act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending work, including the vm bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garraro.android.core.viewmodel.commute.CommuteListViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garraro.android.core.viewmodel.commute.CommuteListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 only marks the binding as pending, because the click handlers already read
            // mVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setVm that arrives during binding sets its bit
        // again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;

        // Only invalidateAll sets 0x2, so listeners are attached on the first bind and after each
        // later invalidateAll, not on a vm change.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback13 carries id 2, so the add-commute view calls onAddCommuteClicked;
            // mCallback12 carries id 1 for the exit button.
            this.addCommuteTextView.setOnClickListener(mCallback13);
            this.saveYourDestinationExitButton.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // A null vm, before setVm or after setVm(null), makes the click a no-op. The local
                // copy keeps the check and the call on the same object.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveSaveYourCommutesFlyout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Same null rule as case 1: with no model, tapping add-commute does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAddCommuteClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

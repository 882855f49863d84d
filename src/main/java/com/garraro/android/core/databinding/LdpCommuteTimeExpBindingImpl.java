/*
 * Connects the ldp_commute_time_exp views to a CommuteListViewModel through four click listeners.
 * The constructor maps 13 views into the binding array, passes them to LdpCommuteTimeExpBinding,
 * and creates one listener per clickable view, each tagged with a source id from 1 to 4.
 * executeBindings attaches these listeners when the 0x2 flag from invalidateAll is pending.
 * _internalCallbackOnClick turns a source id into a view-model call using whatever mVm holds at
 * click time. setVm, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

public class LdpCommuteTimeExpBindingImpl extends LdpCommuteTimeExpBinding implements com.garraro.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id and placed in slots 5 to 12. Slots 0 to 4 hold
        // the root and the four clickable views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commute_time_shimmer, 5);
        sViewsWithIds.put(R.id.commute_time_layout, 6);
        sViewsWithIds.put(R.id.empty_commute_title, 7);
        sViewsWithIds.put(R.id.commute_title, 8);
        sViewsWithIds.put(R.id.commute_time_recycler_view, 9);
        sViewsWithIds.put(R.id.save_your_destination_container, 10);
        sViewsWithIds.put(R.id.save_your_destination_title, 11);
        sViewsWithIds.put(R.id.save_your_destination_message, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public LdpCommuteTimeExpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12, one for each view passed in the super call
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LdpCommuteTimeExpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the LdpCommuteTimeExpBinding constructor; for example, slot 1
        // becomes emptyAddCommuteTextView and slot 3 becomes saveYourDestinationExitButton. A
        // wrong type at an index throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.garraro.android.core.view.LazyLoadingShimmer) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags from the five tagged views now that mapBindings has placed them.
        this.addCommuteTextView.setTag(null);
        this.emptyAddCommuteTextView.setTag(null);
        this.ldpCommuteTimeContainer.setTag(null);
        this.saveYourDestinationButton.setTag(null);
        this.saveYourDestinationExitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.garraro.android.core.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.garraro.android.core.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.garraro.android.core.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.garraro.android.core.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing; the vm bit it drops has no effect in
                // executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised. A variable of another type throws ClassCastException in the
        // cast below.
        if (BR.vm == variableId) {
            setVm((com.garraro.android.core.viewmodel.commute.CommuteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garraro.android.core.viewmodel.commute.CommuteListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm bit so hasPendingBindings reports work, although executeBindings sets
            // no view from vm.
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
        // Copy then clear under the lock, so flags set by a concurrent setVm or invalidateAll
        // after this point survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;

        // Only invalidateAll sets 0x2. A vm change alone reattaches nothing, because the handlers
        // read mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // Two views lead to onAddCommuteClicked: addCommuteTextView through id 4 and
            // emptyAddCommuteTextView through id 1.
            this.addCommuteTextView.setOnClickListener(mCallback23);
            this.emptyAddCommuteTextView.setOnClickListener(mCallback20);
            this.saveYourDestinationButton.setOnClickListener(mCallback21);
            this.saveYourDestinationExitButton.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 is the empty-state add text, 2 the save button, 3
        // the exit button and 4 the add text. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // A single read of mVm into a local keeps the null check and the call on the same
                // object. A null model turns the click into a no-op, and cases 2 to 4 follow the
                // same rule.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAddCommuteClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSaveYourCommutesClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveSaveYourCommutesFlyout();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.garraro.android.core.viewmodel.commute.CommuteListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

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

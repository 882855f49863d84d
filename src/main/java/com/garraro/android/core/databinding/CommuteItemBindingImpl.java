/*
 * Implements the commute row binding by tracking changes in a bit mask and applying only the
 * affected view updates on the next binding pass. Setting the view model, or a change in any of
 * its three observed LiveData values, sets a bit and requests a rebind. executeBindings later
 * takes and clears the mask, re-registers the LiveData observers it needs, reads their current
 * values, and pushes them into the address text, the icon and the commute text. Clicks on the
 * address text come back through _internalCallbackOnClick, which forwards them to the current view
 * model.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.BR;
import com.garraro.android.core.generated.callback.OnClickListener;

public class CommuteItemBindingImpl extends CommuteItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached only during a full
     * invalidation, since it never changes after that.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CommuteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array: the root LinearLayout at index 0, and the
        // icon, commute text and address text at 1, 2 and 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommuteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, ids 0 to 2, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are collected; setRootTag then stores this binding on
        // the root view.
        this.commuteAddressText.setTag(null);
        this.commuteIcon.setTag(null);
        this.commuteText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full binding pass; mDirtyFlags starts as all ones and is replaced
        // with 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings includes it, so a full pass refreshes each view and reattaches
                // the click listener.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other variable id, so callers can tell the variable does not
        // belong to this layout.
        if (BR.commute == variableId) {
            setCommute((com.garraro.android.core.viewmodel.commute.CommuteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommute(@Nullable com.garraro.android.core.viewmodel.commute.CommuteItemViewModel Commute) {
        this.mCommute = Commute;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so replacing the view model re-reads and
            // re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0, 1 and 2 map to the
        // commute text, the commute type and the address; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommuteCommuteText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeCommuteCommuteType((androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType>) object, fieldId);
            case 2 :
                return onChangeCommuteAddress((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommuteCommuteText(androidx.lifecycle.LiveData<java.lang.CharSequence> CommuteCommuteText, int fieldId) {
        // Only a whole-object change sets the flag and returns true, which leads to a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCommuteType(androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> CommuteCommuteType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteAddress(androidx.lifecycle.LiveData<java.lang.CharSequence> CommuteAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while the views
            // are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        androidx.lifecycle.LiveData<java.lang.CharSequence> commuteCommuteText = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> commuteAddress = null;
        com.garraro.android.core.model.commute.CommuteType commuteCommuteTypeGetValue = null;
        java.lang.CharSequence commuteAddressGetValue = null;
        java.lang.CharSequence commuteCommuteTextGetValue = null;
        androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> commuteCommuteType = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines a full invalidation, a new view model and a change to the commute
            // text.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read commute != null
                    boolean commuteJavaLangObjectNull = false;
                    // read commute
                    com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute1 = commute;

                    commuteJavaLangObjectNull = (commute1) != (null);
                    if (commuteJavaLangObjectNull) {



                        commuteCommuteText = commute1.getCommuteText();
                    }

                    // Points slot 0 at the current LiveData; with a null view model it passes
                    // null, and the text below is then set to null.
                    updateLiveDataRegistration(0, commuteCommuteText);


                    if (commuteCommuteText != null) {
                        // read commute.commuteText.getValue()
                        commuteCommuteTextGetValue = commuteCommuteText.getValue();
                    }
            }
            // Example: when only the commute type emits, mDirtyFlags is 0x2; 0x2 & 0x1a is nonzero
            // while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the icon is refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read commute != null
                    boolean commuteJavaLangObjectNull = false;
                    // read commute
                    com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute1 = commute;

                    commuteJavaLangObjectNull = (commute1) != (null);
                    if (commuteJavaLangObjectNull) {



                        commuteCommuteType = commute1.getCommuteType();
                    }

                    updateLiveDataRegistration(1, commuteCommuteType);


                    if (commuteCommuteType != null) {
                        // read commute.commuteType.getValue()
                        commuteCommuteTypeGetValue = commuteCommuteType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read commute != null
                    boolean commuteJavaLangObjectNull = false;
                    // read commute
                    com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute1 = commute;

                    commuteJavaLangObjectNull = (commute1) != (null);
                    if (commuteJavaLangObjectNull) {



                        commuteAddress = commute1.getAddress();
                    }

                    updateLiveDataRegistration(2, commuteAddress);


                    if (commuteAddress != null) {
                        // read commute.address.getValue()
                        commuteAddressGetValue = commuteAddress.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commuteAddressText, commuteAddressGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.commuteAddressText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the icon view and the current type value to a static adapter method; the value
            // is null when the view model or its LiveData is null.
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeDrawable(this.commuteIcon, commuteCommuteTypeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commuteText, commuteCommuteTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // commute != null
        boolean commuteJavaLangObjectNull = false;
        // commute
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;

        commuteJavaLangObjectNull = (commute) != (null);
        // sourceId is not checked because mCallback1 is the only callback; when no view model is
        // set, a click does nothing.
        if (commuteJavaLangObjectNull) {


            commute.onAddressClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commute.commuteText
        flag 1 (0x2L): commute.commuteType
        flag 2 (0x4L): commute.address
        flag 3 (0x8L): commute
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a commute item view model to a ConstraintLayout holding an icon, two text views and an
 * edit image. Three LiveData values on the view model feed the icon and both texts, and the edit
 * image sends clicks back to the view model. Each change sets a bit in mDirtyFlags and then asks
 * for a rebind; the change can come from setCommute, from an observed LiveData through
 * onFieldChange, or from invalidateAll. executeBindings later takes and clears those bits under
 * the object's lock. It updates only the views whose mask matches and re-registers observers on
 * the LiveData the current view model returns.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.util.RedfinDataBinding;

public class CommuteItemExpBindingImpl extends CommuteItemExpBinding implements com.garraro.android.core.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: mapBindings is given no included layouts and no extra id map for resolving
     * the five views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener editButtonClickListener;

    /**
     * mapBindings collects five views from root into an array. The private constructor reads index
     * 0 as the root ConstraintLayout, 1 as the icon, 2 as the commute text, 3 as the address text
     * and 4 as the edit button.
     */
    public CommuteItemExpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommuteItemExpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData observer slots, 0 to 2, that executeBindings registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags on the bound views are cleared once mapBindings has located them.
        this.commuteAddressText.setTag(null);
        this.commuteIcon.setTag(null);
        this.commuteText.setTag(null);
        this.editButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        editButtonClickListener = new com.garraro.android.core.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 so the first executeBindings fills all three views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask in executeBindings
                // (0x19, 0x1a, 0x1c and 0x10), so it alone makes the next pass refresh everything
                // and makes any narrower pending bits redundant.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the commute variable belongs to this layout, so any other id returns false and the
        // caller knows it was not applied.
        if (BR.commute == variableId) {
            setCommute((com.garraro.android.core.viewmodel.commute.CommuteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommute(@Nullable com.garraro.android.core.viewmodel.commute.CommuteItemViewModel Commute) {
        this.mCommute = Commute;
        synchronized(this) {
            // Bit 0x8 is in all three view masks. A new view model therefore makes the next pass
            // re-read and re-register all three LiveData, moving the observers onto the new
            // model's values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the commute text, 1
        // the commute type and 2 the address. Unknown slots return false and request nothing.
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
    private boolean onChangeCommuteCommuteText(androidx.lifecycle.LiveData<java.lang.CharSequence> Commute__commuteText, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks bit 0x1, and a true result tells
        // the caller that the views need rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCommuteType(androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> Commute__commuteType, int fieldId) {
        // Same pattern for the type slot, with bit 0x2, which after masking refreshes only the
        // icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteAddress(androidx.lifecycle.LiveData<java.lang.CharSequence> Commute__address, int fieldId) {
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
            // Flags are copied and zeroed under the lock. A change that arrives while views are
            // being set marks fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        androidx.lifecycle.LiveData<java.lang.CharSequence> commuteCommuteText = null;
        java.lang.CharSequence commuteCommuteTextGetValue = null;
        androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> commuteCommuteType = null;
        com.garraro.android.core.model.commute.CommuteType commuteCommuteTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> commuteAddress = null;
        java.lang.CharSequence commuteAddressGetValue = null;

        // 0x1f is the union of all five bits, so with none of them set no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after only the commute-type LiveData fires, flags are 0x2. Then 0x2 & 0x19
            // and 0x2 & 0x1c are 0 while 0x2 & 0x1a is 0x2, so only the type is re-read and only
            // the icon is updated below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (commute != null) {
                        // read commute.commuteText
                        commuteCommuteText = commute.getCommuteText();
                    }
                    // This runs even when commute is null, passing null, so slot 0 follows
                    // whichever LiveData, if any, the current model exposes; the text value then
                    // stays null.
                    updateLiveDataRegistration(0, commuteCommuteText);

                    if (commuteCommuteText != null) {
                        // read commute.commuteText.getValue()
                        commuteCommuteTextGetValue = commuteCommuteText.getValue();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (commute != null) {
                        // read commute.commuteType
                        commuteCommuteType = commute.getCommuteType();
                    }
                    updateLiveDataRegistration(1, commuteCommuteType);

                    if (commuteCommuteType != null) {
                        // read commute.commuteType.getValue()
                        commuteCommuteTypeGetValue = commuteCommuteType.getValue();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (commute != null) {
                        // read commute.address
                        commuteAddress = commute.getAddress();
                    }
                    updateLiveDataRegistration(2, commuteAddress);

                    if (commuteAddress != null) {
                        // read commute.address.getValue()
                        commuteAddressGetValue = commuteAddress.getValue();
                    }
            }
        }
        // The setter masks repeat the read masks, so each view is written exactly when its value
        // was freshly read above. A missing model or LiveData writes null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commuteAddressText, commuteAddressGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The icon is chosen from the commute type by a project binding adapter, and null is
            // passed through when the type is unset.
            RedfinDataBinding.commuteTypeDrawable(this.commuteIcon, commuteCommuteTypeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commuteText, commuteCommuteTextGetValue);
        }
        // The listener object never changes, so it is attached only on a full invalidation (bit
        // 0x10), that is, at construction and in invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editButton.setOnClickListener(editButtonClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mCommute is read at click time, so clicks follow the most recent setCommute, and with no
        // model the click is ignored. sourceId is not checked; the constructor creates only one
        // callback, with id 1.
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        // commute != null
        boolean commuteJavaLangObjectNull = false;



        commuteJavaLangObjectNull = (commute) != (null);
        if (commuteJavaLangObjectNull) {



            // A click on the edit button is routed to onAddressClicked on the view model.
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

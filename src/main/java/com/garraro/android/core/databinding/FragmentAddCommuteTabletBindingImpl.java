/*
 * Connects a CommuteItemViewModel to the tablet add-commute layout. Four LiveData values from the
 * model (rush-hour flag, address, commute type, rush-hour visibility) drive the switch, the
 * address field and the mode-button backgrounds, and clicks and switch toggles go back to the
 * model. Observers only set bits in mDirtyFlags. executeBindings then reads and clears those bits
 * and re-reads only the LiveData whose bit is set, or every LiveData when the model bit 0x10 or
 * the invalidate-all bit 0x20 is set. The click and checked-change stubs read mCommute again on
 * each event and do nothing while it is null.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

public class FragmentAddCommuteTabletBindingImpl extends FragmentAddCommuteTabletBinding implements com.garraro.android.core.generated.callback.OnClickListener.Listener, com.garraro.android.core.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have no bound values fixed slots 8, 9 and 10 in the 11-slot array that
     * mapBindings fills. The super call reads those slots as the main layout, the type-selector
     * layout and the update button.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_commute_main_layout, 8);
        sViewsWithIds.put(R.id.select_commute_type_layout, 9);
        sViewsWithIds.put(R.id.update_commute_button, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback holds this object and a source id from 1 to 6. The id selects the branch in
     * _internalCallbackOnClick or _internalCallbackOnCheckedChanged. The id differs from the
     * field's number: mCallback23 carries id 4, the transit button.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback21;

    public FragmentAddCommuteTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into 11 slots before delegating, so the private constructor
        // can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddCommuteTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 3 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            );
        // Clears the layout tags that mapBindings used to place these views into their slots.
        this.addCommuteTabletLayoutContainer.setTag(null);
        this.rushHourText.setTag(null);
        this.bikeButton.setTag(null);
        this.carButton.setTag(null);
        this.destinationAutoComplete.setTag(null);
        this.rushHourSwitch.setTag(null);
        this.transitButton.setTag(null);
        this.walkButton.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.garraro.android.core.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.garraro.android.core.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.garraro.android.core.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback24 = new com.garraro.android.core.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.garraro.android.core.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.garraro.android.core.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x20, so the first executeBindings attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Every mask in
                // executeBindings includes 0x20 (0x31, 0x32, 0x34, 0x38, 0x3f), so this one bit
                // forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so this flag alone decides whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.commute belongs to this layout. Any other id returns false and changes nothing.
        if (BR.commute == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setCommute((com.garraro.android.core.viewmodel.commute.CommuteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommute(@Nullable com.garraro.android.core.viewmodel.commute.CommuteItemViewModel Commute) {
        // The field is set before the dirty bit so the next rebind sees the new model. Bit 0x10
        // appears in all four value masks, so every LiveData is re-read and its observer moved to
        // the new model.
        this.mCommute = Commute;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n. For example, slot 2 (commute type) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeCommuteIsRushHour((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommuteAddress((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeCommuteCommuteType((androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType>) object, fieldId);
            case 3 :
                return onChangeCommuteIsRushHourVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind is asked for.
        return false;
    }
    private boolean onChangeCommuteIsRushHour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommuteIsRushHour, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is the bit set and true
        // returned, which asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteAddress(androidx.lifecycle.LiveData<java.lang.CharSequence> CommuteAddress, int fieldId) {
        // Slot 1, the address text, maps to bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCommuteType(androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> CommuteCommuteType, int fieldId) {
        // Slot 2, the selected commute type, maps to bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteIsRushHourVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CommuteIsRushHourVisible, int fieldId) {
        // Slot 3, the rush-hour visibility, maps to bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> commuteIsRushHour = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> commuteAddress = null;
        java.lang.CharSequence commuteAddressGetValue = null;
        com.garraro.android.core.model.commute.CommuteType commuteCommuteTypeGetValue = null;
        java.lang.Boolean commuteIsRushHourVisibleGetValue = null;
        boolean commuteIsRushHourVisibleGetValueUnboxed = false;
        java.lang.Boolean commuteIsRushHourGetValue = null;
        boolean commuteIsRushHourGetValueUnboxed = false;
        androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> commuteCommuteType = null;
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        androidx.lifecycle.LiveData<java.lang.Boolean> commuteIsRushHourVisible = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers bit 0 (isRushHour), bit 4 (model) and bit 5 (all). For example, after
            // setCommute the flags are 0x10, and 0x10 & 0x31 is not zero, so the flag is read
            // again.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (commute != null) {
                        // read commute.isRushHour()
                        commuteIsRushHour = commute.isRushHour();
                    }
                    // Registering slot 0 with the current LiveData moves the observer off any
                    // previous model's LiveData. Registering null leaves the slot with nothing
                    // observed.
                    updateLiveDataRegistration(0, commuteIsRushHour);


                    // A null model, LiveData or value leaves the Boolean null, and safeUnbox turns
                    // that into false, so the switch shows unchecked.
                    if (commuteIsRushHour != null) {
                        // read commute.isRushHour().getValue()
                        commuteIsRushHourGetValue = commuteIsRushHour.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(commute.isRushHour().getValue())
                    commuteIsRushHourGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(commuteIsRushHourGetValue);
            }
            // 0x32 covers bit 1 (address), bit 4 and bit 5. A null model or value leaves the text
            // null.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (commute != null) {
                        // read commute.address
                        commuteAddress = commute.getAddress();
                    }
                    updateLiveDataRegistration(1, commuteAddress);


                    if (commuteAddress != null) {
                        // read commute.address.getValue()
                        commuteAddressGetValue = commuteAddress.getValue();
                    }
            }
            // 0x34 covers bit 2 (commute type), bit 4 and bit 5. A null value is passed on as the
            // current type.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (commute != null) {
                        // read commute.commuteType
                        commuteCommuteType = commute.getCommuteType();
                    }
                    updateLiveDataRegistration(2, commuteCommuteType);


                    if (commuteCommuteType != null) {
                        // read commute.commuteType.getValue()
                        commuteCommuteTypeGetValue = commuteCommuteType.getValue();
                    }
            }
            // 0x38 covers bit 3 (visibility), bit 4 and bit 5. A null value unboxes to false for
            // both the switch and its label.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (commute != null) {
                        // read commute.isRushHourVisible
                        commuteIsRushHourVisible = commute.isRushHourVisible();
                    }
                    updateLiveDataRegistration(3, commuteIsRushHourVisible);


                    if (commuteIsRushHourVisible != null) {
                        // read commute.isRushHourVisible().getValue()
                        commuteIsRushHourVisibleGetValue = commuteIsRushHourVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(commute.isRushHourVisible().getValue())
                    commuteIsRushHourVisibleGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(commuteIsRushHourVisibleGetValue);
            }
        }
        // Listeners are attached only on an invalidate-all pass. They look up mCommute at event
        // time, so a new model does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bikeButton.setOnClickListener(mCallback22);
            this.carButton.setOnClickListener(mCallback21);
            this.destinationAutoComplete.setOnClickListener(mCallback20);
            // The null third argument adds no inverse listener, so switch changes reach the model
            // only through mCallback25.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rushHourSwitch, mCallback25, null);
            this.transitButton.setOnClickListener(mCallback23);
            this.walkButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Each button is given its own CommuteType constant together with the current type,
            // and the helper sets that button's background from the pair. The car button uses
            // CAR_NO_RUSH_HOUR.
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.bikeButton, com.garraro.android.core.model.commute.CommuteType.BIKING, commuteCommuteTypeGetValue);
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.carButton, com.garraro.android.core.model.commute.CommuteType.CAR_NO_RUSH_HOUR, commuteCommuteTypeGetValue);
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.transitButton, com.garraro.android.core.model.commute.CommuteType.PUBLIC_TRANSPORTATION, commuteCommuteTypeGetValue);
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.walkButton, com.garraro.android.core.model.commute.CommuteType.WALKING, commuteCommuteTypeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAutoComplete, commuteAddressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The switch and its label share one visibility value, so they always show or hide
            // together.
            com.garraro.android.core.util.RedfinDataBinding.isVisible(this.rushHourSwitch, commuteIsRushHourVisibleGetValueUnboxed);
            com.garraro.android.core.util.RedfinDataBinding.isVisible(this.rushHourText, commuteIsRushHourVisibleGetValueUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter skips the call when the state already matches. A value that came from
            // the switch therefore does not fire mCallback25 a second time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rushHourSwitch, commuteIsRushHourGetValueUnboxed);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids: 1 is the address field, 2 car, 3 bike, 4 transit and 5 walk. Id 6 belongs to the
        // checked-change stub, and any other id matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // commute
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                // mCommute is read into a local once, so the null check and the call use the same
                // model even if setCommute runs on another thread in between.
                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {



                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.PUBLIC_TRANSPORTATION);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // commute
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {



                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.CAR_NO_RUSH_HOUR);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // commute
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {



                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.WALKING);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // commute
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {



                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.BIKING);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // commute
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {



                    // A click on the address field is passed to the model instead of being handled
                    // by this binding.
                    commute.onPlacesAutoCompleteClicked();
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change callback (id 6) exists, so sourceId is not checked. callbackArg_1 is
     * the switch's new checked state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // commute
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        // commute != null
        boolean commuteJavaLangObjectNull = false;



        commuteJavaLangObjectNull = (commute) != (null);
        if (commuteJavaLangObjectNull) {



            commute.onRushHourCheckChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commute.isRushHour
        flag 1 (0x2L): commute.address
        flag 2 (0x4L): commute.commuteType
        flag 3 (0x8L): commute.isRushHourVisible
        flag 4 (0x10L): commute
        flag 5 (0x20L): invalidate all
    */
}

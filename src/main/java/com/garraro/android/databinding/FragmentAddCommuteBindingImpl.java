/*
 * Binds a CommuteItemViewModel to the add-commute layout. Six LiveData properties of the view
 * model drive the destination text, the highlighted commute-type button, the rush-hour switch and
 * its visibility, and the update button's text and alpha. Seven click and check listeners send
 * user input back to view-model methods. setCommute, invalidateAll and the onChange handlers
 * record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. Listeners read mCommute
 * when an event fires, so the view model can be swapped without reattaching them.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;

/**
 * Implementing both Listener interfaces lets the shared callback objects forward each event here
 * with an integer source id, which _internalCallbackOnClick and _internalCallbackOnCheckedChanged
 * use to pick the action.
 */
public class FragmentAddCommuteBindingImpl extends FragmentAddCommuteBinding implements com.garraro.android.generated.callback.OnClickListener.Listener, com.garraro.android.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // select_commute_type_layout has no binding expressions, so it is found by its id and put
        // in bindings slot 9; the other views are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_commute_type_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Field suffixes do not match the source ids given in the constructor; for example, mCallback6
     * carries id 2 (car button) and mCallback5 carries id 1 (destination).
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentAddCommuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, slots 0 to 9, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddCommuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots; it matches localFieldId 0 to 5 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            );
        // mapBindings needed the tags only to find these views; now that the views are held in
        // fields, the tags are reset to null.
        this.bikeButton.setTag(null);
        this.carButton.setTag(null);
        this.destinationAutoComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rushHourSwitch.setTag(null);
        this.rushHourText.setTag(null);
        this.transitButton.setTag(null);
        this.updateCommuteButton.setTag(null);
        this.walkButton.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same root find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.garraro.android.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.garraro.android.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.garraro.android.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.garraro.android.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.garraro.android.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.garraro.android.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback7 = new com.garraro.android.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-pass bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 (flag 7) is part of every mask tested in executeBindings, so every
                // section runs, and it is the only bit that attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the commute variable
        if (2 == variableId) {
            // A variable that is not a CommuteItemViewModel makes this cast throw
            // ClassCastException.
            setCommute((com.garraro.android.viewmodel.commute.CommuteItemViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommute(@Nullable com.garraro.android.viewmodel.commute.CommuteItemViewModel Commute) {
        this.mCommute = Commute;
        synchronized(this) {
            // Bit 0x40 is in every mask below, so all six LiveData are read again and
            // re-registered from the new view model. Listener attachment, which needs 0x80, is
            // skipped.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the commute property (id 2) changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot n sets dirty bit
        // 1<<n, so slot 3 (address) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeCommuteIsRushHour((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommuteCommuteType((androidx.lifecycle.LiveData<com.garraro.android.model.commute.CommuteType>) object, fieldId);
            case 2 :
                return onChangeCommuteCanUpdate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommuteAddress((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeCommuteIsRushHourVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCommuteIsEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 5 reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeCommuteIsRushHour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommuteIsRushHour, int fieldId) {
        // fieldId 0 means the LiveData value changed as a whole; returning true tells the base
        // class to schedule a rebind. The other five handlers follow the same rule for their own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCommuteType(androidx.lifecycle.LiveData<com.garraro.android.model.commute.CommuteType> CommuteCommuteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCanUpdate(androidx.lifecycle.LiveData<java.lang.Boolean> CommuteCanUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteAddress(androidx.lifecycle.LiveData<java.lang.CharSequence> CommuteAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteIsRushHourVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CommuteIsRushHourVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteIsEdit(androidx.lifecycle.LiveData<java.lang.Boolean> CommuteIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass go to the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commuteUpdateCommuteCalculateCommuteString = null;
        com.garraro.android.model.commute.CommuteType commuteCommuteTypeValue = null;
        java.lang.CharSequence commuteAddressValue = null;
        boolean commuteIsRushHourVisibleValue = false;
        androidx.lifecycle.LiveData<com.garraro.android.model.commute.CommuteType> commuteCommuteType = null;
        com.garraro.android.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        androidx.lifecycle.LiveData<java.lang.CharSequence> commuteAddress = null;
        boolean commuteCanUpdateValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> commuteCanUpdate = null;
        boolean commuteIsRushHourValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> commuteIsRushHour = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> commuteIsEdit = null;
        float commuteUpdateCommuteAlphaFloat = 0.0f;
        boolean commuteIsEditValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> commuteIsRushHourVisible = null;

        // 0xff covers flags 0 to 7, so this block is skipped only when none of the eight defined
        // flags is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mask combines this property's own bit (0x1), a replaced view model (0x40) and a
            // full pass (0x80). A change to the address alone sets only 0x8, so this block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read commute != null ? commute.isRushHour() : null
                    commuteIsRushHour = commute != null ? commute.isRushHour() : null;
                    // Moves the observation in slot 0 to the current LiveData and drops the old
                    // one; the value is null when commute is null.
                    updateLiveDataRegistration(0, commuteIsRushHour);


                    // read commute.isRushHour() != null ? commute.isRushHour().getValue() : null
                    commuteIsRushHourValue = safeUnbox(commuteIsRushHour != null ? commuteIsRushHour.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read commute != null ? commute.getCommuteType() : null
                    commuteCommuteType = commute != null ? commute.getCommuteType() : null;
                    updateLiveDataRegistration(1, commuteCommuteType);


                    // read commute.getCommuteType() != null ? commute.getCommuteType().getValue() : null
                    commuteCommuteTypeValue = commuteCommuteType != null ? commuteCommuteType.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read commute != null ? commute.getCanUpdate() : null
                    commuteCanUpdate = commute != null ? commute.getCanUpdate() : null;
                    updateLiveDataRegistration(2, commuteCanUpdate);


                    // read commute.getCanUpdate() != null ? commute.getCanUpdate().getValue() : null
                    commuteCanUpdateValue = safeUnbox(commuteCanUpdate != null ? commuteCanUpdate.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(commuteCanUpdateValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read commute.getCanUpdate() != null ? commute.getCanUpdate().getValue() : null ? 1.0f : 0.5f
                    commuteCanUpdateValue = safeUnbox(commuteCanUpdate != null ? commuteCanUpdate.getValue() : null);
                    // safeUnbox turns a null value into false, so a true canUpdate gives alpha
                    // 1.0, and a false or missing one gives 0.5.
                    commuteUpdateCommuteAlphaFloat = ((((commuteCanUpdateValue) ? (1.0f) : (0.5f))));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read commute != null ? commute.getAddress() : null
                    commuteAddress = commute != null ? commute.getAddress() : null;
                    updateLiveDataRegistration(3, commuteAddress);


                    // read commute.getAddress() != null ? commute.getAddress().getValue() : null
                    commuteAddressValue = commuteAddress != null ? commuteAddress.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read commute != null ? commute.isRushHourVisible() : null
                    commuteIsRushHourVisible = commute != null ? commute.isRushHourVisible() : null;
                    updateLiveDataRegistration(4, commuteIsRushHourVisible);


                    // read commute.isRushHourVisible() != null ? commute.isRushHourVisible().getValue() : null
                    commuteIsRushHourVisibleValue = safeUnbox(commuteIsRushHourVisible != null ? commuteIsRushHourVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read commute != null ? commute.isEdit() : null
                    commuteIsEdit = commute != null ? commute.isEdit() : null;
                    updateLiveDataRegistration(5, commuteIsEdit);


                    // read commute.isEdit() != null ? commute.isEdit().getValue() : null
                    commuteIsEditValue = safeUnbox(commuteIsEdit != null ? commuteIsEdit.getValue() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(commuteIsEditValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read commute.isEdit() != null ? commute.isEdit().getValue() : null ? @string/update_commute : @string/calculate_commute
                    commuteIsEditValue = safeUnbox(commuteIsEdit != null ? commuteIsEdit.getValue() : null);
                    // A true isEdit shows the update_commute string; a false or null value shows
                    // calculate_commute. The strings are read through the button's resources.
                    commuteUpdateCommuteCalculateCommuteString = ((commuteIsEditValue) ? (updateCommuteButton.getResources().getString(R.string.update_commute)) : (updateCommuteButton.getResources().getString(R.string.calculate_commute)));
            }
        }
        // Runs only on a full pass. The listeners stay attached afterwards because they read
        // mCommute when an event fires.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bikeButton.setOnClickListener(mCallback7);
            this.carButton.setOnClickListener(mCallback6);
            this.destinationAutoComplete.setOnClickListener(mCallback5);
            // A null InverseBindingListener means no two-way binding, so switch changes reach the
            // view model only through mCallback10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rushHourSwitch, mCallback10, (androidx.databinding.InverseBindingListener)null);
            this.transitButton.setOnClickListener(mCallback8);
            this.updateCommuteButton.setOnClickListener(mCallback11);
            this.walkButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each button is given its own CommuteType along with the current value, so the helper
            // can tell the selected button from the rest; the value is null when there is no
            // commute.
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.bikeButton, com.garraro.android.model.commute.CommuteType.BIKING, commuteCommuteTypeValue);
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.carButton, com.garraro.android.model.commute.CommuteType.CAR_NO_RUSH_HOUR, commuteCommuteTypeValue);
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.transitButton, com.garraro.android.model.commute.CommuteType.PUBLIC_TRANSPORTATION, commuteCommuteTypeValue);
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.walkButton, com.garraro.android.model.commute.CommuteType.WALKING, commuteCommuteTypeValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null address is passed straight through when commute or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAutoComplete, commuteAddressValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.garraro.android.util.RedfinDataBinding.isVisible(this.rushHourSwitch, commuteIsRushHourVisibleValue);
            com.garraro.android.util.RedfinDataBinding.isVisible(this.rushHourText, commuteIsRushHourVisibleValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // If the value differs from the switch's state, the switch is changed. Because the
            // check listener is already attached, this also calls onRushHourCheckChanged with the
            // value the view model already holds.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rushHourSwitch, commuteIsRushHourValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // View.setAlpha exists only from API level 11, so older devices keep the button's
            // default alpha.
            if(getBuildSdkInt() >= 11) {
                    this.updateCommuteButton.setAlpha(commuteUpdateCommuteAlphaFloat);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateCommuteButton, commuteUpdateCommuteCalculateCommuteString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean commuteJavaLangObjectNull = false;
        // commute
        com.garraro.android.viewmodel.commute.CommuteItemViewModel commute = mCommute;



        // mCommute is read once into a local, so the null check and the call see the same
        // reference; a click with no view model does nothing. Id 6 does not appear here because it
        // comes through the check listener.
        switch(sourceId) {
            case 1: {
                commuteJavaLangObjectNull = (commute) != (null);
                // commute != null
                if (commuteJavaLangObjectNull) {


                    commute.onPlacesAutoCompleteClicked();
                }
                break;
            }
            case 2: {
                commuteJavaLangObjectNull = (commute) != (null);
                // commute != null
                if (commuteJavaLangObjectNull) {


                    commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.CAR_NO_RUSH_HOUR);
                }
                break;
            }
            case 3: {
                commuteJavaLangObjectNull = (commute) != (null);
                // commute != null
                if (commuteJavaLangObjectNull) {


                    commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.BIKING);
                }
                break;
            }
            case 4: {
                commuteJavaLangObjectNull = (commute) != (null);
                // commute != null
                if (commuteJavaLangObjectNull) {


                    commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.PUBLIC_TRANSPORTATION);
                }
                break;
            }
            case 5: {
                commuteJavaLangObjectNull = (commute) != (null);
                // commute != null
                if (commuteJavaLangObjectNull) {


                    commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.WALKING);
                }
                break;
            }
            case 7: {
                commuteJavaLangObjectNull = (commute) != (null);
                // commute != null
                if (commuteJavaLangObjectNull) {


                    commute.onUpdateCommuteItemClicked();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback10 is the only listener that uses this path;
     * callbackArg_1 is the switch's new checked state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // commute
        com.garraro.android.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        // commute != null
        boolean commuteJavaLangObjectNull = false;



        // commute != null
        commuteJavaLangObjectNull = (commute) != (null);
        // commute != null
        if (commuteJavaLangObjectNull) {


            // Forwards the new checked state unchanged; nothing happens when no view model is
            // bound.
            commute.onRushHourCheckChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commute.isRushHour
        flag 1 (0x2L): commute.commuteType
        flag 2 (0x4L): commute.canUpdate
        flag 3 (0x8L): commute.address
        flag 4 (0x10L): commute.isRushHourVisible
        flag 5 (0x20L): commute.isEdit
        flag 6 (0x40L): commute
        flag 7 (0x80L): null
    flag mapping end*/
}

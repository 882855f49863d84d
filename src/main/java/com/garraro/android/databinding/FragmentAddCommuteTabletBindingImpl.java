/*
 * Binds a CommuteItemViewModel to a tablet layout with a destination field, four travel-mode
 * buttons, a rush-hour switch and an update button. The constructor maps eleven views, creates
 * seven listeners that call back into this object with a source id, and marks the whole binding
 * dirty. setCommute and the LiveData change hooks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads just the affected LiveData
 * values, re-registers their observers and writes the results into the views. Click and checked
 * callbacks forward to the view model set when the event fires, and do nothing while it is null.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;

/**
 * Implements both callback listener interfaces so the listener objects built in the constructor
 * route every event back here, each carrying the source id it was created with.
 */
public class FragmentAddCommuteTabletBindingImpl extends FragmentAddCommuteTabletBinding implements com.garraro.android.generated.callback.OnClickListener.Listener, com.garraro.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two container views, which have ids but no bound values, are listed here; they
        // land in slots 9 and 10 of the array that mapBindings fills, while the bound views take
        // slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_commute_main_layout, 9);
        sViewsWithIds.put(R.id.select_commute_type_layout, 10);
    }
    /**
     * All bits are set at first so the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces this with 0x80. Bits 0 to 7 follow the flag mapping at the end
     * of the file; bits 8 to 11 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentAddCommuteTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array and must cover the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddCommuteTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching local field ids 0 to 5 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order; a
        // layout change that moves a view to another slot or type breaks here with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            );
        // Clears the tags on the mapped views once they have been found; setRootTag then marks the
        // root with this binding.
        this.addCommuteTabletLayoutContainer.setTag(null);
        this.bikeButton.setTag(null);
        this.carButton.setTag(null);
        this.destinationAutoComplete.setTag(null);
        this.rushHourSwitch.setTag(null);
        this.rushHourText.setTag(null);
        this.transitButton.setTag(null);
        this.updateCommuteButton.setTag(null);
        this.walkButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.garraro.android.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.garraro.android.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.garraro.android.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.garraro.android.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.garraro.android.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.garraro.android.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback15 = new com.garraro.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so listeners get attached and every value is read even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass because every group mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes it, and the listener block tests
                // it directly.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a binding fresh from the constructor reports pending work
            // until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; for any other id nothing is stored
        // and false is returned so the caller can tell it was ignored. A value of the wrong type
        // fails here with a ClassCastException.
        if (2 == variableId) {
            setCommute((com.garraro.android.viewmodel.commute.CommuteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommute(@Nullable com.garraro.android.viewmodel.commute.CommuteItemViewModel Commute) {
        this.mCommute = Commute;
        synchronized(this) {
            // 0x40 is part of every group mask, so a new view model, or null, makes all six
            // LiveData be re-read and their observers moved to the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable id 2 changed before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // isRushHour through 5 isEdit); a true result means a dirty bit was set and a rebind is
        // wanted, while an unknown slot returns false.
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
        return false;
    }
    private boolean onChangeCommuteIsRushHour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Commute, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id is ignored and returns false. The five
        // handlers below follow the same rule, each with its own bit from 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCommuteType(androidx.lifecycle.LiveData<com.garraro.android.model.commute.CommuteType> Commute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCanUpdate(androidx.lifecycle.LiveData<java.lang.Boolean> Commute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteAddress(androidx.lifecycle.LiveData<java.lang.CharSequence> Commute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteIsRushHourVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Commute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteIsEdit(androidx.lifecycle.LiveData<java.lang.Boolean> Commute, int fieldId) {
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
        // Reading and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model, a LiveData or its value is
        // null: booleans become false through safeUnbox, while the commute type and address stay
        // null.
        boolean CommuteIsRushHourGetValue = false;
        com.garraro.android.model.commute.CommuteType CommuteCommuteTypeGetValue = null;
        boolean CommuteCanUpdateGetValue = false;
        java.lang.CharSequence CommuteAddressGetValue = null;
        com.garraro.android.viewmodel.commute.CommuteItemViewModel Commute = mCommute;
        float CommuteCanUpdateBooleanViewAlpha1CommuteCanUpdateBooleanViewAlpha05f = 0f;
        java.lang.String updateCommuteButtonAndroidStringUpdateCommuteUpdateCommuteButtonAndroidStringCalculateCommute = null;
        androidx.lifecycle.LiveData<com.garraro.android.model.commute.CommuteType> CommuteCommuteType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> CommuteCanUpdate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommuteIsRushHour = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> CommuteIsEdit = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> CommuteAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> CommuteIsRushHourVisible = null;
        boolean commuteIsRushHourVisibleGetValue = false;
        boolean commuteIsEditGetValue = false;

        // 0xff covers bits 0 to 7, the only bits mDirtyFlags ever holds.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own property bit, the view-model bit 0x40 or the full bit
            // 0x80 is set; for example, if only the address changed the flags are 0x8, so only the
            // 0xc8 block re-reads anything and the other views keep their values.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read commute.isRushHour()
                    CommuteIsRushHour = Commute != null ? Commute.isRushHour() : null;
                    // Registering again whenever the property is re-read keeps slot 0 observing
                    // the current model's LiveData; passing null drops the observation when there
                    // is no model.
                    updateLiveDataRegistration(0, CommuteIsRushHour);


                    if (CommuteIsRushHour != null) {
                        // read commute.isRushHour().getValue()
                        CommuteIsRushHourGetValue = ViewDataBinding.safeUnbox(CommuteIsRushHour.getValue());
                    }
            }
            // The selected commute type feeds the backgrounds of all four mode buttons further
            // down.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read commute.commuteType
                    CommuteCommuteType = Commute != null ? Commute.getCommuteType() : null;
                    updateLiveDataRegistration(1, CommuteCommuteType);


                    if (CommuteCommuteType != null) {
                        // read commute.commuteType.getValue()
                        CommuteCommuteTypeGetValue = CommuteCommuteType.getValue();
                    }
            }
            // canUpdate sets the update button's alpha: true gives 1, while false, a null value or
            // no model gives 0.5.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read commute.canUpdate
                    CommuteCanUpdate = Commute != null ? Commute.getCanUpdate() : null;
                    updateLiveDataRegistration(2, CommuteCanUpdate);


                    if (CommuteCanUpdate != null) {
                        // read commute.canUpdate.getValue()
                        CommuteCanUpdateGetValue = ViewDataBinding.safeUnbox(CommuteCanUpdate.getValue());
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(CommuteCanUpdateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read CommuteCanUpdateBoolean ? 1 : 0.5f
                    CommuteCanUpdateBooleanViewAlpha1CommuteCanUpdateBooleanViewAlpha05f = CommuteCanUpdateGetValue ? 1 : 0.5f;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read commute.address
                    CommuteAddress = Commute != null ? Commute.getAddress() : null;
                    updateLiveDataRegistration(3, CommuteAddress);


                    if (CommuteAddress != null) {
                        // read commute.address.getValue()
                        CommuteAddressGetValue = CommuteAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read commute.isRushHourVisible
                    CommuteIsRushHourVisible = Commute != null ? Commute.isRushHourVisible() : null;
                    updateLiveDataRegistration(4, CommuteIsRushHourVisible);


                    if (CommuteIsRushHourVisible != null) {
                        // read commute.isRushHourVisible.getValue()
                        commuteIsRushHourVisibleGetValue = ViewDataBinding.safeUnbox(CommuteIsRushHourVisible.getValue());
                    }
            }
            // isEdit picks the update button's label: true gives the update_commute string, and
            // false, null or no model gives calculate_commute, both read through that button's
            // resources.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read commute.isEdit
                    CommuteIsEdit = Commute != null ? Commute.isEdit() : null;
                    updateLiveDataRegistration(5, CommuteIsEdit);


                    if (CommuteIsEdit != null) {
                        // read commute.isEdit.getValue()
                        commuteIsEditGetValue = ViewDataBinding.safeUnbox(CommuteIsEdit.getValue());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(commuteIsEditGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read commute.isEdit.getValue() ? R.string.update_commute : R.string.calculate_commute
                    updateCommuteButtonAndroidStringUpdateCommuteUpdateCommuteButtonAndroidStringCalculateCommute = commuteIsEditGetValue ? updateCommuteButton.getResources().getString(R.string.update_commute) : updateCommuteButton.getResources().getString(R.string.calculate_commute);
            }
        }
        // Listeners are attached only on a full pass; later setCommute calls need no reattaching
        // because each callback reads mCommute when the event fires.
        if ((dirtyFlags & 0x80L) != 0) {
            this.bikeButton.setOnClickListener(mCallback17);
            this.carButton.setOnClickListener(mCallback16);
            this.destinationAutoComplete.setOnClickListener(mCallback15);
            // A null inverse listener is passed, so the switch only reports changes to mCallback20
            // and the binding keeps no two-way link to isRushHour.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rushHourSwitch, mCallback20, (androidx.databinding.InverseBindingListener)null);
            this.transitButton.setOnClickListener(mCallback18);
            this.updateCommuteButton.setOnClickListener(mCallback21);
            this.walkButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Each mode button is passed its own type alongside the current selection, which is
            // null without a model; the car button stands for CAR_NO_RUSH_HOUR.
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.bikeButton, com.garraro.android.model.commute.CommuteType.BIKING, CommuteCommuteTypeGetValue);
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.carButton, com.garraro.android.model.commute.CommuteType.CAR_NO_RUSH_HOUR, CommuteCommuteTypeGetValue);
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.transitButton, com.garraro.android.model.commute.CommuteType.PUBLIC_TRANSPORTATION, CommuteCommuteTypeGetValue);
            com.garraro.android.util.RedfinDataBinding.commuteTypeBackground(this.walkButton, com.garraro.android.model.commute.CommuteType.WALKING, CommuteCommuteTypeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAutoComplete, CommuteAddressGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The switch and its label share one visibility value, false when there is no model or
            // no value.
            com.garraro.android.util.RedfinDataBinding.isVisible(this.rushHourSwitch, commuteIsRushHourVisibleGetValue);
            com.garraro.android.util.RedfinDataBinding.isVisible(this.rushHourText, commuteIsRushHourVisibleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The switch's listener is attached earlier in the same first pass, so a value that
            // differs from the switch's current state also reaches onRushHourCheckChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rushHourSwitch, CommuteIsRushHourGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The alpha is applied only when the build SDK is at least 11.
            if(getBuildSdkInt() >= 11) {

                this.updateCommuteButton.setAlpha(CommuteCanUpdateBooleanViewAlpha1CommuteCanUpdateBooleanViewAlpha05f);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateCommuteButton, updateCommuteButtonAndroidStringUpdateCommuteUpdateCommuteButtonAndroidStringCalculateCommute);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commute
        com.garraro.android.viewmodel.commute.CommuteItemViewModel Commute = mCommute;
        // commute != null
        boolean commuteJavaLangObjectNull = false;



        // Each case matches a source id from the constructor; id 6 never arrives here because the
        // switch's listener goes to _internalCallbackOnCheckedChanged, and any unknown id does
        // nothing.
        switch(sourceId) {
            // Destination field click; with no model set the click is dropped.
            case 1: {
                // commute != null
                commuteJavaLangObjectNull = (Commute) != (null);
                if (commuteJavaLangObjectNull) {



                    Commute.onPlacesAutoCompleteClicked();
                }
                break;
            }
            case 3: {
                // commute != null
                commuteJavaLangObjectNull = (Commute) != (null);
                if (commuteJavaLangObjectNull) {



                    Commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.BIKING);
                }
                break;
            }
            case 2: {
                // commute != null
                commuteJavaLangObjectNull = (Commute) != (null);
                if (commuteJavaLangObjectNull) {



                    Commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.CAR_NO_RUSH_HOUR);
                }
                break;
            }
            // Update button click; it is forwarded even at 0.5 alpha, since canUpdate only changes
            // the button's alpha, not whether it is enabled.
            case 7: {
                // commute != null
                commuteJavaLangObjectNull = (Commute) != (null);
                if (commuteJavaLangObjectNull) {



                    Commute.onUpdateCommuteItemClicked();
                }
                break;
            }
            case 4: {
                // commute != null
                commuteJavaLangObjectNull = (Commute) != (null);
                if (commuteJavaLangObjectNull) {



                    Commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.PUBLIC_TRANSPORTATION);
                }
                break;
            }
            case 5: {
                // commute != null
                commuteJavaLangObjectNull = (Commute) != (null);
                if (commuteJavaLangObjectNull) {



                    Commute.onCommuteTypeSelected(com.garraro.android.model.commute.CommuteType.WALKING);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // commute
        com.garraro.android.viewmodel.commute.CommuteItemViewModel Commute = mCommute;
        // commute != null
        boolean commuteJavaLangObjectNull = false;


        // commute != null
        commuteJavaLangObjectNull = (Commute) != (null);
        if (commuteJavaLangObjectNull) {


            // Forwards the switch's new checked state, including changes made by setChecked during
            // executeBindings.
            Commute.onRushHourCheckChanged(callbackArg_1);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): commute.isRushHour
//   flag 1 (0x2L): commute.commuteType
//   flag 2 (0x4L): commute.canUpdate
//   flag 3 (0x8L): commute.address
//   flag 4 (0x10L): commute.isRushHourVisible
//   flag 5 (0x20L): commute.isEdit
//   flag 6 (0x40L): commute
//   flag 7 (0x80L): null
//   flag 8 (0x100L): commute.isEdit false ? R.string.calculate_commute
//   flag 9 (0x200L): commute.isEdit true ? R.string.update_commute
//   flag 10 (0x400L): commute.canUpdate false ? 0.5f
//   flag 11 (0x800L): commute.canUpdate true ? 1

/*
 * Binds the add-commute screen's views to a commute item view model. It wires six view listeners
 * that pass taps and the rush-hour toggle on to the model. It also mirrors four of the model's
 * LiveData values into the views: rush-hour state, address, commute type and rush-hour visibility.
 * A six-bit dirty mask, shared by all methods and guarded by the instance lock, drives the flow.
 * setCommute, invalidateAll and onFieldChange set bits, and executeBindings takes and clears the
 * mask, then re-reads and re-applies only the parts whose bits are set. The constructor must map
 * the views and create the listeners before its closing invalidateAll requests the first full
 * bind.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

/**
 * Implements both callback listener interfaces, so each wrapper listener built in the constructor
 * calls back into this instance with its own source id. Click ids 1 to 5 and checked-change id 6
 * are resolved in the two _internalCallback methods.
 */
public class FragmentAddCommuteBindingImpl extends FragmentAddCommuteBinding implements com.garraro.android.core.generated.callback.OnCheckedChangeListener.Listener, com.garraro.android.core.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for the two views found by id rather than by binding tag.
        // The commute-type layout goes to slot 8 and the update button to slot 9, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_commute_type_layout, 8);
        sViewsWithIds.put(R.id.update_commute_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only checked-change listener, with source id 6. Because it is the only one, the
     * checked-change callback never looks at the source id.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    /**
     * Each click listener carries a source id: 3 bike, 1 destination field, 5 walk, 4 transit, 2
     * car. executeBindings pairs the ids with buttons and _internalCallbackOnClick pairs them with
     * actions, so the two must stay in step.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root into a 10-slot array (slots 0 to 9), using binding tags and the
     * id table above. The private constructor then takes the views from that array.
     */
    public FragmentAddCommuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddCommuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration. Each slot cast must match the view placed
        // at that slot by the layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            );
        // Each view captured from a tagged slot has its tag reset to null. Slots 8 and 9 were
        // found by id and are left as they are.
        this.bikeButton.setTag(null);
        this.carButton.setTag(null);
        this.destinationAutoComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rushHourSwitch.setTag(null);
        this.rushHourText.setTag(null);
        this.transitButton.setTag(null);
        this.walkButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.garraro.android.core.generated.callback.OnCheckedChangeListener(this, 6);
        // Listeners are created before invalidateAll, so the full bind it requests finds them set.
        // The number passed in is the source id handed back to this class.
        mCallback8 = new com.garraro.android.core.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.garraro.android.core.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.garraro.android.core.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.garraro.android.core.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.garraro.android.core.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones, and this call replaces it with 0x20 before the first
        // pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask. 0x20 alone reaches every branch of executeBindings,
     * because every mask tested there contains it, so one pass re-reads all values and re-attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change that executeBindings has not yet applied. The mask is read under
     * the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.commute is accepted. Any other id returns false, telling the caller the variable
     * does not belong to this layout, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commute == variableId) {
            setCommute((com.garraro.android.core.viewmodel.commute.CommuteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which all four read masks include, so the next pass re-reads every LiveData
     * from the new model and moves the observers. A null model drops all four registrations and
     * binds the defaults false and null.
     */
    public void setCommute(@Nullable com.garraro.android.core.viewmodel.commute.CommuteItemViewModel Commute) {
        this.mCommute = Commute;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commute);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot used in executeBindings: 0 rush hour, 1 address, 2
     * commute type, 3 rush-hour visibility. The return value reports whether a bit was set;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Each handler acts only on a whole-object change (BR._all) and sets just its own bit. For
     * example, a new rush-hour value sets 0x1.
     */
    private boolean onChangeCommuteIsRushHour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Commuteobj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteAddress(androidx.lifecycle.LiveData<java.lang.CharSequence> Commuteobj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteCommuteType(androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> Commuteobj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteIsRushHourVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Commuteobj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the mask that is taken and cleared under the lock. Bits set during
     * the pass wait for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garraro.android.core.model.commute.CommuteType> commuteCommuteType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> commuteIsRushHour = null;
        boolean commuteIsRushHourValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> commuteIsRushHourVisible = null;
        com.garraro.android.core.model.commute.CommuteType commuteCommuteTypeGetValue = null;
        boolean commuteIsRushHourVisibleValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.CharSequence> commuteAddress = null;
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        java.lang.CharSequence commuteAddressGetValue = null;

        // 0x3f covers all six bits, so the read blocks run only if something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask joins one value bit with 0x10 (model replaced) and 0x20 (full rebind); for
            // example, 0x31 is rush-hour value, model or full. If only the address changed (0x2),
            // only the 0x32 blocks run: getAddress is re-read, slot 1 is re-registered and setText
            // is the sole view update.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (commute != null) {
                        // read commute.isRushHour
                        commuteIsRushHour = commute.isRushHour();
                    }
                    // Registering on every pass moves the observer to the current LiveData, or
                    // drops it when the model or getter yields null. In that case the value stays
                    // false.
                    updateLiveDataRegistration(0, commuteIsRushHour);


                    if (commuteIsRushHour != null) {
                        // read commute.isRushHour.getValue()
                        commuteIsRushHourValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(commuteIsRushHour.getValue());
                    }
            }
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
            if ((dirtyFlags & 0x38L) != 0) {

                    if (commute != null) {
                        // read commute.isRushHourVisible
                        commuteIsRushHourVisible = commute.isRushHourVisible();
                    }
                    updateLiveDataRegistration(3, commuteIsRushHourVisible);


                    if (commuteIsRushHourVisible != null) {
                        // read commute.isRushHourVisible.getValue()
                        commuteIsRushHourVisibleValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(commuteIsRushHourVisible.getValue());
                    }
            }
        }
        // Listeners are attached only on a full rebind (0x20). They read mCommute when fired, so a
        // later setCommute needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bikeButton.setOnClickListener(mCallback8);
            this.carButton.setOnClickListener(mCallback7);
            this.destinationAutoComplete.setOnClickListener(mCallback6);
            // No inverse listener is passed, so the switch is not two-way bound. A toggle reaches
            // the model only through mCallback11.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rushHourSwitch, mCallback11, (androidx.databinding.InverseBindingListener)null);
            this.transitButton.setOnClickListener(mCallback9);
            this.walkButton.setOnClickListener(mCallback10);
        }
        // Uses the same 0x34 mask as the commute-type read. The helper gets each button's own type
        // and the current type; the car button is paired with CAR_NO_RUSH_HOUR.
        if ((dirtyFlags & 0x34L) != 0) {

            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.bikeButton, com.garraro.android.core.model.commute.CommuteType.BIKING, commuteCommuteTypeGetValue);
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.carButton, com.garraro.android.core.model.commute.CommuteType.CAR_NO_RUSH_HOUR, commuteCommuteTypeGetValue);
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.transitButton, com.garraro.android.core.model.commute.CommuteType.PUBLIC_TRANSPORTATION, commuteCommuteTypeGetValue);
            com.garraro.android.core.util.RedfinDataBinding.commuteTypeBackground(this.walkButton, com.garraro.android.core.model.commute.CommuteType.WALKING, commuteCommuteTypeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAutoComplete, commuteAddressGetValue);
        }
        // The switch and its label share one visibility value, which is false when the LiveData or
        // its value is null.
        if ((dirtyFlags & 0x38L) != 0) {

            com.garraro.android.core.util.RedfinDataBinding.isVisible(this.rushHourSwitch, commuteIsRushHourVisibleValueUnboxed);
            com.garraro.android.core.util.RedfinDataBinding.isVisible(this.rushHourText, commuteIsRushHourVisibleValueUnboxed);
        }
        // safeUnbox turned a null value into false, so the switch is then set unchecked.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rushHourSwitch, commuteIsRushHourValueUnboxed);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The switch's new checked state goes to the model only when a model is set. With no
        // model, the toggle is dropped.
        com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
        // commute != null
        boolean commuteJavaLangObjectNull = false;



        commuteJavaLangObjectNull = (commute) != (null);
        if (commuteJavaLangObjectNull) {




            commute.onRushHourCheckChanged(callbackArg_1);
        }
    }
    /**
     * sourceId picks the action: 1 reports a click on the destination field, and 2 to 5 select
     * car, bike, transit and walk. Each case reads mCommute at click time and does nothing when it
     * is null; an id with no case is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {




                    commute.onPlacesAutoCompleteClicked();
                }
                break;
            }
            // The car button selects CAR_NO_RUSH_HOUR, the same type its background is compared
            // against.
            case 2: {
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {




                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.CAR_NO_RUSH_HOUR);
                }
                break;
            }
            case 3: {
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {




                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.BIKING);
                }
                break;
            }
            case 4: {
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {




                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.PUBLIC_TRANSPORTATION);
                }
                break;
            }
            case 5: {
                com.garraro.android.core.viewmodel.commute.CommuteItemViewModel commute = mCommute;
                // commute != null
                boolean commuteJavaLangObjectNull = false;



                commuteJavaLangObjectNull = (commute) != (null);
                if (commuteJavaLangObjectNull) {




                    commute.onCommuteTypeSelected(com.garraro.android.core.model.commute.CommuteType.WALKING);
                }
                break;
            }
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
        flag 5 (0x20L): null
    flag mapping end*/
}

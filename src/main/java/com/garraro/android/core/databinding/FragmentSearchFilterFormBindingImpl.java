/*
 * Binds the search filter form to a fragment. The constructor collects the layout's views into an
 * array, keeps typed references, creates four click listeners and schedules a full first binding.
 * A dirty-flag mask records what changed: the fragment, either of its two observed values, or
 * everything. executeBindings reads and clears that mask under a lock, re-reads only the affected
 * values, and pushes them into the save button's enabled state and the search button's text.
 * Observed value changes arrive through onFieldChange and fragment changes through setFragment,
 * and both lead to a rebind. Clicks return through _internalCallbackOnClick and are forwarded to
 * the current fragment.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

public class FragmentSearchFilterFormBindingImpl extends FragmentSearchFilterFormBinding implements com.garraro.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no expression to its slot in the bindings array, slots
        // 5 to 12. Slots 0 to 4 hold the root and the four views with expressions, which are found
        // through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_form_toolbar, 5);
        sViewsWithIds.put(R.id.search_form_title, 6);
        sViewsWithIds.put(R.id.search_form_saved_search_bar, 7);
        sViewsWithIds.put(R.id.search_form_scroll_view, 8);
        sViewsWithIds.put(R.id.search_type_filter_options, 9);
        sViewsWithIds.put(R.id.search_filter_form, 10);
        sViewsWithIds.put(R.id.rental_search_filter_form, 11);
        sViewsWithIds.put(R.id.search_form_footer, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSearchFilterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot per view that the layout binds or names by
        // id. The private constructor reads each view back by that slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFilterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots, 0 and 1, handled in onFieldChange. Each cast must
        // match the view type that the layout places at that slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (com.garraro.android.core.view.search.RentalSearchFilterFormView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.garraro.android.core.view.search.BrokerageSearchFilterFormView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.garraro.android.core.view.controller.SearchTypeFilterView) bindings[9]
            );
        // Removes the tags mapBindings used to find these views once they are mapped.
        this.cancelButton.setTag(null);
        this.resetButton.setTag(null);
        this.saveSearchButton.setTag(null);
        this.searchButton.setTag(null);
        this.searchFilterFormRoot.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.garraro.android.core.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.garraro.android.core.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garraro.android.core.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.garraro.android.core.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and reads
        // both observed values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x8 falls inside both the 0xd and 0xe masks, so this
                // one bit forces every branch of executeBindings. The assignment also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        // Only the fragment variable belongs to this layout; any other id changes nothing and
        // returns false. A value under BR.fragment that is not a SearchFilterFormFragment throws
        // ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.garraro.android.core.fragment.SearchFilterFormFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.garraro.android.core.fragment.SearchFilterFormFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-reads and re-registers
            // both observed values from the new fragment. The click listeners are not reattached,
            // since they already read mFragment at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the save-enabled
        // state and 1 for the result count text. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentIsSaveSearchEnabled((com.garraro.android.core.viewmodel.LiveState<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentGetResultCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentIsSaveSearchEnabled(com.garraro.android.core.viewmodel.LiveState<java.lang.Boolean> FragmentIsSaveSearchEnabled, int fieldId) {
        // Only a whole-value change under BR._all counts, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is selected by 0xd but not by 0xe. A toggle of the save state
                    // therefore updates the button's enabled state and leaves the search button
                    // text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentGetResultCountText(androidx.lifecycle.LiveData<java.lang.String> FragmentGetResultCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is selected by 0xe but not by 0xd, so a new count text updates only
                    // the search button label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a change arriving while
            // bindings run sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every read in this pass uses the same fragment reference.
        com.garraro.android.core.fragment.SearchFilterFormFragment fragment = mFragment;
        java.lang.String fragmentGetResultCountTextGetValue = null;
        com.garraro.android.core.viewmodel.LiveState<java.lang.Boolean> fragmentIsSaveSearchEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> fragmentGetResultCountText = null;
        java.lang.String fragmentGetResultCountTextGetValueInt1 = null;
        boolean fragmentIsSaveSearchEnabledGetValueBoolean = false;
        java.lang.Boolean fragmentIsSaveSearchEnabledGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0x1, 0x4 and 0x8, so the save state is fetched again when it changed,
            // when the fragment changed, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (fragment != null) {
                    // read fragment.isSaveSearchEnabled
                    fragmentIsSaveSearchEnabled = fragment.isSaveSearchEnabled();
                }
                // Registering null when there is no fragment drops the observer of any earlier
                // value in slot 0.
                updateLiveDataRegistration(0, fragmentIsSaveSearchEnabled);


                // A missing state or a null value becomes false through safeUnbox, so the save
                // button stays disabled until a true value arrives.
                if (fragmentIsSaveSearchEnabled != null) {
                    // read fragment.isSaveSearchEnabled.getValue()
                    fragmentIsSaveSearchEnabledGetValue = fragmentIsSaveSearchEnabled.getValue();
                }


                // read safeUnbox(fragment.isSaveSearchEnabled.getValue())
                fragmentIsSaveSearchEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(fragmentIsSaveSearchEnabledGetValue);
            }
            // 0xe is bits 0x2, 0x4 and 0x8, which applies the same rule to the result count text.
            if ((dirtyFlags & 0xeL) != 0) {

                if (fragment != null) {
                    // read fragment.getResultCountText
                    fragmentGetResultCountText = fragment.getResultCountText();
                }
                // Slot 1 is replaced in the same way, so only the current fragment's text is
                // observed.
                updateLiveDataRegistration(1, fragmentGetResultCountText);


                if (fragmentGetResultCountText != null) {
                    // read fragment.getResultCountText.getValue()
                    fragmentGetResultCountTextGetValue = fragmentGetResultCountText.getValue();
                }


                // The value is null when there is no fragment or no value yet, and it is passed to
                // setText as is.
                fragmentGetResultCountTextGetValueInt1 = fragmentGetResultCountTextGetValue;
            }
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.resetButton.setOnClickListener(mCallback2);
            this.saveSearchButton.setOnClickListener(mCallback3);
            this.searchButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With flags 0x1 alone, this line runs and the text update below is skipped, since 0x1
            // & 0xe is 0.
            this.saveSearchButton.setEnabled(fragmentIsSaveSearchEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, fragmentGetResultCountTextGetValueInt1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at click time, so a click before setFragment, or after it is
        // set to null, does nothing. An unknown sourceId is ignored.
        switch(sourceId) {
            // Source 1 is mCallback1, which is attached to the cancel button.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.garraro.android.core.fragment.SearchFilterFormFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onCancelButtonClick();
                }
                break;
            }
            // Source 2 is mCallback2, which is attached to the reset button.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.garraro.android.core.fragment.SearchFilterFormFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onResetButtonClick();
                }
                break;
            }
            // Source 3 is mCallback3, which is attached to the save search button; that button can
            // be disabled by the save state.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.garraro.android.core.fragment.SearchFilterFormFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSaveSearchButtonClick();
                }
                break;
            }
            // Source 4 is mCallback4, which is attached to the search button; the handler it calls
            // is onApplyButtonClick.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.garraro.android.core.fragment.SearchFilterFormFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onApplyButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.isSaveSearchEnabled
        flag 1 (0x2L): fragment.getResultCountText
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}

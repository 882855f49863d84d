/*
 * Implements the main listing details binding by mapping the view tree into 14 slots and passing
 * them to the parent constructor. The layout has no variables and no observed fields, so the dirty
 * flag only tracks whether a binding pass is pending, and executeBindings just clears it. Two
 * included sections are bound once through their own bind methods and kept in private fields.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;

public class ListingDetailsBindingImpl extends ListingDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is tracked as a nested data binding here; the sections in slots 3 and 4 are
        // bound directly in the constructor instead.
        sIncludes = null;
        // Ids map to slots 5 to 13; for example, R.id.ldp_layout gives slot 6, which becomes
        // ldpLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listing_details_snackbar_placeholder, 5);
        sViewsWithIds.put(R.id.ldp_layout, 6);
        sViewsWithIds.put(R.id.ldp_scrollview_container, 7);
        sViewsWithIds.put(R.id.ldp_disabled_layout, 8);
        sViewsWithIds.put(R.id.ldp_disabled_text, 9);
        sViewsWithIds.put(R.id.ldp_bottom_bar, 10);
        sViewsWithIds.put(R.id.ldp_footer_compose, 11);
        sViewsWithIds.put(R.id.ldp_action_bar_shadow, 12);
        sViewsWithIds.put(R.id.ldp_shared_search_add_comment, 13);
    }
    // views
    @Nullable
    private final com.garraro.android.databinding.ListingDetailsAboveTheFoldBinding aboveTheFoldSection;
    @Nullable
    private final com.garraro.android.databinding.LdpTourFooterBinding tourFooterSection;

    public ListingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 1 and 2 are the two linear layouts found by tag. The 0
        // tells the base class there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.garraro.android.view.TouchInterceptingRelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.garraro.android.view.WebScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.garraro.android.view.SharedSearchAddCommentView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            );
        // Clears the lookup tags on the three views that mapBindings found by tag rather than by
        // id.
        this.ldpBaseLayout.setTag(null);
        this.ldpSubLayout.setTag(null);
        this.ldpTourFooterContainer.setTag(null);
        Object childBinding;
        // A null slot leaves the section binding null instead of failing.
        childBinding =             bindings[3];
        this.aboveTheFoldSection = childBinding != null ? com.garraro.android.databinding.ListingDetailsAboveTheFoldBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[4];
        this.tourFooterSection = childBinding != null ? com.garraro.android.databinding.LdpTourFooterBinding.bind((android.view.View) childBinding) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change notification is ignored and reported as no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the listing_details layout: mapBindings fills a 14-slot view array, and the constructor
 * hands it to the fields of ListingDetailsBinding. It also wraps the above-the-fold section in its
 * own binding when that section is present. The layout has no variables and no observed fields, so
 * the update cycle comes down to one dirty bit. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListingDetailsBindingImpl extends ListingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings turns no included layout into a child
        // binding.
        sIncludes = null;
        // Id-named views go to slots 3 to 13; slots 0 to 2 hold the root, the sub layout and the
        // above-the-fold section.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garraro.android.core.R.id.listing_details_snackbar_placeholder, 3);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_layout, 4);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_scrollview_container, 5);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_disabled_layout, 6);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_disabled_text, 7);
        sViewsWithIds.put(com.garraro.android.core.R.id.email_verification_bottom_sheet, 8);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_bottom_bar, 9);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_footer_compose, 10);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_action_bar_shadow, 11);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_shared_search_add_comment, 12);
        sViewsWithIds.put(com.garraro.android.core.R.id.key_facts_bottom_sheet_redesign, 13);
    }
    @Nullable
    private final com.garraro.android.core.databinding.ListingDetailsAboveTheFoldBinding mboundView2;

    public ListingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size and must stay above the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each slot is cast to the type the parent
        // field expects, so a view changing class in the layout fails here.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.garraro.android.core.view.TouchInterceptingRelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (com.garraro.android.core.view.WebScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.garraro.android.core.view.SharedSearchAddCommentView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            );
        // Resets to null the tags of the two views in slots 0 and 1 once mapping has found them.
        this.ldpBaseLayout.setTag(null);
        this.ldpSubLayout.setTag(null);
        // Builds the above-the-fold binding only if slot 2 was filled.
        Object temp0 = bindings[2];
        this.mboundView2 = (temp0 != null) ? com.garraro.android.core.databinding.ListingDetailsAboveTheFoldBinding.bind((android.view.View)temp0) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

/*
 * Wraps the view tree of a "below the fold" listing layout: the constructor unpacks a 27-slot view
 * array into typed fields. It binds eight optional sub-sections with their own binding classes and
 * registers one included commute-time binding as a child. State lives in mDirtyFlags, guarded by
 * synchronized(this). Bit 0x1 is set when the child reports a full change, and bit 0x2 is set by
 * invalidateAll. executeBindings clears both bits and forwards the pass to the child. The layout
 * declares no variables and no expressions of its own, so the only work besides clearing flags is
 * driving the child.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.BR;

public class ListingDetailsBelowTheFoldAdpBindingImpl extends ListingDetailsBelowTheFoldAdpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots cover the whole layout: slot 0 is the root, slots 1 to 8 are the
        // sub-sections bound in the constructor, slot 9 is the included commute-time layout, and
        // slots 10 to 26 are the id-named views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Only slot 0 contains an include: the ldp_commute_time layout goes to slot 9, which the
        // constructor later casts to LdpCommuteTimeBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ldp_commute_time"},
            new int[] {9},
            new int[] {com.garraro.android.core.R.layout.ldp_commute_time});
        // Maps each view id to its slot index, so mapBindings stores that view at the matching
        // position of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garraro.android.core.R.id.commute_divider, 10);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_tour_insights_section, 11);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_key_details_section, 12);
        sViewsWithIds.put(com.garraro.android.core.R.id.remodel_compose_tour_insights_section, 13);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_key_listing_agent_info_card, 14);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_ldp_block_box, 15);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_tour_card, 16);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_compact_mortgage_calculator, 17);
        sViewsWithIds.put(com.garraro.android.core.R.id.ldp_premier_agent_card, 18);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_sales_and_tax_history, 19);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_climate_factor_section, 20);
        sViewsWithIds.put(com.garraro.android.core.R.id.new_ldp_schools_divider, 21);
        sViewsWithIds.put(com.garraro.android.core.R.id.new_ldp_schools, 22);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_neighborhood_info_section, 23);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_seller_consult_section, 24);
        sViewsWithIds.put(com.garraro.android.core.R.id.mls_disclaimers_divider, 25);
        sViewsWithIds.put(com.garraro.android.core.R.id.compose_mls_disclaimer_section, 26);
    }
    /**
     * Holders for the sub-sections in slots 1 to 8; each stays null when its slot is empty, so
     * code reading them must null-check.
     */
    @Nullable
    private final com.garraro.android.core.databinding.LdpMinimapBinding mboundView1;
    @Nullable
    private final com.garraro.android.core.databinding.LdpListingRemarksBinding mboundView2;
    @Nullable
    private final com.garraro.android.core.databinding.LdpDatepickerRefundSectionBinding mboundView3;
    @Nullable
    private final com.garraro.android.core.databinding.LdpOhsSectionBinding mboundView4;
    @Nullable
    private final com.garraro.android.core.databinding.LdpAskAQuestionBinding mboundView5;
    @Nullable
    private final com.garraro.android.core.databinding.LdpPublicFactsSectionBinding mboundView6;
    @Nullable
    private final com.garraro.android.core.databinding.XdpEstimateSectionBinding mboundView7;
    @Nullable
    private final com.garraro.android.core.databinding.LdpFloodRiskBinding mboundView8;

    /**
     * mapBindings walks root and returns a 27-element array that the private constructor unpacks;
     * the size must stay above the highest slot used, 26.
     */
    public ListingDetailsBelowTheFoldAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ListingDetailsBelowTheFoldAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field id 0 (the
        // commute-time include) handled in onFieldChange. Each slot is cast to the type the parent
        // constructor expects, so a layout change that alters a view's class fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.garraro.android.core.databinding.LdpCommuteTimeBinding) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.view.View) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            );
        // Resets the root container's tag to null once mapping has placed it in slot 0.
        this.belowTheFoldContent.setTag(null);
        // Registers the included commute-time binding as a child of this one, so it takes part in
        // this binding's passes.
        setContainedBinding(this.ldpCommuteTimeSection);
        // Each of slots 1 to 8 is wrapped by its own binding class only when present; an empty
        // slot leaves the matching field null instead of failing.
        Object temp0 = bindings[1];
        this.mboundView1 = (temp0 != null) ? com.garraro.android.core.databinding.LdpMinimapBinding.bind((android.view.View)temp0) : null;
        Object temp1 = bindings[2];
        this.mboundView2 = (temp1 != null) ? com.garraro.android.core.databinding.LdpListingRemarksBinding.bind((android.view.View)temp1) : null;
        Object temp2 = bindings[3];
        this.mboundView3 = (temp2 != null) ? com.garraro.android.core.databinding.LdpDatepickerRefundSectionBinding.bind((android.view.View)temp2) : null;
        Object temp3 = bindings[4];
        this.mboundView4 = (temp3 != null) ? com.garraro.android.core.databinding.LdpOhsSectionBinding.bind((android.view.View)temp3) : null;
        Object temp4 = bindings[5];
        this.mboundView5 = (temp4 != null) ? com.garraro.android.core.databinding.LdpAskAQuestionBinding.bind((android.view.View)temp4) : null;
        Object temp5 = bindings[6];
        this.mboundView6 = (temp5 != null) ? com.garraro.android.core.databinding.LdpPublicFactsSectionBinding.bind((android.view.View)temp5) : null;
        Object temp6 = bindings[7];
        this.mboundView7 = (temp6 != null) ? com.garraro.android.core.databinding.XdpEstimateSectionBinding.bind((android.view.View)temp6) : null;
        Object temp7 = bindings[8];
        this.mboundView8 = (temp7 != null) ? com.garraro.android.core.databinding.LdpFloodRiskBinding.bind((android.view.View)temp7) : null;
        // Attaches this binding to the root view; invalidateAll then marks it dirty so the first
        // binding pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ldpCommuteTimeSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ldpCommuteTimeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ldpCommuteTimeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLdpCommuteTimeSection((com.garraro.android.core.databinding.LdpCommuteTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdpCommuteTimeSection(com.garraro.android.core.databinding.LdpCommuteTimeBinding LdpCommuteTimeSection, int fieldId) {
        // Only a BR._all notification from the child sets bit 0x1 and returns true to ask for a
        // rebind; a change of one single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(ldpCommuteTimeSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ldpCommuteTimeSection
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the below-the-fold binding by mapping the inflated view tree into a 23-slot array and
 * handing the slots to the parent constructor and to the child section bindings. Only the
 * commute-time include is tracked as a nested data binding: it is registered as contained, and it
 * is invalidated, rebound and given the lifecycle owner together with this binding. The other
 * sections are bound once through their own bind methods. A long of dirty flags, guarded by
 * synchronizing on this, records whether a rebind is pending.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.BR;
import com.garraro.android.R;

public class ListingDetailsBelowTheFoldRsdpBindingImpl extends ListingDetailsBelowTheFoldRsdpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 23 binding slots and records that the root, slot 0, contains
        // the ldp_commute_time include, whose binding goes into slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"ldp_commute_time"},
            new int[] {14},
            new int[] {R.layout.ldp_commute_time});
        // These entries map view ids to slots 15 to 22, so the views found by id fill the upper
        // slots; for example, R.id.new_ldp_schools lands in slot 22 and becomes newLdpSchools.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ldp_seller_consultation_flow_section, 15);
        sViewsWithIds.put(R.id.rsdp_mortgage_entry_point, 16);
        sViewsWithIds.put(R.id.compose_key_details_section, 17);
        sViewsWithIds.put(R.id.compose_redfin_estimate_section, 18);
        sViewsWithIds.put(R.id.compose_tour_insights_section, 19);
        sViewsWithIds.put(R.id.compose_climate_factor_section, 20);
        sViewsWithIds.put(R.id.new_ldp_schools_divider, 21);
        sViewsWithIds.put(R.id.new_ldp_schools, 22);
    }
    // views
    @Nullable
    private final com.garraro.android.databinding.LdpClaimHomeSectionBinding claimHomeSection;
    /**
     * Like the field above it, each section binding is assigned only in the constructor and stays
     * null when mapping found no view for its slot.
     */
    @Nullable
    private final com.garraro.android.databinding.LdpListingMerchandisingBinding listingMerchandisingSection;
    @Nullable
    private final com.garraro.android.databinding.LdpWalkscoreBinding walkscoreSection;
    @Nullable
    private final com.garraro.android.databinding.LdpPublicFactsSectionBinding publicFactsSection;
    @Nullable
    private final com.garraro.android.databinding.MlsDisclaimerSectionBinding mlsDisclaimerSection;
    @Nullable
    private final com.garraro.android.databinding.LdpMinimapBinding minimapSection;
    @Nullable
    private final com.garraro.android.databinding.LdpListingRemarksBinding listingRemarksSection;
    @Nullable
    private final com.garraro.android.databinding.LdpKeyDetailsBinding keyDetailsSection;
    @Nullable
    private final com.garraro.android.databinding.XdpEstimateSectionBinding estimateSection;
    @Nullable
    private final com.garraro.android.databinding.LdpBlockBoxBinding blockBoxSection;
    @Nullable
    private final com.garraro.android.databinding.LdpAskAQuestionBinding askAQuestionSection;
    @Nullable
    private final com.garraro.android.databinding.LdpSalesAndTaxHistoryBinding salesAndTaxHistorySection;
    @Nullable
    private final com.garraro.android.databinding.LdpFloodRiskBinding floodRiskSection;

    public ListingDetailsBelowTheFoldRsdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ListingDetailsBelowTheFoldRsdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of order because the parent's parameters follow their own
        // sequence; for example, composeClimateFactorSection takes slot 20 and
        // composeKeyDetailsSection takes slot 17. The 1 counts the one observed local field, the
        // commute-time binding, which onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (com.garraro.android.databinding.LdpCommuteTimeBinding) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            );
        // This removes the tag by which mapBindings found the root; the tag was only needed for
        // that lookup.
        this.belowTheFoldContent.setTag(null);
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.ldpCommuteTimeSection);
        Object childBinding;
        // Slots 1 to 13 hold the root views of the included sections. Each non-null slot is bound
        // with that section's own bind method, and an empty slot leaves the field null.
        childBinding =             bindings[1];
        this.claimHomeSection = childBinding != null ? com.garraro.android.databinding.LdpClaimHomeSectionBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[2];
        this.listingMerchandisingSection = childBinding != null ? com.garraro.android.databinding.LdpListingMerchandisingBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[11];
        this.walkscoreSection = childBinding != null ? com.garraro.android.databinding.LdpWalkscoreBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[12];
        this.publicFactsSection = childBinding != null ? com.garraro.android.databinding.LdpPublicFactsSectionBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[13];
        this.mlsDisclaimerSection = childBinding != null ? com.garraro.android.databinding.MlsDisclaimerSectionBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[3];
        this.minimapSection = childBinding != null ? com.garraro.android.databinding.LdpMinimapBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[4];
        this.listingRemarksSection = childBinding != null ? com.garraro.android.databinding.LdpListingRemarksBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[5];
        this.keyDetailsSection = childBinding != null ? com.garraro.android.databinding.LdpKeyDetailsBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[6];
        this.estimateSection = childBinding != null ? com.garraro.android.databinding.XdpEstimateSectionBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[7];
        this.blockBoxSection = childBinding != null ? com.garraro.android.databinding.LdpBlockBoxBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[8];
        this.askAQuestionSection = childBinding != null ? com.garraro.android.databinding.LdpAskAQuestionBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[9];
        this.salesAndTaxHistorySection = childBinding != null ? com.garraro.android.databinding.LdpSalesAndTaxHistoryBinding.bind((android.view.View) childBinding) : null;
        childBinding =             bindings[10];
        this.floodRiskSection = childBinding != null ? com.garraro.android.databinding.LdpFloodRiskBinding.bind((android.view.View) childBinding) : null;
        // Stores this binding on root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces any bits set before it, including
                // the child-change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both refresh in the same pass.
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
        // The child is consulted only when this binding has nothing pending itself; a pending
        // state in either one makes the answer true.
        if (ldpCommuteTimeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ldpCommuteTimeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included commute-time binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLdpCommuteTimeSection((com.garraro.android.databinding.LdpCommuteTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdpCommuteTimeSection(com.garraro.android.databinding.LdpCommuteTimeBinding LdpCommuteTimeSection, int fieldId) {
        // Only a whole-child change, reported as BR._all, sets bit 0x1 and returns true; a change
        // to a specific field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(ldpCommuteTimeSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ldpCommuteTimeSection
        flag 1 (0x2L): null
    flag mapping end*/
}

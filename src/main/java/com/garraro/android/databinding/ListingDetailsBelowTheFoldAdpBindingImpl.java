/*
 * Concrete binding for the adp below-the-fold layout. Its constructor walks the inflated view tree
 * once into a 29-slot array, hands the typed views to the parent class, and wraps each included
 * section view in its own binding. After that, a single long of dirty flags, read and written
 * under a lock on this, records whether a rebind is owed. invalidateAll and change reports from
 * the nested commute-time binding set bits and request a rebind. executeBindings clears the bits,
 * then forwards to the commute-time binding and, once it exists, to the disclaimer stub's binding.
 * It sets no view properties of its own.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListingDetailsBelowTheFoldAdpBindingImpl extends ListingDetailsBelowTheFoldAdpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 29 binding slots. Only slot 0, the root LinearLayout, declares an include:
        // the ldp_commute_time layout, whose binding is stored in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"ldp_commute_time"},
            new int[] {18},
            new int[] {com.garraro.android.R.layout.ldp_commute_time});
        // Maps view ids to slots so mapBindings can place views found by id. Slot 9 is the
        // mortgage calculator, and slots 19 to 28 are the Compose hosts, the divider and the
        // disclaimer stub. Slots 1 to 8 and 10 to 17 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garraro.android.R.id.ldp_mortgage_calculator, 9);
        sViewsWithIds.put(com.garraro.android.R.id.compose_tour_insights_section, 19);
        sViewsWithIds.put(com.garraro.android.R.id.compose_key_details_section, 20);
        sViewsWithIds.put(com.garraro.android.R.id.ldp_tour_card, 21);
        sViewsWithIds.put(com.garraro.android.R.id.ldp_compact_mortgage_calculator, 22);
        sViewsWithIds.put(com.garraro.android.R.id.ldp_premier_agent_card, 23);
        sViewsWithIds.put(com.garraro.android.R.id.compose_climate_factor_section, 24);
        sViewsWithIds.put(com.garraro.android.R.id.new_ldp_schools_divider, 25);
        sViewsWithIds.put(com.garraro.android.R.id.new_ldp_schools, 26);
        sViewsWithIds.put(com.garraro.android.R.id.compose_redfin_estimate_section, 27);
        sViewsWithIds.put(com.garraro.android.R.id.trec_disclaimer_stub, 28);
    }
    // views
    @NonNull
    private final com.garraro.android.databinding.LdpMinimapBinding mboundView0;
    /**
     * Together with mboundView0 above, these fields hold bindings for the included section views
     * in slots 1 to 17. The constructor sets each one to a binding over its slot's view, or to
     * null when that slot is empty.
     */
    @NonNull
    private final com.garraro.android.databinding.LdpListingRemarksBinding mboundView01;
    @NonNull
    private final com.garraro.android.databinding.LdpPublicFactsSectionBinding mboundView010;
    @NonNull
    private final com.garraro.android.databinding.XdpEstimateSectionBinding mboundView011;
    @NonNull
    private final com.garraro.android.databinding.LdpFloodRiskBinding mboundView012;
    @NonNull
    private final com.garraro.android.databinding.LdpWalkscoreBinding mboundView013;
    @NonNull
    private final com.garraro.android.databinding.LdpSellerConsultSectionBinding mboundView014;
    @NonNull
    private final com.garraro.android.databinding.MlsDisclaimerSectionBinding mboundView015;
    @NonNull
    private final com.garraro.android.databinding.LdpKeyDetailsBinding mboundView02;
    @NonNull
    private final com.garraro.android.databinding.LdpDirectofferSectionBinding mboundView03;
    @NonNull
    private final com.garraro.android.databinding.LdpBlockBoxBinding mboundView04;
    @NonNull
    private final com.garraro.android.databinding.LdpDirectaccessSectionBinding mboundView05;
    @NonNull
    private final com.garraro.android.databinding.LdpDatepickerRefundSectionBinding mboundView06;
    @NonNull
    private final com.garraro.android.databinding.LdpOhsSectionBinding mboundView07;
    @NonNull
    private final com.garraro.android.databinding.LdpAskAQuestionBinding mboundView08;
    @NonNull
    private final com.garraro.android.databinding.LdpSalesAndTaxHistoryBinding mboundView09;

    /**
     * Walks root once with mapBindings into 29 slots, using sIncludes and sViewsWithIds to place
     * each view, then unpacks the array in the private constructor.
     */
    public ListingDetailsBelowTheFoldAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ListingDetailsBelowTheFoldAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single slot later taken by the commute-time
        // binding. Each cast assumes its slot holds the view type the layout declares. Slot 9 is
        // wrapped only when present: a layout with no mortgage calculator leaves bindings[9] null,
        // and ldpMortgageCalculator becomes null.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (com.garraro.android.databinding.LdpCommuteTimeBinding) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , bindings[9] != null ? com.garraro.android.databinding.LdpMortgageCalculatorBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (android.view.View) bindings[25]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            );
        // Clears the tag on the root content view. setRootTag below then attaches this binding to
        // root.
        this.belowTheFoldContent.setTag(null);
        // Registers the commute-time binding as local field 0, so its change notifications arrive
        // in onFieldChange with localFieldId 0.
        setContainedBinding(this.ldpCommuteTimeSection);
        // Fields are filled in name order, not slot order. For example, mboundView010 reads slot
        // 12 while mboundView02 reads slot 3. An empty slot yields a null field rather than a bind
        // call on null.
        this.mboundView0 = bindings[1] != null ? com.garraro.android.databinding.LdpMinimapBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = bindings[2] != null ? com.garraro.android.databinding.LdpListingRemarksBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView010 = bindings[12] != null ? com.garraro.android.databinding.LdpPublicFactsSectionBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView011 = bindings[13] != null ? com.garraro.android.databinding.XdpEstimateSectionBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView012 = bindings[14] != null ? com.garraro.android.databinding.LdpFloodRiskBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView013 = bindings[15] != null ? com.garraro.android.databinding.LdpWalkscoreBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView014 = bindings[16] != null ? com.garraro.android.databinding.LdpSellerConsultSectionBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView015 = bindings[17] != null ? com.garraro.android.databinding.MlsDisclaimerSectionBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView02 = bindings[3] != null ? com.garraro.android.databinding.LdpKeyDetailsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView03 = bindings[4] != null ? com.garraro.android.databinding.LdpDirectofferSectionBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView04 = bindings[5] != null ? com.garraro.android.databinding.LdpBlockBoxBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView05 = bindings[6] != null ? com.garraro.android.databinding.LdpDirectaccessSectionBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView06 = bindings[7] != null ? com.garraro.android.databinding.LdpDatepickerRefundSectionBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView07 = bindings[8] != null ? com.garraro.android.databinding.LdpOhsSectionBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView08 = bindings[10] != null ? com.garraro.android.databinding.LdpAskAQuestionBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView09 = bindings[11] != null ? com.garraro.android.databinding.LdpSalesAndTaxHistoryBinding.bind((android.view.View) bindings[11]) : null;
        // Ties the stub to this binding, so the binding created when the stub inflates is returned
        // by getBinding and picked up in executeBindings.
        this.trecDisclaimerStub.setContainingBinding(this);
        // Stores this binding on root so it can be looked up from that view later.
        setRootTag(root);
        // Called after every field is assigned, because it reaches into ldpCommuteTimeSection and
        // schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 (0x2) marks a full rebind. Dropping bit 0 changes
                // nothing, since executeBindings does not read which bit is set. This also
                // replaces the all-ones initial value of the field.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation, so the commute-time section rebinds along with this binding.
        ldpCommuteTimeSection.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any of its own flags is set or when the commute-time binding
        // has pending work. The disclaimer stub's binding is not consulted here.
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
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ldpCommuteTimeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the commute-time binding registered in the constructor, is handled.
        // Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeLdpCommuteTimeSection((com.garraro.android.databinding.LdpCommuteTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdpCommuteTimeSection(com.garraro.android.databinding.LdpCommuteTimeBinding LdpCommuteTimeSection, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0, and returning true makes the base class request a rebind. Any
                    // other fieldId returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change reported during the pass sets a bit
            // again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the nested commute-time binding within this pass.
        executeBindingsOn(ldpCommuteTimeSection);
        // The stub's binding exists only after the stub has inflated. Before that, there is
        // nothing to execute.
        if (trecDisclaimerStub.getBinding() != null) {
            executeBindingsOn(trecDisclaimerStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ldpCommuteTimeSection
        flag 1 (0x2L): null
    flag mapping end*/
}

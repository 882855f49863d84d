/*
 * Binds the below-the-fold section of a listing details screen, which mixes Compose hosts, plain
 * dividers, one included commute-time layout and seven sub-layouts wrapped in view bindings. The
 * public constructor maps the root's views into a 23-slot array using two static tables. The
 * private constructor hands the typed slots to the superclass and wraps slots 1 to 7. The only
 * tracked state is a dirty-flag word. Bit 0 is set when the included binding changes and bit 1 by
 * invalidateAll. executeBindings clears both bits and passes the work down to the included
 * binding.
 */
package com.garraro.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.BR;
import com.garraro.android.core.R;

public class ListingDetailsBelowTheFoldRsdpBindingImpl extends ListingDetailsBelowTheFoldRsdpBinding {

    /**
     * Describes the one included layout: the view in slot 0 holds an ldp_commute_time include
     * whose binding lands in slot 8. The 23 is the size of the bindings array and must match the
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"ldp_commute_time"},
            new int[] {8},
            new int[] {R.layout.ldp_commute_time});
        // Maps view ids to slots 9 through 22 of the bindings array. For example, commute_divider
        // goes to slot 11, which the private constructor casts to View and passes as the second
        // view argument to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_listing_merchandising, 9);
        sViewsWithIds.put(R.id.ldp_seller_consultation_flow_section, 10);
        sViewsWithIds.put(R.id.commute_divider, 11);
        sViewsWithIds.put(R.id.compose_key_details_section, 12);
        sViewsWithIds.put(R.id.compose_rental_estimate_section, 13);
        sViewsWithIds.put(R.id.compose_ldp_block_box, 14);
        sViewsWithIds.put(R.id.compose_tour_insights_section, 15);
        sViewsWithIds.put(R.id.compose_sales_and_tax_history, 16);
        sViewsWithIds.put(R.id.compose_climate_factor_section, 17);
        sViewsWithIds.put(R.id.new_ldp_schools_divider, 18);
        sViewsWithIds.put(R.id.new_ldp_schools, 19);
        sViewsWithIds.put(R.id.compose_neighborhood_info_section, 20);
        sViewsWithIds.put(R.id.mls_disclaimers_divider, 21);
        sViewsWithIds.put(R.id.compose_mls_disclaimer_section, 22);
    }
    // views
    @Nullable
    private final com.garraro.android.core.databinding.LdpClaimHomeSectionBinding mboundView0;
    /**
     * These fields, like the one above, hold bindings for the sub-layouts found in slots 1 through
     * 7. Each is null when mapping left its slot empty, so callers must null-check them.
     */
    @Nullable
    private final com.garraro.android.core.databinding.LdpMinimapBinding mboundView01;
    @Nullable
    private final com.garraro.android.core.databinding.LdpListingRemarksBinding mboundView02;
    @Nullable
    private final com.garraro.android.core.databinding.XdpEstimateSectionBinding mboundView03;
    @Nullable
    private final com.garraro.android.core.databinding.LdpAskAQuestionBinding mboundView04;
    @Nullable
    private final com.garraro.android.core.databinding.LdpFloodRiskBinding mboundView05;
    @Nullable
    private final com.garraro.android.core.databinding.LdpPublicFactsSectionBinding mboundView06;

    /**
     * Runs mapBindings over the root to fill a 23-slot array from the include and id tables, then
     * delegates to the private constructor.
     */
    public ListingDetailsBelowTheFoldRsdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ListingDetailsBelowTheFoldRsdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass how many observable local fields to track, here only the
        // included commute-time binding. The casts must follow the superclass parameter order, so
        // moving a slot breaks the binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (com.garraro.android.core.databinding.LdpCommuteTimeBinding) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.view.View) bindings[21]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Clears the tag that mapBindings used to locate the root layout.
        this.belowTheFoldContent.setTag(null);
        // Registers the included binding as contained in this one.
        setContainedBinding(this.ldpCommuteTimeSection);
        // Slots 1 to 7 are wrapped with their own bindings only when mapping found a view there.
        // An empty slot leaves the field null instead of throwing.
        Object temp0 = bindings[1];
        this.mboundView0 = temp0 != null ? com.garraro.android.core.databinding.LdpClaimHomeSectionBinding.bind((View) temp0) : null;
        Object temp1 = bindings[2];
        this.mboundView01 = temp1 != null ? com.garraro.android.core.databinding.LdpMinimapBinding.bind((View) temp1) : null;
        Object temp2 = bindings[3];
        this.mboundView02 = temp2 != null ? com.garraro.android.core.databinding.LdpListingRemarksBinding.bind((View) temp2) : null;
        Object temp3 = bindings[4];
        this.mboundView03 = temp3 != null ? com.garraro.android.core.databinding.XdpEstimateSectionBinding.bind((View) temp3) : null;
        Object temp4 = bindings[5];
        this.mboundView04 = temp4 != null ? com.garraro.android.core.databinding.LdpAskAQuestionBinding.bind((View) temp4) : null;
        Object temp5 = bindings[6];
        this.mboundView05 = temp5 != null ? com.garraro.android.core.databinding.LdpFloodRiskBinding.bind((View) temp5) : null;
        Object temp6 = bindings[7];
        this.mboundView06 = temp6 != null ? com.garraro.android.core.databinding.LdpPublicFactsSectionBinding.bind((View) temp6) : null;
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the layout dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1, replacing any earlier bits. The included binding is invalidated
        // separately because its flags are not kept here.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ldpCommuteTimeSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts. The child check runs
        // outside this object's lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the method reports true whatever id or value it
        // receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ldpCommuteTimeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included commute-time binding, the single field announced to the
        // superclass. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLdpCommuteTimeSection((com.garraro.android.core.databinding.LdpCommuteTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdpCommuteTimeSection(com.garraro.android.core.databinding.LdpCommuteTimeBinding LdpCommuteTimeSection, int fieldId) {
        // Only a change to the whole child (BR._all) sets flag 0 and returns true, which asks for
        // a rebind. Narrower field changes return false.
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
        // Flags are cleared first under the lock, then the child runs its own pending bindings.
        // This layout binds no expressions of its own.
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

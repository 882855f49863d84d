/*
 * Binds the seller_consult_multi_step_consult_partner_agent layout: two buttons and a text view
 * found by id under a ScrollView root, which is also exposed as msscConsultPartnerAgentView.
 * inflate builds the tree and passes its root to bind. bind checks each required child in order
 * and throws NullPointerException with the resource name of the first one missing, so a returned
 * binding has every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SellerConsultMultiStepConsultPartnerAgentBinding implements ViewBinding {
    /**
     * Taken by cast from the view passed to bind; getRoot returns it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button msscConsultPartnerAgentButton;

    @NonNull
    public final Button msscConsultPartnerAgentCancel;

    /**
     * Same object as rootView, not a child found by id.
     */
    @NonNull
    public final ScrollView msscConsultPartnerAgentView;

    @NonNull
    public final TextView msscConsultPartnerListingFee;

    private SellerConsultMultiStepConsultPartnerAgentBinding(@NonNull ScrollView rootView,
            @NonNull Button msscConsultPartnerAgentButton,
            @NonNull Button msscConsultPartnerAgentCancel,
            @NonNull ScrollView msscConsultPartnerAgentView,
            @NonNull TextView msscConsultPartnerListingFee) {
        this.rootView = rootView;
        this.msscConsultPartnerAgentButton = msscConsultPartnerAgentButton;
        this.msscConsultPartnerAgentCancel = msscConsultPartnerAgentCancel;
        this.msscConsultPartnerAgentView = msscConsultPartnerAgentView;
        this.msscConsultPartnerListingFee = msscConsultPartnerListingFee;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerConsultMultiStepConsultPartnerAgentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SellerConsultMultiStepConsultPartnerAgentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; the returned view is the ScrollView
        // root, which is added to parent by addView when attachToParent is true, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.seller_consult_multi_step_consult_partner_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SellerConsultMultiStepConsultPartnerAgentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mssc_consult_partner_agent_button;
            Button msscConsultPartnerAgentButton = ViewBindings.findChildViewById(rootView, id);
            if (msscConsultPartnerAgentButton == null) {
                break missingId;
            }

            id = R.id.mssc_consult_partner_agent_cancel;
            Button msscConsultPartnerAgentCancel = ViewBindings.findChildViewById(rootView, id);
            if (msscConsultPartnerAgentCancel == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ScrollView throws
            // ClassCastException here, after both buttons were found but before the fee text is
            // checked.
            ScrollView msscConsultPartnerAgentView = (ScrollView) rootView;

            id = R.id.mssc_consult_partner_listing_fee;
            TextView msscConsultPartnerListingFee = ViewBindings.findChildViewById(rootView, id);
            if (msscConsultPartnerListingFee == null) {
                break missingId;
            }

            return new SellerConsultMultiStepConsultPartnerAgentBinding((ScrollView) rootView, msscConsultPartnerAgentButton, msscConsultPartnerAgentCancel, msscConsultPartnerAgentView, msscConsultPartnerListingFee);
        }
        // Names the id left by the failed step; for example, a missing fee text leaves id at
        // R.id.mssc_consult_partner_listing_fee.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Runs the seller consultation step where only a partner service is offered. setupView shows this
 * step's scroll view and hides the shared footer button and spinner. It also records the step on
 * the fragment, fills in the listing fee text and attaches two click handlers. The constructor
 * must run first, because it finds the button and text views inside the given scroll view.
 * Confirming logs a click, sets the footer to loading and asks the fragment for the name or
 * contact view; cancelling logs a click and finishes the activity.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.sellerConsultation.SellerConsultationUserDataUtil;

public class PartnerServiceStepController extends SellerConsultStepController {

    /**
     * Unlike the other fields, this one is public and not final. It is used to set the current
     * step, read strings and the context, get the inquiry source and reach the activity.
     */
    public SellerConsultMultiStepFragment msscFrag;
    private final ScrollView onlyPartnerAgentView;
    private final Button consultPartnerAgentButton;
    private final TextView consultPartnerAgentCancel;
    private final TextView consultPartnerAgentListingFee;
    private final Button footerCTA;
    private final View footerSpinner;
    private final FooterController footerController;
    private final SellerConsultationUserData userData;
    private final TrackingController trackingController;

    public PartnerServiceStepController(ScrollView onlyPartnerAgentView, Button footerCTA, View footerSpinner, FooterController footerController,
                                        SellerConsultationUserData userData, TrackingController trackingController, SellerConsultMultiStepFragment msscFrag) {
        this.onlyPartnerAgentView = onlyPartnerAgentView;
        // These three views are looked up inside onlyPartnerAgentView, so their ids must exist in
        // that layout, or setupView fails when it calls methods on them.
        this.consultPartnerAgentButton = onlyPartnerAgentView.findViewById(R.id.mssc_consult_partner_agent_button);
        this.consultPartnerAgentCancel = onlyPartnerAgentView.findViewById(R.id.mssc_consult_partner_agent_cancel);
        this.consultPartnerAgentListingFee = onlyPartnerAgentView.findViewById(R.id.mssc_consult_partner_listing_fee);
        this.footerCTA = footerCTA;
        this.footerSpinner = footerSpinner;
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
    }

    @Override
    public void setupView() {
        onlyPartnerAgentView.setVisibility(View.VISIBLE);
        // The footer button and spinner are hidden because this step has its own confirm button
        // and cancel link.
        footerCTA.setVisibility(View.GONE);
        footerSpinner.setVisibility(View.GONE);
        msscFrag.setCurrentStep(SellerConsultStep.ONLY_PARTNER_SERVICE);
        // The string resource is a format pattern, and its placeholder receives the listing fee
        // text built from userData.
        consultPartnerAgentListingFee.setText(String.format(msscFrag.getString(R.string.mssc_consult_partner_detail2), SellerConsultationUserDataUtil.getListingFeeString(msscFrag.getContext(), userData)));
        consultPartnerAgentButton.setOnClickListener(confirmPartnerService);
        consultPartnerAgentCancel.setOnClickListener(cancelPartnerService);
        // Each tracking event in this class sends the fragment's inquiry source, or an empty
        // string when it is null.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                .build());

    }

    private final View.OnClickListener confirmPartnerService = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_form")
                    .target("request_partner_consult_cta")
                    .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());
            // The footer enters its loading state before the fragment switches to the next view.
            footerController.setFooterToLoadingState();
            msscFrag.setupNameViewOrContactView();
        }
    };
    private final View.OnClickListener cancelPartnerService = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_form")
                    .target("cancel_link")
                    .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());
            msscFrag.getActivity().finish();
        }
    };

}

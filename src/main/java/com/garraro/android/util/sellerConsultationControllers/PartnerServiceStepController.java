/*
 * Drives the ONLY_PARTNER_SERVICE step of the seller consultation flow. It shows the partner
 * listing fee along with a confirm button and a cancel link inside its own view. setupView hides
 * the shared footer button and spinner because those in-view controls take their place. Confirming
 * logs a click, puts the footer into loading and asks the fragment to set up the name or contact
 * view, while cancelling logs a click and finishes the activity.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.sellerConsultation.SellerConsultationUserDataUtil;

public class PartnerServiceStepController extends SellerConsultStepController {

    /**
     * Set once in the constructor and read by both click handlers.
     */
    public SellerConsultMultiStepFragment msscFrag;

    /**
     * Attached to the view's own confirm button in setupView. It puts the footer into its loading
     * state before handing off to the fragment.
     */
    private final View.OnClickListener confirmPartnerService = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_form")
                    .target("request_partner_consult_cta")
                    .params(RiftUtil.getParamMap("inquiry_source",
                            msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());

            // swap out button for spinner
            footerController.setFooterToLoadingState();
            // The fragment chooses between the name and contact views; this controller stores no
            // user data before handing off.
            msscFrag.setupNameViewOrContactView();
        }
    };

    /**
     * Attached to the cancel link in setupView; unlike confirm, it does not touch the footer.
     */
    private final View.OnClickListener cancelPartnerService = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_form")
                    .target("cancel_link")
                    .params(RiftUtil.getParamMap("inquiry_source",
                            msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());

            // Cancelling ends the whole activity rather than returning to an earlier step.
            msscFrag.getActivity().finish();
        }
    };

    private final ScrollView onlyPartnerAgentView;
    private final Button consultPartnerAgentButton;
    private final TextView consultPartnerAgentCancel;
    private final TextView consultPartnerAgentListingFee;
    private final Button footerCTA;
    private final View footerSpinner;

    private final FooterController footerController;
    private final SellerConsultationUserData userData;
    private final TrackingController trackingController;

    public PartnerServiceStepController(ScrollView onlyPartnerAgentView,
                                        Button footerCTA,
                                        View footerSpinner,
                                        FooterController footerController,
                                        SellerConsultationUserData userData,
                                        TrackingController trackingController,
                                        SellerConsultMultiStepFragment msscFrag) {

        this.onlyPartnerAgentView = onlyPartnerAgentView;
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
        // Hidden because the confirm button and cancel link inside this view replace the footer as
        // the way to move on.
        footerCTA.setVisibility(View.GONE);
        footerSpinner.setVisibility(View.GONE);

        msscFrag.setCurrentStep(SellerConsultStep.ONLY_PARTNER_SERVICE);

        // String.format fills the placeholder in the detail string with the listing fee text,
        // which is built from the context and the user data.
        consultPartnerAgentListingFee.setText(String.format(msscFrag.getString(R.string.mssc_consult_partner_detail2),
                SellerConsultationUserDataUtil.getListingFeeString(msscFrag.getContext(), userData)));

        // Both handlers are set here, so they only respond after setupView has run.
        consultPartnerAgentButton.setOnClickListener(confirmPartnerService);
        consultPartnerAgentCancel.setOnClickListener(cancelPartnerService);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap("inquiry_source",
                        msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                .build());
    }
}

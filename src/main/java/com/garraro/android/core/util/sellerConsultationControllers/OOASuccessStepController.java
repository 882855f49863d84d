/*
 * Shows the final screen after the out-of-service sign-up succeeds. setupView returns early when
 * the fragment has no activity. Otherwise it hides the action bar, the footer button and the
 * footer spinner, shows the confirmation view, and makes its close icon finish the hosting
 * activity. It then marks OUT_OF_SERVICE_NOTIFY as current and logs an impression with the inquiry
 * source.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.util.RiftUtil;

public class OOASuccessStepController extends SellerConsultStepController{

    private final ScrollView outOfServiceNotifyView;
    private final ImageView outOfServiceNotifyViewClose;
    private final Button footerCTA;
    /**
     * Loading indicator of the shared footer. It is hidden along with the button because this step
     * sets no footer click listener and does not use a footer controller.
     */
    private final View footerSpinner;
    private final TrackingController trackingController;
    private final SellerConsultMultiStepFragment msscFrag;

    public OOASuccessStepController(ScrollView outOfServiceNotifyView,
                                    Button footerCTA,
                                    View footerSpinner,
                                    TrackingController trackingController,
                                    SellerConsultMultiStepFragment msscFrag){

        this.outOfServiceNotifyView = outOfServiceNotifyView;
        this.outOfServiceNotifyViewClose = outOfServiceNotifyView.findViewById(R.id.mssc_out_of_service_notify_view_close);
        this.footerCTA = footerCTA;
        this.footerSpinner = footerSpinner;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;

    }

    @Override
    public void setupView() {
        // Returns before any view is touched when the fragment has no activity, since the next
        // lines go through the activity.
        if (msscFrag.getActivity() == null) return;
        msscFrag.getRedfinActivity().getSupportActionBar().hide();
        footerCTA.setVisibility(View.GONE);
        footerSpinner.setVisibility(View.GONE);
        this.outOfServiceNotifyView.setVisibility(View.VISIBLE);

        // Finishing the activity is the only way forward from this screen.
        outOfServiceNotifyViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This will terminate the seller consultation flow
                msscFrag.getActivity().finish();
            }
        });

        msscFrag.setCurrentStep(SellerConsultStep.OUT_OF_SERVICE_NOTIFY);
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .shouldSendToFA(false)
                        .params(RiftUtil.getParamMap(
                                "inquiry_source",
                                msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                        ))
                        .build()
        );
    }
}

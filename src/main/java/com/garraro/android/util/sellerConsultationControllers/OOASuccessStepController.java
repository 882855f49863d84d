/*
 * Shows the final out-of-service confirmation screen. It hides the action bar and both footer
 * views, reveals the notify view, and makes that view's close icon finish the hosting activity.
 * setupView also records the current step and logs an impression tagged with the inquiry source.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.util.RiftUtil;

public class OOASuccessStepController extends SellerConsultStepController {

    private final ScrollView outOfServiceNotifyView;
    private final ImageView outOfServiceNotifyViewClose;
    private final Button footerCTA;
    private final View footerSpinner;

    private final TrackingController trackingController;
    private final SellerConsultMultiStepFragment msscFrag;

    public OOASuccessStepController(ScrollView outOfServiceNotifyView,
                                    Button footerCTA,
                                    View footerSpinner,
                                    TrackingController trackingController,
                                    SellerConsultMultiStepFragment msscFrag) {
        this.outOfServiceNotifyView = outOfServiceNotifyView;
        outOfServiceNotifyViewClose = outOfServiceNotifyView.findViewById(R.id.mssc_out_of_service_notify_view_close);
        this.footerCTA = footerCTA;
        this.footerSpinner = footerSpinner;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
    }

    @Override
    public void setupView() {
        // Returns before any view changes when the fragment has no activity, because both the
        // action bar call and the close handler go through the activity.
        if (msscFrag.getActivity() == null) {
            return;
        }

        // The check above only covers getActivity; this line also needs the activity to have a
        // support action bar.
        msscFrag.getRedfinActivity().getSupportActionBar().hide();
        // Both footer views are hidden because this screen uses its own close control and has no
        // next step.
        footerCTA.setVisibility(View.GONE);
        footerSpinner.setVisibility(View.GONE);
        outOfServiceNotifyView.setVisibility(View.VISIBLE);
        outOfServiceNotifyViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the activity, ending the flow instead of going back a step.
                msscFrag.getActivity().finish();
            }
        });

        msscFrag.setCurrentStep(SellerConsultStep.OUT_OF_SERVICE_NOTIFY);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap("inquiry_source",
                        msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                .build());
    }
}

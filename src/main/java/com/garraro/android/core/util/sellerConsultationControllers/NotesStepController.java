/*
 * Runs the free-text notes step of the seller consultation flow. setupView fills the notes field
 * from earlier input or from a default, shows a typical response time, wires the shared footer
 * button and logs an impression. The response time comes from a constructor value when the boolean
 * flag is set, and from the agent display helper otherwise. On submit the field text is saved to
 * the user data and the fragment jumps to the address step. setupView does nothing when the
 * fragment has no activity.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;

public class NotesStepController extends SellerConsultStepController {
    private final ScrollView notesView;
    private final EditText notesField;
    private final TextView responseTimeField;
    private final Button footerCTA;
    private final FooterController footerController;
    private final SellerConsultationUserData sellerConsultationUserData;
    /**
     * Text put in the field when the user data holds no notes, or only empty ones.
     */
    private final String defaultNotes;
    /**
     * Chooses the response-time source in setupView. True uses responseTime; false asks
     * agentDisplayUtil.
     */
    private final boolean isRedfin;
    /**
     * Value formatted into the response-time strings. Null, zero or a negative value hides the
     * response-time line.
     */
    private final Integer responseTime;
    private final TrackingController trackingController;
    private final SellerConsultMultiStepFragment msscFrag;
    private final AgentDisplayUtil agentDisplayUtil;

    public NotesStepController(ScrollView notesView,
                               Button footerCTA,
                               FooterController footerController,
                               SellerConsultationUserData sellerConsultationUserData,
                               String defaultNotes,
                               boolean isRedfin,
                               Integer responseTime,
                               TrackingController trackingController,
                               SellerConsultMultiStepFragment msscFrag,
                               AgentDisplayUtil agentDisplayUtil){

        this.notesView = notesView;
        this.notesField = notesView.findViewById(R.id.mssc_notes_field);
        this.responseTimeField = notesView.findViewById(R.id.mssc_notes_response_time);
        this.footerCTA = footerCTA;
        this.footerController = footerController;
        this.sellerConsultationUserData = sellerConsultationUserData;
        this.defaultNotes = defaultNotes;
        this.isRedfin = isRedfin;
        this.responseTime = responseTime;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
        this.agentDisplayUtil = agentDisplayUtil;
    }
    @Override
    public void setupView(){
        // Without an activity nothing is shown. The partner branch below also needs the activity's
        // resources.
        if (msscFrag.getRedfinActivity() == null) {
            return;
        }
        notesView.setVisibility(View.VISIBLE);
        msscFrag.setCurrentStep(SellerConsultStep.NOTES);
        String currentCustomerNotes = defaultNotes;

        // We need to check if the user has already written in the notes before.
        if (sellerConsultationUserData != null && !StringUtil.isNullOrEmpty(sellerConsultationUserData.getCustomerNotes())) {
            currentCustomerNotes = sellerConsultationUserData.getCustomerNotes();
        }

        notesField.removeTextChangedListener(msscFrag.textFieldWatcher);
        notesField.addTextChangedListener(msscFrag.textFieldWatcher);
        // setText runs after the watcher is attached, so the shared watcher sees the prefilled
        // text as a change.
        notesField.setText(currentCustomerNotes);
        notesField.requestFocus();


        if (isRedfin) {
            // For example, 15 formats the typical-response sentence and the minutes phrase with
            // 15, and the phrase is passed to setBoldSubstring as the part to bold. A value of
            // null or 0 sets the line to GONE instead.
            if (responseTime != null && responseTime > 0) {
                responseTimeField.setText((StringUtil.setBoldSubstring(
                        msscFrag.getString(R.string.aaq_typical_response_time, this.responseTime),
                        msscFrag.getString(R.string.agent_response_minutes, this.responseTime))));
            } else {
                responseTimeField.setVisibility(View.GONE);
            }

        } else {
            // This local responseTime shadows the field. It holds the partner's response-time text
            // read from resources, and the same text is the substring to bold.
            final String responseTime = agentDisplayUtil
                    .getPartnerAgentTypicalResponseTime(msscFrag.getRedfinActivity().getResources());
            responseTimeField.setText(StringUtil.setBoldSubstring(
                    msscFrag.getString(R.string.aaq_partner_response_time, responseTime),
                    responseTime));
        }

        // Runs after the field and response text are set.
        footerController.updateFooter();

        // Replaces the listener the previous step left on the shared footer button.
        footerCTA.setOnClickListener(footerCTAOnNoteViewOnClickListener);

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

    /**
     * Logs the click, shows the loading footer, saves the notes when user data exists and moves to
     * ADDRESS. An emptied field is saved as an empty string, which the setupView check treats as
     * no notes, so defaultNotes comes back on the next visit.
     */
    private final View.OnClickListener footerCTAOnNoteViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("question_form")
                            .target("next_button")
                            .clickResult("submit")
                            .params(RiftUtil.getParamMap(
                                    "inquiry_source",
                                    msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                            ))
                            .build()
            );
            footerController.setFooterToLoadingState();
            if (sellerConsultationUserData != null) {
                sellerConsultationUserData.setCustomerNotes(notesField.getText().toString());
            }
            msscFrag.jumpForwardToStep(SellerConsultStep.ADDRESS);
        }
    };
}

/*
 * Drives the notes step of the seller consultation flow, where the user enters free-text notes
 * before the address step. setupView fills the notes field from the saved user data, or from the
 * default text passed in when nothing is saved. It then fills or hides a typical-response-time
 * line, whose text depends on a boolean flag given to the constructor. The footer button click
 * logs a click, sets the footer to loading, saves the field text into the shared user data and
 * jumps to the address step.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;

public class NotesStepController extends SellerConsultStepController {

    /**
     * Attached to the shared footer button at the end of setupView. The click is tracked under the
     * question_form section.
     */
    private final View.OnClickListener footerCTAOnNoteViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("question_form")
                    .target("next_button")
                    .clickResult("submit")
                    .params(RiftUtil.getParamMap("inquiry_source",
                            msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());

            // swap out button for spinner
            footerController.setFooterToLoadingState();

            // Update model with note value
            sellerConsultationUserData.setCustomerNotes(notesField.getText().toString());

            // The save happens before the jump, so the user data already holds the note text when
            // the address step is requested.
            msscFrag.jumpForwardToStep(SellerConsultStep.ADDRESS);
        }
    };

    private final ScrollView notesView;
    private final EditText notesField;
    private final TextView responseTimeField;
    private final Button footerCTA;

    private final FooterController footerController;
    private final SellerConsultationUserData sellerConsultationUserData;
    /**
     * Fallback note text, used only when the user data is null or its saved notes are null or
     * empty.
     */
    private final String defaultNotes;
    private final boolean isRedfin;
    /**
     * Only read when the flag is set. Values above zero are shown, while null or zero hides the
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
                               AgentDisplayUtil agentDisplayUtil) {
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
    public void setupView() {
        // Without an activity, the step stays hidden and nothing is wired; the partner branch
        // below also needs the activity's resources.
        if (msscFrag.getRedfinActivity() == null) {
            return;
        }

        notesView.setVisibility(View.VISIBLE);
        msscFrag.setCurrentStep(SellerConsultStep.NOTES);

        // Example: saved notes of "call after five" win over the default, while saved notes of ""
        // fall back to defaultNotes.
        String notes = defaultNotes;
        if (sellerConsultationUserData != null && !StringUtil.isNullOrEmpty(sellerConsultationUserData.getCustomerNotes())) {
            notes = sellerConsultationUserData.getCustomerNotes();
        }

        // The watcher is attached before setText, so the initial fill also reaches the fragment's
        // watcher as a text change.
        notesField.addTextChangedListener(msscFrag.textFieldWatcher);
        notesField.setText(notes);
        notesField.requestFocus();

        // With the flag set, the line shows the response time with its minutes phrase in bold, or
        // it is hidden. Otherwise it shows the partner agent's typical response time from
        // AgentDisplayUtil, with that time in bold.
        if (isRedfin) {
            if (responseTime != null && responseTime > 0) {
                // Example: a responseTime of 15 formats both strings with 15, and setBoldSubstring
                // bolds the minutes phrase inside the full sentence.
                responseTimeField.setText(StringUtil.setBoldSubstring(msscFrag.getString(R.string.aaq_typical_response_time, responseTime),
                        msscFrag.getString(R.string.agent_response_minutes, responseTime)));
            } else {
                responseTimeField.setVisibility(View.GONE);
            }
        } else {
            String partnerAgentTypicalResponseTime = agentDisplayUtil.getPartnerAgentTypicalResponseTime(msscFrag.getRedfinActivity().getResources());
            responseTimeField.setText(StringUtil.setBoldSubstring(msscFrag.getString(R.string.aaq_partner_response_time, partnerAgentTypicalResponseTime),
                    partnerAgentTypicalResponseTime));
        }

        footerController.updateFooter();

        // Replaces any click listener that an earlier step left on the shared footer button.
        footerCTA.setOnClickListener(footerCTAOnNoteViewOnClickListener);
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .shouldSendToFA(false)
                        .params(RiftUtil.getParamMap("inquiry_source",
                                msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                        .build());
    }
}

/*
 * Runs the confirmation step of the multi-step seller consultation flow and the optional follow-up
 * notes submission. setupView hides the action bar and keyboard, shows the confirmation view,
 * wires the close button and notes field, and logs an impression. It hides the notes section when
 * there is no deal or agent request id, or when displayNotesFirst is set. The footer button starts
 * hidden and is shown by the notes focus listener; clicking it puts the footer in loading, logs a
 * click and runs SubmitSellerConsultNotesTask with the ids from userData. SubmitNotesCallback
 * restores the footer and either shows a network error dialog or replaces the notes input with the
 * sent message.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.AbstractRedfinFragment;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.sellerConsult.SubmitSellerConsultNotesTask;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.Util;

public class ConfirmationStepController extends SellerConsultStepController {
    private final ScrollView confirmationView;
    private final TextView confirmationDetail;
    private final View confirmationViewClose;
    private final View notesSection;
    private final TextInputLayout notesLayout;
    private final TextInputEditText notesEditText;
    private final TextView notesSent;
    private final View footerView;
    private final Button footerCTA;
    /**
     * Delay in milliseconds for both postDelayed calls in the focus listener; it is unboxed there,
     * so it must not be null.
     */
    private final Integer editTextDelayTime;
    private final FooterController footerController;
    private final SellerConsultationUserData userData;
    private final TrackingController trackingController;
    private final SellerConsultMultiStepFragment msscFrag;
    /**
     * When true, setupView hides the notes section regardless of the ids.
     */
    private final boolean displayNotesFirst;
    private TextView notesIntro;

    private final View.OnClickListener footerCTAOnConfirmationViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The text is read before the footer switches to loading, and is sent as-is, including
            // when empty.
            String notesText = notesEditText.getText().toString();
            footerController.setFooterToLoadingState();

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_screen")
                    .target("additional_notes")
                    .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());

            SubmitNotesCallback submitNotesCallback = new SubmitNotesCallback(msscFrag);
            SubmitSellerConsultNotesTask.SellerConsultNotesParams notesParams = new SubmitSellerConsultNotesTask.SellerConsultNotesParams();
            notesParams.setDealId(userData.getDealId());
            notesParams.setAgentRequestId(userData.getAgentRequestId());
            notesParams.setCustomerNotes(notesText);
            // Runs with the fragment's activity and the notes params, and the result arrives in
            // SubmitNotesCallback.
            new SubmitSellerConsultNotesTask(msscFrag.getActivity(), notesParams, submitNotesCallback).execute();
        }
    };

    private final View.OnFocusChangeListener notesFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // The button is made visible on every focus change, including losing focus, so once
            // the field has been focused it stays shown.
            footerCTA.setVisibility(View.VISIBLE);
            if (b) {
                final ScrollView scrollView = confirmationView;
                // After editTextDelayTime ms, scrolls so that the notes field's bottom edge, read
                // at that moment, sits at the top of the view.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, notesEditText.getBottom());
                    }
                }, editTextDelayTime);

                notesEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached during the delay, and getString on a
                        // detached fragment throws IllegalStateException.
                        if (!msscFrag.isAdded()) {
                            return;
                        }
                        notesEditText.setHint(msscFrag.getString(R.string.mssc_notes_edit_text_hint));
                    }
                }, editTextDelayTime);
            } else {
                // The hint shows only while the field has focus.
                notesEditText.setHint("");
            }
        }
    };

    /**
     * Child views are looked up once here, so both layouts must contain these ids or the fields
     * stay null.
     */
    public ConfirmationStepController(ScrollView confirmationView,
                                      View footerView,
                                      Integer editTextDelayTime,
                                      FooterController footerController,
                                      boolean displayNotesFirst,
                                      SellerConsultationUserData userData,
                                      TrackingController trackingController,
                                      SellerConsultMultiStepFragment msscFrag) {
        this.confirmationView = confirmationView;
        confirmationDetail = confirmationView.findViewById(R.id.mssc_confirmation_detail);
        confirmationViewClose = confirmationView.findViewById(R.id.mssc_confirmation_view_close);
        notesSection = confirmationView.findViewById(R.id.mssc_confirmation_notes_section);
        notesLayout = confirmationView.findViewById(R.id.mssc_notes_wrapper);
        notesEditText = confirmationView.findViewById(R.id.mssc_notes);
        notesSent = confirmationView.findViewById(R.id.mssc_notes_sent);
        this.footerView = footerView;
        footerCTA = footerView.findViewById(R.id.mssc_cta);
        this.editTextDelayTime = editTextDelayTime;
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
        this.displayNotesFirst = displayNotesFirst;
    }

    @Override
    public void setupView() {
        // Without an activity nothing is set up, leaving views, listeners and the current step
        // unchanged.
        if (msscFrag.getRedfinActivity() == null) {
            return;
        }

        msscFrag.getRedfinActivity().getSupportActionBar().hide();
        Util.closeKeyboard(msscFrag.getContext(), confirmationView);

        confirmationView.setVisibility(View.VISIBLE);
        notesSent.setVisibility(View.GONE);
        // Only partners get the partner detail text; everyone else keeps the layout's text.
        if (userData.getIsPartner()) {
            confirmationDetail.setText(msscFrag.getString(R.string.mssc_confirmation_detail_partner));
        }

        confirmationViewClose.setOnClickListener(view -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_screen")
                    .target("close_button")
                    .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());
            msscFrag.getActivity().finish();
        });

        // addTextChangedListener adds rather than replaces, so each call of setupView registers
        // the watcher once more, while the focus and editor listeners are replaced.
        notesEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        notesEditText.setOnFocusChangeListener(notesFocusListener);
        notesEditText.setOnEditorActionListener(msscFrag.textEditorAction);

        Long agentRequestId = userData.getAgentRequestId();
        Long dealId = userData.getDealId();
        // For example, with both ids null the section is hidden; with dealId set and
        // displayNotesFirst false it stays visible.
        if ((agentRequestId == null && dealId == null) ||
                displayNotesFirst) {
            notesSection.setVisibility(View.GONE);
        }

        msscFrag.setCurrentStep(SellerConsultStep.CONFIRMATION);

        // Update footer and listeners
        footerController.updateFooter();
        // Hidden after updateFooter so the button stays out of sight until the notes field gains
        // focus.
        footerCTA.setVisibility(View.GONE);
        footerCTA.setOnClickListener(footerCTAOnConfirmationViewOnClickListener);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                .build());
    }

    private class SubmitNotesCallback extends FragmentStateCheckedCallback<ApiResponse<String>> {

        public SubmitNotesCallback(AbstractRedfinFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleCallback(AbstractRedfinActivity activity,
                                   ApiResponse<String> stringApiResponse,
                                   Throwable throwable) {
            // The footer leaves its loading state before the activity check, so it is restored
            // even when the activity is gone.
            footerController.setFooterToNormalState();
            if (msscFrag.getActivity() == null) {
                return;
            }

            // A null response with no error also counts as a failure and shows the network error
            // dialog.
            if (throwable != null || stringApiResponse == null) {
                Logger.exception("redfin.sellerConsult", Log.getStackTraceString(throwable));
                Util.showNetworkExceptionDialog(msscFrag.getActivity(), throwable, false);
            } else {
                // On success the keyboard closes, and the notes input and button give way to the
                // sent message.
                Util.closeKeyboard(msscFrag.getRedfinActivity());
                notesLayout.setVisibility(View.GONE);
                notesSent.setVisibility(View.VISIBLE);
                footerCTA.setVisibility(View.GONE);
            }
        }
    }
}

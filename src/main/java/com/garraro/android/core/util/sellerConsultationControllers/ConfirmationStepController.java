/*
 * Runs the confirmation screen at the end of a multi-step seller consultation flow. setupView
 * shows the scroll view, hides the action bar, wires the close button, the notes field and the
 * footer button, and records an impression event. The footer button starts hidden and is shown
 * once the notes field gains or loses focus. Tapping it puts the footer into its loading state and
 * starts an async task that sends the typed note with the deal and agent request ids.
 * SubmitNotesCallback restores the footer, then either swaps the notes field for a sent message or
 * logs the error and shows a network error dialog.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.sellerConsult.SubmitSellerConsultNotesTask;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

public class ConfirmationStepController extends SellerConsultStepController{

    private final ScrollView confirmationView;
    private final TextView confirmationDetail;
    private final View confirmationViewClose;
    private final View notesSection;
    private final TextInputLayout notesLayout;
    private final TextInputEditText notesEditText;
    private final TextView notesSent;
    private final View footerView;
    private final Button footerCTA;
    private final FooterController footerController;
    private final TrackingController trackingController;
    private final SellerConsultationUserData userData;
    private final SellerConsultMultiStepFragment msscFrag;

    /**
     * Handles the footer button on this screen. The footer leaves its loading state only when
     * SubmitNotesCallback runs, not here.
     */
    private final View.OnClickListener footerCTAOnConfirmationViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The text is read at tap time, so an empty field is sent as an empty note.
            String note = notesEditText.getText().toString();
            footerController.setFooterToLoadingState();
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_screen")
                    .target("additional_notes")
                    .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());
            SubmitNotesCallback submitNotesCallback = new SubmitNotesCallback(msscFrag);
            SubmitSellerConsultNotesTask.SellerConsultNotesParams params = new SubmitSellerConsultNotesTask.SellerConsultNotesParams();
            params.setDealId(userData.getDealId());
            params.setAgentRequestId(userData.getAgentRequestId());
            params.setCustomerNotes(note);
            // The task runs asynchronously, and its result goes to SubmitNotesCallback.
            new SubmitSellerConsultNotesTask(msscFrag.getActivity(), params, submitNotesCallback).execute();
        }
    };

    private final View.OnFocusChangeListener notesFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // This runs on both gaining and losing focus, so once the field has been touched the
            // button stays visible until a successful send hides it or setupView runs again.
            footerCTA.setVisibility(View.VISIBLE);
            // have to scroll to make a delay to get the real position after resizing (the keyboard pop-up).
            ScrollView scrollView = confirmationView;
            if(hasFocus){
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, notesEditText.getBottom());
                    }
                }, editTextDelayTime);
                // Show the hint after the same delay as the scroll
                notesEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable can fire after the fragment has been detached, and
                        // getString needs an attached fragment, so it stops here instead.
                        if (!msscFrag.isAdded()) {
                            return;
                        }
                        notesEditText.setHint(msscFrag.getString(R.string.mssc_notes_edit_text_hint));
                    }
                }, editTextDelayTime);
            }else{
                // The hint is only set after the delay on focus, so clearing it on blur leaves an
                // empty, unfocused field with no hint.
                notesEditText.setHint("");
            }
        }
    };

    /**
     * This is the delay in milliseconds for both focus runnables. The listeners above only read it
     * when they run, which is after the constructor has assigned it.
     */
    private final Integer editTextDelayTime;
    private final boolean displayNotesFirst;

    /**
     * Looks up all child views once, so confirmationView and footerView must contain the mssc ids
     * used here. Nothing is shown or wired until setupView.
     */
    public ConfirmationStepController(ScrollView confirmationView, View footerView, Integer editTextDelayTime, FooterController footerController, boolean displayNotesFirst, SellerConsultationUserData userData, TrackingController trackingController, SellerConsultMultiStepFragment msscFrag) {
        this.confirmationView = confirmationView;
        this.confirmationDetail = confirmationView.findViewById(R.id.mssc_confirmation_detail);
        this.confirmationViewClose = confirmationView.findViewById(R.id.mssc_confirmation_view_close);
        this.notesSection = confirmationView.findViewById(R.id.mssc_confirmation_notes_section);
        this.notesLayout = confirmationView.findViewById(R.id.mssc_notes_wrapper);
        this.notesEditText = confirmationView.findViewById(R.id.mssc_notes);
        this.notesSent = confirmationView.findViewById(R.id.mssc_notes_sent);
        this.footerView = footerView;
        this.footerCTA = footerView.findViewById(R.id.mssc_cta);
        this.editTextDelayTime = editTextDelayTime;
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
        this.displayNotesFirst = displayNotesFirst;
    }

    @Override
    public void setupView() {
        // With no activity it returns before touching any view, so the screen stays as it was.
        if (msscFrag.getRedfinActivity() == null) {
            return;
        }
        msscFrag.getRedfinActivity().getSupportActionBar().hide();
        // Closes any keyboard left open by the previous step before the screen becomes visible.
        Util.closeKeyboard(msscFrag.getContext(), confirmationView);
        confirmationView.setVisibility(View.VISIBLE);

        notesSent.setVisibility(View.GONE);
        // Partner users get the partner detail text. Otherwise the text from the layout stays.
        if (userData.getIsPartner()) {
            confirmationDetail.setText(msscFrag.getString(R.string.mssc_confirmation_detail_partner));
        }
        confirmationViewClose.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("confirmation_screen")
                    .target("close_button")
                    .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());
            msscFrag.getActivity().finish();
        });

        // Removing the watcher before adding it keeps repeated setupView calls from registering it
        // twice, which would fire it twice per edit.
        notesEditText.removeTextChangedListener(msscFrag.textFieldWatcher);
        notesEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        notesEditText.setOnFocusChangeListener(notesFocusListener);
        notesEditText.setOnEditorActionListener(msscFrag.textEditorAction);

        Long agentRequestId = userData.getAgentRequestId();
        Long dealId = userData.getDealId();
        // The notes section is hidden when there is no id to attach notes to, or when
        // displayNotesFirst is set. For example, agentRequestId null, dealId 42 and
        // displayNotesFirst false leave it shown. Nothing here makes it visible again.
        if ((agentRequestId == null && dealId == null) || displayNotesFirst) {
            notesSection.setVisibility(View.GONE);
        }
        // The step is recorded before updateFooter is called.
        msscFrag.setCurrentStep(SellerConsultStep.CONFIRMATION);
        footerController.updateFooter();
        // This runs after updateFooter, so the button ends up hidden whatever visibility
        // updateFooter set.
        footerCTA.setVisibility(View.GONE);
        footerCTA.setOnClickListener(footerCTAOnConfirmationViewOnClickListener);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap("inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                .build());
    }

    /**
     * Passes the fragment to FragmentStateCheckedCallback, which is given that fragment so it can
     * check the fragment's state.
     */
    private class SubmitNotesCallback extends FragmentStateCheckedCallback<ApiResponse<String>> {

        public SubmitNotesCallback(AbstractRedfinFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<String> response, Throwable exception) {
            // The footer is reset before the activity check, so it leaves its loading state on
            // every outcome.
            footerController.setFooterToNormalState();
            if (msscFrag.getActivity() == null) {
                return;
            }

            // Only a call with no exception and a non-null response counts as success. A null
            // response goes to the error branch.
            if (exception == null && response != null) {
                Util.closeKeyboard(msscFrag.getRedfinActivity());
                // The field is replaced by the sent message, and the button is hidden so the same
                // note cannot be sent again from this view.
                notesLayout.setVisibility(View.GONE);
                notesSent.setVisibility(View.VISIBLE);
                footerCTA.setVisibility(View.GONE);
            } else {
                Logger.exception("redfin.sellerConsult", Log.getStackTraceString(exception));
                // The button's visibility is left as it is on failure, so the user can tap it
                // again to resend.
                Util.showNetworkExceptionDialog(msscFrag.getActivity(), exception, false, BaseRedfinApplication.isProduction());
            }
        }

    }

}

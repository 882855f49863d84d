/*
 * Drives the SMS code stage of the multi-stage tour checkout: it binds the stage's views, asks
 * TourDataController to send a code, checks the typed code and submits it, then routes the user to
 * the next stage. Requests go out asynchronously through the fragment's callbacks, and the
 * fragment passes each result back into one of the handle...Callback methods here, which update
 * the views and footer or jump stages. Two flags on the data controller carry state across visits:
 * verification succeeded, and code already sent. The footer is put into a loading state before
 * each request, and the callbacks refresh it afterwards.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.fragment.dialog.SMSVerificationTroubleshootFragment;
import com.garraro.android.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;

import java.util.regex.Pattern;

/**
 * Controller for the SMS Verification Stage
 */
public class SMSVerificationStageController extends MultiStageTourCheckoutStageController {

    private final TextView smsPrompt;
    private final TextView smsSubtitle;
    private final EditText smsCodeEntry;
    private final TextView smsIssuesLink;
    private final TourDataController tourDataController;
    private final MultiStageTourCheckoutFragment multiStageTourCheckoutFragment;
    private final MultiStageTourCheckoutRiftTracker tracker;
    /**
     * Accepts exactly four ASCII digits: "0427" passes, while "427", "04271" and "04 27" fail, so
     * the footer's submit readiness depends on the length as well as on the characters.
     */
    private static final Pattern acceptableCode = Pattern.compile("^\\d{4}$");

    public SMSVerificationStageController(MultiStageTourCheckoutFragment multiStageTourCheckoutFragment,
                                          TourDataController tourDataController,
                                          ScrollView scrollView) {
        this.multiStageTourCheckoutFragment = multiStageTourCheckoutFragment;

        this.smsPrompt = scrollView.findViewById(R.id.sms_verification_stage_stage_prompt);
        this.smsSubtitle = scrollView.findViewById(R.id.sms_verification_stage_sent_code_to_phone_number);
        this.smsCodeEntry = scrollView.findViewById(R.id.sms_verification_stage_code_entry);
        this.smsIssuesLink = scrollView.findViewById(R.id.sms_verification_stage_issues_receiving_code);
        this.tracker = multiStageTourCheckoutFragment.getTracker();

        // Opens the troubleshooting bottom sheet; the option the user picks there is handled by
        // handleSMSTroubleshootAction.
        this.smsIssuesLink.setOnClickListener(v -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_HAVE_ISSUES_CLICK.build());
            multiStageTourCheckoutFragment.createSMSStageOptionsBottomSheetDialog();
        });

        // Tracks only when focus is gained; losing focus returns early so each tap into the box is
        // counted once.
        this.smsCodeEntry.setOnFocusChangeListener((v, isFocused) -> {
            if (!isFocused) {
                return;
            }
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_TEXT_BOX_CLICK.build());
        });

        this.smsCodeEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the footer on every keystroke so its state follows isReadyToSubmit as
                // the code is typed.
                multiStageTourCheckoutFragment.updateFooter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.tourDataController = tourDataController;
    }

    /**
     * Fills the "sent code to" template with the given number; callers pass "" while a send is
     * pending and "-" when sending failed.
     */
    private static void setPhoneNumberSentTo(Activity activity, TextView view, String phoneNumber) {
        String message = String.format(activity.getString(R.string.sms_stage_sent_verification_code), phoneNumber);
        view.setText(message);
    }

    private boolean codeFormatIsValid(CharSequence code) {
        return acceptableCode.matcher(code).matches();
    }

    /**
     * Shows the loading footer first; handleRequestCodeCallback later refreshes it once the send
     * request finishes.
     */
    private void sendVerificationCode() {
        multiStageTourCheckoutFragment.setFooterToLoadingState();
        tourDataController.requestToSendVerificationCode(multiStageTourCheckoutFragment.getContext(),
                multiStageTourCheckoutFragment.getSMSVerificationRequestCodeCallback);
    }

    /**
     * Reached after a different phone number was submitted as contact info; only a successful
     * submission triggers a new code to that number, and a failure shows the send error and
     * restores the footer.
     */
    public void handleDifferentPhoneNumberSubmissionCallback(AbstractRedfinActivity abstractRedfinActivity, ContactInfoSubmissionResult result, Throwable ex) {
        if (result == null || ex != null) {
            smsCodeEntry.setError(abstractRedfinActivity.getString(R.string.sms_stage_error_sending_sms));
            multiStageTourCheckoutFragment.updateFooter();
            return;
        }
        sendVerificationCode();
    }

    /**
     * Chooses the stage after verification. A null qualification flag counts as show, so null or
     * true leads to HAVE_AGENT_QUESTION. Next comes the attendees stage, which records SMS as its
     * previous stage so back navigation returns here. Otherwise the skip check picks SUMMARY or
     * the basic-info stage.
     */
    public TourCheckoutStage determineNextStage() {
        if (!Boolean.FALSE.equals(multiStageTourCheckoutFragment.getTourDataController().getShouldShowQualificationQuestion())) {
            return TourCheckoutStage.HAVE_AGENT_QUESTION;
        } else if (multiStageTourCheckoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
            multiStageTourCheckoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.SMS);
            return TourCheckoutStage.ATTENDEES;
        } else {
            return MultiStageTourCheckoutUtil.shouldSkipIDology(multiStageTourCheckoutFragment.getTourDataController(), multiStageTourCheckoutFragment.getBouncer()) ? TourCheckoutStage.SUMMARY : TourCheckoutStage.IDOLOGY_BASIC_INFO;
        }
    }

    /**
     * Handles the result of submitCode from onNext.
     */
    public void handleSubmissionCallback(AbstractRedfinActivity abstractRedfinActivity, SMSVerificationSubmissionResult result, Throwable ex) {
        // Fall back: let the user continue to the next stage.
        // NOTE: We don't set tourDataController.setSmsPhoneVerificationSucceeded(true) here so that the phone
        // isn't marked as verified.
        if (ex != null || result == null || result.getState() == null) {
            multiStageTourCheckoutFragment.trackAndJumpToStage(determineNextStage());
            return;
        }

        // TIMEOUT, ERROR and INCORRECT all show the same incorrect-code error and keep the user on
        // this stage; only CORRECT marks the phone verified and moves on.
        switch (result.getState()) {
            case TIMEOUT:
            case ERROR:
            case INCORRECT:
                smsCodeEntry.setError(abstractRedfinActivity.getString(R.string.sms_stage_incorrect_verification_code));
                multiStageTourCheckoutFragment.updateFooter();
                break;
            case CORRECT:
                tourDataController.setSmsPhoneVerificationSucceeded(true);
                multiStageTourCheckoutFragment.trackAndJumpToStage(determineNextStage());
                break;
        }
    }

    /**
     * updateFooter runs before the checks, so the loading state set by sendVerificationCode is
     * cleared on every outcome. The send counts as successful only with no exception, a payload, a
     * NO_ERROR result code and a SENT_SUCCESSFULLY response type; anything else shows the error
     * and puts "-" in the subtitle.
     */
    public void handleRequestCodeCallback(AbstractRedfinActivity abstractRedfinActivity, ApiResponse<SMSVerificationRequestCodeResult> result, Throwable ex) {
        multiStageTourCheckoutFragment.updateFooter();
        if (ex != null || result == null || result.getPayload() == null || !ApiResponse.Code.NO_ERROR.equals(result.getResultCode()) || !SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY.equals(result.getPayload().getSendSmsResponseType())) {
            smsCodeEntry.setError(abstractRedfinActivity.getString(R.string.sms_stage_error_sending_sms));
            setPhoneNumberSentTo(abstractRedfinActivity, smsSubtitle, "-");
            return;
        }
        tourDataController.setVerificationCodeSent(true); // Allow re-entry to verification stage without resending the code (e.g. backwards/forwards nav)
        // Shows the number as formatted by the server payload rather than the raw number the user
        // entered.
        setPhoneNumberSentTo(abstractRedfinActivity, smsSubtitle, result.getPayload().getPhoneNumberDisplay());
    }

    /**
     * RESEND sends a new code and DIFFERENT_PHONE_NUMBER opens the new-number dialog.
     * CANNOT_RECEIVE_TEXT skips verification through jumpToStage without marking the phone
     * verified, and CANCEL only tracks.
     */
    public void handleSMSTroubleshootAction(SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction action) {
        switch (action) {
            case RESEND:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_RESEND_CODE_CLICK.build());
                sendVerificationCode();
                break;

            case DIFFERENT_PHONE_NUMBER:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_SEND_TO_DIFF_NUMBER_CLICK.build());
                multiStageTourCheckoutFragment.createSendToDifferentNumberDialog();
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_DIFF_NUMBER_IMPRESSION.build());
                break;

            case CANNOT_RECEIVE_TEXT:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_CANT_RECEIVE_CLICK.build());
                multiStageTourCheckoutFragment.jumpToStage(determineNextStage());
                break;

            case CANCEL:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_CANCEL_CLICK.build());
                //NOTE: Nothing to do
                break;
        }
    }

    /**
     * The new number is stored before submitting so the contact-info submission carries it. The
     * loading footer stays until the result reaches handleDifferentPhoneNumberSubmissionCallback.
     */
    public void handleDifferentPhoneNumberProvided(String phoneNumber) {
        multiStageTourCheckoutFragment.setFooterToLoadingState();
        tourDataController.setPhone(phoneNumber);
        tourDataController.submitContactInfo(multiStageTourCheckoutFragment.differentPhoneNumberSubmissionCallback, multiStageTourCheckoutFragment.getActivity());
    }

    @Override
    public TourCheckoutStage onNext() {
        // Once verified, the stage advances without resubmitting the code, for example when the
        // user comes back to it.
        if (tourDataController.getSmsPhoneVerificationSucceeded()) {
            return determineNextStage();
        } else {
            // Submits asynchronously and returns UNKNOWN, so navigation waits; the jump happens in
            // handleSubmissionCallback.
            tourDataController.setVerificationCode(smsCodeEntry.getText().toString());
            tourDataController.submitSMSVerificationCode(multiStageTourCheckoutFragment.getContext(), multiStageTourCheckoutFragment.getSMSVerificationSubmissionCallback, tourDataController.getWhitePagesResponseSucceeded());
            return TourCheckoutStage.UNKNOWN;
        }
    }

    @Override
    public TourCheckoutStage onPrevious() {
        return TourCheckoutStage.PHONE_NUMBER;
    }

    @Override
    public boolean isReadyToSubmit() {
        return codeFormatIsValid(smsCodeEntry.getText().toString());
    }

    @Override
    public String getOnNextErrorMessage() {
        return this.multiStageTourCheckoutFragment.getActivity().getString(R.string.sms_stage_please_enter_code_prompt);
    }

    /**
     * A verified phone replaces the prompt with a thank-you and hides the subtitle, entry box and
     * issues link. Otherwise a code is sent only on the first visit, because later visits find
     * isVerificationCodeSent true. The subtitle stays blank until handleRequestCodeCallback fills
     * in the number.
     */
    @Override
    public void onStageShown() {
        if (tourDataController.getSmsPhoneVerificationSucceeded()) {
            smsPrompt.setText(R.string.sms_stage_thank_you_for_verifying);

            smsSubtitle.setVisibility(View.GONE);
            smsCodeEntry.setVisibility(View.GONE);
            smsIssuesLink.setVisibility(View.GONE);
            return;
        }

        if (!tourDataController.isVerificationCodeSent()) {
            multiStageTourCheckoutFragment.focusOnEditTextFieldAndShowKeyboard(smsCodeEntry);
            setPhoneNumberSentTo(multiStageTourCheckoutFragment.getActivity(), smsSubtitle, "");
            sendVerificationCode();
        }
    }
}

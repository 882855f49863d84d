/*
 * Runs the SMS verification step of the tour checkout. It binds the stage's prompt, subtitle, code
 * field and help link, and asks the data controller to send a code the first time the stage is
 * shown. When the user moves on, it submits the typed code. Results of network requests come back
 * through the fragment's callbacks into the handle...Callback methods. Those methods either set an
 * error on the code field and refresh the footer, or record the result and move to another stage.
 * The sent and verified flags live in the shared TourDataController, so showing the stage again
 * after success hides the entry UI and skips resubmission.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.fragment.dialog.SMSVerificationTroubleshootFragment;
import com.garraro.android.core.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.core.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.core.net.ApiResponse;

import java.util.regex.Pattern;

public class SMSVerificationStageController extends MultiStageTourCheckoutStageController {
    private final TourDataController tourDataController;
    private final MultiStageTourCheckoutFragment multiStageTourCheckoutFragment;
    private final TextView smsSubtitle;
    private final EditText smsCodeEntry;
    private final TextView smsIssuesLink;
    private final TextView smsPrompt;
    private final MultiStageTourCheckoutRiftTracker tracker;
    /**
     * Anchored to the whole input, so only exactly four digits 0-9 match. For example, "1234"
     * passes, while "123", "12345" and " 1234" fail, which keeps the code unsubmittable until it
     * is complete.
     */
    private static final Pattern acceptableCode = Pattern.compile("^\\d{4}$");

    public SMSVerificationStageController(MultiStageTourCheckoutFragment multiStageTourCheckoutFragment,
                                          TourDataController tourDataController,
                                          ScrollView smsVerificationStageScrollView) {
        this.multiStageTourCheckoutFragment = multiStageTourCheckoutFragment;
        smsPrompt = smsVerificationStageScrollView.findViewById(R.id.sms_verification_stage_stage_prompt);
        smsSubtitle = smsVerificationStageScrollView.findViewById(R.id
            .sms_verification_stage_sent_code_to_phone_number);
        smsCodeEntry = smsVerificationStageScrollView.findViewById(R.id
            .sms_verification_stage_code_entry);
        smsIssuesLink = smsVerificationStageScrollView.findViewById(R.id
            .sms_verification_stage_issues_receiving_code);

        tracker = multiStageTourCheckoutFragment.getTracker();

        smsIssuesLink.setOnClickListener(view -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_HAVE_ISSUES_CLICK.build());
            multiStageTourCheckoutFragment.createSMSStageOptionsBottomSheetDialog();
        });

        // Fires on both focus gain and loss, but the event is tracked only when the field gains
        // focus.
        smsCodeEntry.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_TEXT_BOX_CLICK.build());
            }
        });

        // Only onTextChanged acts: every edit refreshes the footer, so its enabled state follows
        // isReadyToSubmit as the user types.
        smsCodeEntry.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                multiStageTourCheckoutFragment.updateFooter();
            }
        });
        this.tourDataController = tourDataController;
    }

    /**
     * Fills the subtitle's format string with the given number. Callers pass "" before a send
     * completes and "-" after a failed send.
     */
    private static void setPhoneNumberSentTo(Activity activity, TextView smsSubtitle, String phoneNumberSentTo) {
        smsSubtitle.setText(String.format(activity.getString(R.string.sms_stage_sent_verification_code),
            phoneNumberSentTo));
    }

    private boolean codeFormatIsValid(CharSequence enteredText) {
        return acceptableCode.matcher(enteredText).matches();
    }

    /**
     * Puts the footer in its loading state before the request. handleRequestCodeCallback calls
     * updateFooter when a result arrives, which takes it out of that state.
     */
    private void sendVerificationCode() {
        multiStageTourCheckoutFragment.setFooterToLoadingState();
        tourDataController.requestToSendVerificationCode(
            multiStageTourCheckoutFragment.getContext(),
            multiStageTourCheckoutFragment.getSMSVerificationRequestCodeCallback);
    }

    /**
     * Handles the result of resubmitting contact info with a new number. A missing result or an
     * exception shows the send error on the code field and restores the footer. Otherwise a fresh
     * code is requested for the new number.
     */
    public void handleDifferentPhoneNumberSubmissionCallback(AbstractRedfinActivity activity,
                                                             ContactInfoSubmissionResult result,
                                                             Throwable throwable) {
        if (result == null || throwable != null) {
            smsCodeEntry.setError(activity.getString(R.string.sms_stage_error_sending_sms));
            multiStageTourCheckoutFragment.updateFooter();
        } else {
            sendVerificationCode();
        }
    }

    /**
     * Checks run in order. The qualification question is shown unless its flag is exactly FALSE,
     * so a null flag also leads to HAVE_AGENT_QUESTION. Otherwise the attendees stage comes next,
     * with SMS recorded as its previous stage. If neither applies, the summary comes next.
     */
    public TourCheckoutStage determineNextStage() {
        if (!Boolean.FALSE.equals(multiStageTourCheckoutFragment.getTourDataController()
            .getShouldShowQualificationQuestion())) {
            return TourCheckoutStage.HAVE_AGENT_QUESTION;
        } else if (multiStageTourCheckoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
            multiStageTourCheckoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.SMS);
            return TourCheckoutStage.ATTENDEES;
        }
        return TourCheckoutStage.SUMMARY;
    }

    public void handleSubmissionCallback(AbstractRedfinActivity activity,
                                         SMSVerificationSubmissionResult result,
                                         Throwable throwable) {
        // A failed or stateless submission still advances the checkout, but it does not set the
        // verification-succeeded flag.
        if (throwable != null || result == null || result.getState() == null) {
            multiStageTourCheckoutFragment.trackAndJumpToStage(
                determineNextStage());
        } else {
            switch (result.getState()) {
                // Only CORRECT sets the succeeded flag, which onNext and onStageShown rely on to
                // skip re-verification.
                case CORRECT:
                    tourDataController.setSmsPhoneVerificationSucceeded(true);
                    multiStageTourCheckoutFragment.trackAndJumpToStage(determineNextStage());
                    break;
                // Timeout, error and incorrect all show the same incorrect-code message and keep
                // the user on this stage.
                case TIMEOUT:
                case ERROR:
                case INCORRECT:
                    smsCodeEntry.setError(activity.getString(R.string.sms_stage_incorrect_verification_code));
                    multiStageTourCheckoutFragment.updateFooter();
                    break;
            }
        }
    }

    public void handleRequestCodeCallback(AbstractRedfinActivity activity,
                                          ApiResponse<SMSVerificationRequestCodeResult> response,
                                          Throwable throwable) {
        // Need to re-enable the Sent Verification button here;
        // we disable it during the request, but don't trigger any other update to its
        // enabled state
        multiStageTourCheckoutFragment.updateFooter();

        // The send counts as successful only when all of these hold: no exception, a response with
        // a payload, a NO_ERROR result code and a SENT_SUCCESSFULLY response type. Any other
        // combination is handled as a failure.
        if (throwable != null || response == null || response.getPayload() == null
                || !ApiResponse.Code.NO_ERROR.equals(response.getResultCode())
                || !SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY.equals(response
                .getPayload()
                .getSendSmsResponseType())) {
            smsCodeEntry.setError(activity.getString(R.string.sms_stage_error_sending_sms));
            setPhoneNumberSentTo(activity, smsSubtitle, "-");
        } else {
            // Marking the code as sent stops onStageShown from requesting another code when the
            // stage is shown again.
            tourDataController.setVerificationCodeSent(true);
            setPhoneNumberSentTo(activity, smsSubtitle, response.getPayload().getPhoneNumberDisplay());
        }
    }

    /**
     * Handles the choice made in the troubleshooting options. CANCEL is only tracked.
     */
    public void handleSMSTroubleshootAction(SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction action) {
        switch (action) {
            case CANCEL:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_CANCEL_CLICK.build());
                break;
            case CANNOT_RECEIVE_TEXT:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_CANT_RECEIVE_CLICK.build());
                // Leaves verification without setting the succeeded flag, using jumpToStage rather
                // than trackAndJumpToStage.
                multiStageTourCheckoutFragment.jumpToStage(determineNextStage());
                break;
            case DIFFERENT_PHONE_NUMBER:
                tracker.trackEvent(
                    TourCheckoutRiftEvents.TrackingEvents.SMS_SEND_TO_DIFF_NUMBER_CLICK.build());
                multiStageTourCheckoutFragment.createSendToDifferentNumberDialog();
                // The impression is tracked after the dialog is created, separately from the click
                // event above.
                tracker.trackEvent(
                    TourCheckoutRiftEvents.TrackingEvents.SMS_DIFF_NUMBER_IMPRESSION.build());
                break;
            case RESEND:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents
                        .SMS_RESEND_CODE_CLICK.build());
                sendVerificationCode();
                break;
        }
    }

    /**
     * Stores the new number before resubmitting contact info. The footer stays in its loading
     * state until the submission callback responds.
     */
    public void handleDifferentPhoneNumberProvided(String newNumber) {
        multiStageTourCheckoutFragment.setFooterToLoadingState();
        tourDataController.setPhone(newNumber);
        tourDataController.submitContactInfo(
            multiStageTourCheckoutFragment.differentPhoneNumberSubmissionCallback,
            multiStageTourCheckoutFragment.getActivity());
    }

    @Override
    public TourCheckoutStage onNext() {
        // If the code was already verified, nothing is resubmitted.
        if (tourDataController.getSmsPhoneVerificationSucceeded()) {
            return determineNextStage();
        }
        // Stores the typed code and submits it asynchronously. UNKNOWN is returned while the
        // request is pending, and handleSubmissionCallback later moves the stage through
        // trackAndJumpToStage.
        tourDataController.setVerificationCode(smsCodeEntry.getText().toString());
        tourDataController.submitSMSVerificationCode(
            multiStageTourCheckoutFragment.getContext(),
            multiStageTourCheckoutFragment.getSMSVerificationSubmissionCallback,
            tourDataController.getWhitePagesResponseSucceeded());
        return TourCheckoutStage.UNKNOWN;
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
        return multiStageTourCheckoutFragment.getActivity().getString(R.string.sms_stage_please_enter_code_prompt);
    }

    @Override
    public void onStageShown() {
        // After a successful verification, only the thank-you prompt remains and the subtitle,
        // code field and help link are hidden.
        if (tourDataController.getSmsPhoneVerificationSucceeded()) {
            smsPrompt.setText(R.string.sms_stage_thank_you_for_verifying);
            smsSubtitle.setVisibility(View.GONE);
            smsCodeEntry.setVisibility(View.GONE);
            smsIssuesLink.setVisibility(View.GONE);
        } else if (!tourDataController.isVerificationCodeSent()) {
            multiStageTourCheckoutFragment.focusOnEditTextFieldAndShowKeyboard(smsCodeEntry);
            setPhoneNumberSentTo(multiStageTourCheckoutFragment.getActivity(), smsSubtitle, "");
            sendVerificationCode();
        }
    }
}

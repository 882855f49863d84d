/*
 * Drives the contact-information step of a multi-step seller consultation: it shows the email and
 * phone fields, checks each one when it loses focus, and submits the consultation when the footer
 * button is pressed. A press copies both fields into the shared user data and puts the footer into
 * its loading state. A logged-in user is then submitted directly, while anyone else first has the
 * email checked for uniqueness. An email already in use opens a sign-in dialog whose login result
 * leads to the same submit. The submit callback stores the returned deal and agent request ids,
 * sends conversion tracking events and moves the fragment to the confirmation step. setupView must
 * run first, because it installs the listeners this flow depends on.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.analytics.TrackingEventData;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.ListingRequestType;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.SellerConsultResult;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.sellerConsult.SubmitSellerConsultTask;
import com.garraro.android.core.task.tours.CheckForUniqueEmailTask;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Step controller for the contact screen; all child views are looked up once from the step's
 * scroll view, and the footer button is shared with the other steps.
 */
public class ContactStepController extends SellerConsultStepController {
    private final TextInputEditText contactEmailEditText;
    private final TextInputEditText contactPhoneEditText;
    private final TextView contactCreateAccountEditText;
    private final TextView contactNoSpamEditText;
    /**
     * Delay in milliseconds given to postDelayed before a focused field's hint is restored; it is
     * unboxed there, so it must not be null.
     */
    private final Integer editTextDelayTime;
    private final SellerConsultMultiStepFragment msscFrag;
    private final FooterController footerController;
    private final TrackingController trackingController;
    private final SellerConsultationUserData userData;
    private final Button footerCTA;
    private final ScrollView contactView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final InquirySource inquirySource;
    private final LoginManager loginManager;
    /**
     * Passed unchanged into the submit parameters.
     */
    private final Long agentId;

    /**
     * The view lookups return null unless contactView holds the mssc_contact_* ids, so the layout
     * must contain every one of them.
     */
    public ContactStepController(ScrollView contactView, Button footerCTA, Integer editTextDelayTime,
                                 FooterController footerController, SellerConsultationUserData userData,
                                 TrackingController trackingController, SellerConsultMultiStepFragment msscFrag, InquirySource inquirySource,
                                 LoginManager loginManager, Long agentId) {
        this.contactView = contactView;
        this.titleView = contactView.findViewById(R.id.mssc_contact_title);
        this.subtitleView = contactView.findViewById(R.id.mssc_contact_subtitle);
        this.contactEmailEditText = contactView.findViewById(R.id.mssc_contact_email);
        this.contactPhoneEditText = contactView.findViewById(R.id.mssc_contact_phone);
        this.contactCreateAccountEditText = contactView.findViewById(R.id.mssc_contact_create_account);
        this.contactNoSpamEditText = contactView.findViewById(R.id.mssc_contact_no_spam);
        this.footerCTA = footerCTA;
        this.editTextDelayTime = editTextDelayTime;
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
        this.inquirySource = inquirySource;
        this.loginManager = loginManager;
        this.agentId = agentId;
    }

    /**
     * Shows the step, wires its listeners, fills the fields for a logged-in user, and retargets
     * the shared footer at this step's submit handler.
     */
    @Override
    public void setupView() {
        contactView.setVisibility(View.VISIBLE);

        updateTitleTextForChosenListingRequestType(userData, titleView, subtitleView, R.string.mssc_contact_intro);

        contactEmailEditText.setOnFocusChangeListener(emailFocusListener);
        // Removing the shared watcher before adding it keeps it registered only once when
        // setupView runs again for this step.
        contactEmailEditText.removeTextChangedListener(msscFrag.textFieldWatcher);
        contactEmailEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        contactEmailEditText.setOnEditorActionListener(msscFrag.textEditorAction);

        contactPhoneEditText.setTextIsSelectable(true);
        contactPhoneEditText.setOnFocusChangeListener(contactPhoneFocusListener);
        contactPhoneEditText.removeTextChangedListener(msscFrag.textFieldWatcher);
        contactPhoneEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        // Formats digits as they are typed; the blur check later validates this formatted text.
        contactPhoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        contactPhoneEditText.setOnEditorActionListener(msscFrag.textEditorAction);

        // For a logged-in user the email is filled in but hidden, so the submit handler still
        // reads a value from it. The account-creation and no-spam notes are hidden too.
        if (userData.isLoggedIn()) {
            contactEmailEditText.setText(userData.getEmailOfCustomer());
            contactEmailEditText.setVisibility(View.GONE);

            contactPhoneEditText.setText(userData.getPhoneOfCustomer());

            contactCreateAccountEditText.setVisibility(View.GONE);
            contactNoSpamEditText.setVisibility(View.GONE);
        }

        // Focus goes to the first field that still needs input: the email when it is empty,
        // otherwise the phone.
        if (StringUtil.isNullOrEmpty(userData.getEmailOfCustomer())) {
            contactEmailEditText.requestFocus();
        } else {
            contactPhoneEditText.requestFocus();
        }
        Util.openKeyboard(msscFrag.getRedfinActivity());

        // LinkMovementMethod makes links in the account-creation text clickable; the cast below
        // throws ClassCastException unless that text is Spannable.
        contactCreateAccountEditText.setMovementMethod(LinkMovementMethod.getInstance());
        StringUtil.removeUnderlines((Spannable) contactCreateAccountEditText.getText());

        // The step must be set before updateFooter, because the footer picks its label from the
        // current step; CONTACT_INFO gives the request-consultation label.
        msscFrag.setCurrentStep(SellerConsultStep.CONTACT_INFO);
        footerController.updateFooter();
        // Replaces whatever click handler an earlier step put on the shared footer button.
        footerCTA.setOnClickListener(footerCTAOnContactViewOnClickListener);

        // Impression event; a null inquiry source is sent as an empty string, as in every event
        // here.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap("inquiry_source", inquirySource != null ? inquirySource.toString() : ""))
                .build());
    }

    /**
     * Submit handler for this step.
     */
    private final View.OnClickListener footerCTAOnContactViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("contact_info_form")
                    .target("submit_cta")
                    .clickResult("submit")
                    .params(RiftUtil.getParamMap("inquiry_source", inquirySource != null ? inquirySource.toString() : ""))
                    .build());

            // The loading state hides the button behind the spinner, so it cannot be pressed again
            // while a request is pending.
            footerController.setFooterToLoadingState();

            // Both fields are copied before branching, because the email check and the submit task
            // both read userData rather than the views.
            userData.setEmailOfCustomer(contactEmailEditText.getText().toString());
            userData.setPhoneOfCustomer(contactPhoneEditText.getText().toString());

            if (userData.isLoggedIn()) {
                runSubmitSellerConsultTaskAndToConfirmationView();
            } else {
                // Checks whether the email is already tied to an account;
                // checkForUniqueEmailCallback decides whether to submit or ask the user to sign
                // in.
                CheckForUniqueEmailTask task = new CheckForUniqueEmailTask(msscFrag.getActivity(), checkForUniqueEmailCallback(msscFrag), userData.getEmailOfCustomer());
                task.execute();
            }
        }
    };

    /**
     * Maps the email-check response to three outcomes: submit, sign-in dialog, or error dialog
     * with the footer reset.
     */
    public Callback<ApiResponse> checkForUniqueEmailCallback(final SellerConsultMultiStepFragment fragment) {
        return new FragmentStateCheckedCallback<ApiResponse>(fragment) {
            @Override
            public void handleCallback(@NonNull AbstractRedfinActivity activity,
                                       @Nullable ApiResponse apiResponse,
                                       @Nullable Throwable ex) {
                // A missing response, a missing result code or any exception counts as a network
                // failure.
                if (apiResponse == null || apiResponse.getResultCode() == null || ex != null) {
                    footerController.setFooterToNormalState();
                    Util.showNetworkExceptionDialog(msscFrag.getActivity(), ex, false, BaseRedfinApplication.isProduction());
                } else if (ApiResponse.Code.NO_ERROR.equals(apiResponse.getResultCode())) {
                    runSubmitSellerConsultTaskAndToConfirmationView();
                } else if (ApiResponse.Code.EMAIL_IN_USE.getId().equals(apiResponse.getResultCode().getId())) {
                    displayHaveWeMetDialog();
                } else {
                    // Any other result code gets the same dialog; here ex is null, since an
                    // exception would have taken the first branch.
                    footerController.setFooterToNormalState();
                    Util.showNetworkExceptionDialog(msscFrag.getActivity(), ex, false, BaseRedfinApplication.isProduction());
                }
            }
        };
    }

    /**
     * On blur the hint is cleared and an error is set when the email is invalid, or cleared (null)
     * when it is valid. On focus the hint comes back after editTextDelayTime, for example 300 ms
     * later if the delay is 300.
     */
    private final View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                contactEmailEditText.setHint("");
                ((EditText) v).setError(Util.isValidEmail(((EditText) v).getText().toString()) ? null : msscFrag.getString(R.string.mssc_email_error));
            } else {
                contactEmailEditText.postDelayed(new Runnable() {
                    public void run() {
                        contactEmailEditText.setHint(msscFrag.getString(R.string.mssc_email_edit_text_hint));
                    }
                }, editTextDelayTime);
            }
        }
    };

    /**
     * Same blur and focus handling as the email field, but checked with the formatted-phone
     * validator.
     */
    private final View.OnFocusChangeListener contactPhoneFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                contactPhoneEditText.setHint("");
                ((EditText) v).setError(Util.isValidPhoneFormatted(((EditText) v).getText().toString()) ? null : msscFrag.getString(R.string.mssc_phone_error));
            } else {
                // Scrolls the step to its bottom so the phone field stays in view while it has
                // focus.
                contactView.smoothScrollTo(0, contactView.getBottom());
                contactPhoneEditText.postDelayed(new Runnable() {
                    public void run() {
                        contactPhoneEditText.setHint(msscFrag.getString(R.string.mssc_phone_edit_text_hint));
                    }
                }, editTextDelayTime);
            }
        }
    };

    /**
     * Handles an email that is already in use: it resets the footer so the user can act, logs the
     * outcome and the dialog impression, and offers sign-in.
     */
    private void displayHaveWeMetDialog() {
        footerController.setFooterToNormalState();

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("contact_info_form")
                .target("submit_cta")
                .clickResult("existing_login")
                .params(RiftUtil.getParamMap("inquiry_source", inquirySource != null ? inquirySource.toString() : ""))
                .build());

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("have_we_met_dialog")
                .params(RiftUtil.getParamMap("inquiry_source", inquirySource != null ? inquirySource.toString() : ""))
                .build());

        // Runs when the dialog reports a login. It reads the customer from loginManager's current
        // login rather than from its arguments, then restarts the submit with the footer back in
        // loading state.
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, Login login) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("have_we_met_dialog")
                        .target("sign_in_link")
                        .params(RiftUtil.getParamMap("inquiry_source", inquirySource != null ? inquirySource.toString() : ""))
                        .build());

                msscFrag.setLoggedInCustomerInfo(loginManager.getCurrentLogin(), userData);

                contactPhoneEditText.requestFocus();
                Util.openKeyboard(msscFrag.getRedfinActivity());

                footerController.setFooterToLoadingState();
                runSubmitSellerConsultTaskAndToConfirmationView();
            }
        };

        // The dialog is prefilled with the entered email and shown under the tag
        // "sellerConsultHaveWeMet".
        HaveWeMetDialogFragment.IntentBuilder.newInstance(userData.getEmailOfCustomer(), null,
                SignInReason.getDefault(), null, loginCallback)
                .show(msscFrag.getActivity()
                        .getSupportFragmentManager(), "sellerConsultHaveWeMet");

        contactEmailEditText.requestFocus();
    }

    /**
     * Builds the submit request from the shared userData plus this step's inquiry source and agent
     * id, always marking the partner service as confirmed.
     */
    public void runSubmitSellerConsultTaskAndToConfirmationView() {
        SubmitSellerConsultCallback callback = new SubmitSellerConsultCallback(msscFrag);
        SubmitSellerConsultTask.SellerConsultParams params = new SubmitSellerConsultTask.SellerConsultParams(callback, userData);
        params.setInquirySource(inquirySource);
        params.setConfirmedPartnerService(true);
        params.setAgentId(agentId);
        new SubmitSellerConsultTask(msscFrag.getActivity(), params).execute();
    }

    /**
     * Completes a submit: it shows a dialog on transport failure, resets the footer on a rejected
     * route, and on success stores the ids and moves to confirmation.
     */
    private class SubmitSellerConsultCallback extends FragmentStateCheckedCallback<ApiResponse<SellerConsultResult>> {
        public SubmitSellerConsultCallback(AbstractRedfinFragment fragment) {
            super(fragment);
        }

        public void handleCallback(@NonNull AbstractRedfinActivity abstractRedfinActivity, @Nullable ApiResponse<SellerConsultResult> sellerConsultResultApiResponse, @Nullable Throwable ex) {
            // A detached fragment has no activity to show dialogs or change steps, so the result
            // is dropped.
            if (msscFrag.getActivity() == null) {
                return;
            }

            // Log.getStackTraceString yields an empty string for a null exception, so a null
            // response with no exception still logs an entry.
            if (ex != null || sellerConsultResultApiResponse == null) {
                Logger.exception("redfin.sellerConsult", Log.getStackTraceString(ex));
                Util.showNetworkExceptionDialog(msscFrag.getActivity(), ex, false, null, null, BaseRedfinApplication.isProduction());
                footerController.setFooterToNormalState();
            } else {
                SellerConsultResult result = sellerConsultResultApiResponse.getPayload();
                // A missing payload, or a route-success flag that is false or null, only restores
                // the button; no dialog is shown.
                if (result == null || !Boolean.TRUE.equals(result.getSellerConsultRouteSuccess())) {
                    footerController.setFooterToNormalState();
                } else {
                    // A login returned by the submit is adopted only when no one is logged in yet,
                    // so an existing session is never replaced.
                    if (!loginManager.isLoggedIn() && result.getLogin() != null) {
                        loginManager.setNewLogin(result.getLogin());
                    }
                    trackConversionEvent();
                    Long dealId = sellerConsultResultApiResponse.getPayload().getDealId();
                    Long agentRequestId = sellerConsultResultApiResponse.getPayload().getAgentRequestId();
                    userData.setAgentRequestId(agentRequestId);
                    userData.setDealId(dealId);
                    // The ids must be stored before the jump, presumably so the confirmation step
                    // can read them from userData.
                    msscFrag.jumpForwardToStep(SellerConsultStep.CONFIRMATION);
                }
            }
        }
    }

    /**
     * Builds the conversion targets for one submit. A partner user with LISTING_CONSULTATION
     * yields "seller_consult", "seller_consult_partner" and "in_home_consultation". Any other
     * non-null type gives "talk_to_redfin_about_selling" as the third target, and a null type
     * gives only two targets.
     */
    private void trackConversionEvent() {
        List<String> conversionEvents = new ArrayList<>();
        conversionEvents.add("seller_consult");
        conversionEvents.add(userData.getIsPartner() ? "seller_consult_partner" : "seller_consult_redfin");
        if (userData.getListingRequestType() != null) {
            conversionEvents.add(userData.getListingRequestType() == ListingRequestType.LISTING_CONSULTATION ? "in_home_consultation" : "talk_to_redfin_about_selling");
        }

        for (String conversionEvent : conversionEvents) {
            // Only the partner or redfin child event is flagged for sending to FA; the other
            // targets are not.
            Boolean isSellerConsultOrChildEvent = conversionEvent.equals("seller_consult_partner") || conversionEvent.equals("seller_consult_redfin");
            trackingController.legacyTrackEvent(getConversionEventBuilder(userData, conversionEvent, isSellerConsultOrChildEvent));
        }
    }

    /**
     * The zip code is sent under both "zipcode" and "postal_code", and a null property id becomes
     * an empty string. getSelectedCountry must not be null, because getId is called on it.
     */
    private TrackingEventData getConversionEventBuilder(SellerConsultationUserData userData, String conversionEvent, Boolean shouldSendToFA) {
        Map<String, String> params = new HashMap<>();
        params.put("property_id", userData.getPropertyId() != null ? String.valueOf(userData.getPropertyId()) : "");
        params.put("zipcode", userData.getZipOfCustomerProperty());
        params.put("postal_code", userData.getZipOfCustomerProperty());
        params.put("country", userData.getSelectedCountry().getId());
        params.put("inquiry_source", inquirySource != null ? inquirySource.toString() : "");

        return TrackingEventDataBuilderKt.clickEventBuilder()
                .section("conversion_event")
                .target(conversionEvent)
                .params(params)
                .shouldSendToFA(shouldSendToFA)
                .build();
    }
}

/*
 * Runs the contact-info and phone-number stages of the multi-stage tour checkout. The constructor
 * prefills values from the current login and wires the fields: every text change refreshes the
 * fragment's footer, and losing focus sets or clears field errors. onNext on CONTACT_INFO captures
 * names and email and starts a unique-email check. On PHONE_NUMBER it copies the collected values
 * into the tour data controller and submits contact info, or first checks for a duplicate phone.
 * The two result handlers take the API outcomes and either jump the fragment to the next stage or
 * open the sign-in prompt, so the CONTACT_INFO values must be captured before the phone stage
 * runs.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.garraro.android.analytics.TrackingEventData;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.ValidatingIsNotEmptyOnFocusChange;
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.logging.Logger;

/**
 * Controller decides the stage order
 */

public class ContactInfoStageController extends MultiStageTourCheckoutStageController {
    private static final String LOG_TAG = "ContactInfoStageController";

    private final MultiStageTourCheckoutFragment checkoutFragment;
    private final MultiStageTourCheckoutRiftTracker tracker;
    private final View contactInfoView;
    private final View phoneInfoView;

    private final EditText customerFirstName;
    private final EditText customerLastName;
    private final EditText customerEmail;
    private final EditText customerPhone;

    /**
     * Captured values. They are filled from the login in the constructor or from the fields in the
     * CONTACT_INFO pass of onNext, then copied into the tour data controller on the phone stage.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    /**
     * Set one message-loop turn after onStageShown, so the focus change caused by its focus
     * request happens while this is still false. It is never reset, so the suppression only holds
     * the first time the stage is shown.
     */
    private boolean isSeen = false;

    private final Bouncer bouncer;

    /**
     * Starts as PHONE_NUMBER and becomes SMS only after a successful contact submission.
     */
    private TourCheckoutStage nextCheckoutStage;

    public ContactInfoStageController(final MultiStageTourCheckoutFragment checkoutFragment, final View contactInfoView, final View phoneInfoView,
                                      final EditText customerFirstName, final EditText customerLastName, final EditText customerEmail,
                                      final EditText customerPhone, final TextView confirmText, final Bouncer bouncer) {
        this.checkoutFragment = checkoutFragment;
        this.contactInfoView = contactInfoView;
        this.phoneInfoView = phoneInfoView;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.customerEmail = customerEmail;
        this.customerPhone = customerPhone;
        this.tracker = checkoutFragment.getTracker();
        this.nextCheckoutStage = TourCheckoutStage.PHONE_NUMBER;
        this.bouncer = bouncer;

        //update text
        confirmText.setMovementMethod(LinkMovementMethod.getInstance());
        // Precondition: confirmText must hold Spannable text, or this cast throws
        // ClassCastException.
        StringUtil.removeUnderlines((Spannable) confirmText.getText());
        // For a signed-in user the name and email values come from the login without filling the
        // name EditTexts, and the confirmation text is hidden.
        final Login currentLogin = checkoutFragment.getCurrentLogin();
        if (null != currentLogin) {
            firstName = currentLogin.getFirstName();
            lastName = currentLogin.getLastName();
            email = currentLogin.getPrimaryEmail();
            confirmText.setVisibility(View.GONE);

            final String phoneNumber = currentLogin.getPhoneNumber();
            // Phone is prefilled only when the login has one; otherwise it stays null until the
            // phone stage reads the field.
            if (null != phoneNumber) {
                this.customerPhone.setText(phoneNumber);
                this.phone = phoneNumber;
            }
        }

        this.customerFirstName.setMaxLines(1);
        this.customerFirstName.addTextChangedListener(textFieldWatcher);
        this.customerFirstName.setOnFocusChangeListener(firstNameFocusListener);

        this.customerLastName.setMaxLines(1);
        this.customerLastName.addTextChangedListener(textFieldWatcher);
        this.customerLastName.setOnFocusChangeListener(lastNameFocusListener);

        // With a known primary email, the email field is filled and hidden and gets no watcher or
        // focus listener, so it raises neither footer updates nor errors. isReadyToSubmit still
        // validates its prefilled text.
        if (null != currentLogin && null != currentLogin.getPrimaryEmail()) {
            this.customerEmail.setText(currentLogin.getPrimaryEmail());
            this.customerEmail.setVisibility(View.GONE);
        } else {
            this.customerEmail.addTextChangedListener(textFieldWatcher);
            this.customerEmail.setOnFocusChangeListener(emailFocusListener);
        }

        // Registered before textFieldWatcher; isReadyToSubmit and the focus check validate the
        // formatted text with isValidPhoneFormatted.
        this.customerPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        this.customerPhone.addTextChangedListener(textFieldWatcher);
        this.customerPhone.setOnFocusChangeListener(phoneFocusListener);
    }

    public TourCheckoutStage getNextCheckoutStage() {
        return this.nextCheckoutStage;
    }

    /**
     * Refreshes the footer first. With no response, no result code or an exception, it shows a
     * toast and stays on the stage. NO_ERROR jumps to PHONE_NUMBER and EMAIL_IN_USE opens the
     * sign-in prompt. Any other code leaves the stage unchanged with no message.
     */
    public void handleCheckForUnqiueEmailCallback(final Activity activity, final ApiResponse apiResponse, final ApiException apiException) {
        checkoutFragment.updateFooter();
        if (null == apiResponse || null == apiResponse.getResultCode() || null != apiException) {
            Toast.makeText(activity, activity.getString(R.string.email_verification_problem), Toast.LENGTH_LONG).show();
            return;
        }

        // Api success, continue to the next call
        if (ApiResponse.Code.NO_ERROR.equals(apiResponse.getResultCode())) {
            // this email is not already registered, so no need for "have we met" flow.
            this.checkoutFragment.trackAndJumpToStage(TourCheckoutStage.PHONE_NUMBER);
        }
        else if (ApiResponse.Code.EMAIL_IN_USE.getId().equals(apiResponse.getResultCode().getId())) {
            // this is an existing API user, ask if this user meant to sign-in.
            displayHaveWeMetDialog();
        }
    }

    /**
     * Offers sign-in for the captured email. Whatever the login outcome, the callback asks the
     * fragment to rebuild its stages; an impression is tracked and focus returns to the email
     * field.
     */
    private void displayHaveWeMetDialog() {
        LoginCallback loginCallback = new LoginCallback() {
            @Override public void onLoginResult(boolean success, Login login) {
                checkoutFragment.rebuildStagesAfterHaveWeMetLogin();
            }
        };

        HaveWeMetDialogFragment.IntentBuilder.newInstance(email, null, SignInReason.TOUR_CHECKOUT_HAVE_WE_MET, null, loginCallback)
                .show(checkoutFragment.getActivity().getSupportFragmentManager(), "tourCheckoutHaveWeMet");

        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.HAVE_WE_MET_IMPRESSION.build());

        // request focus on the email field
        customerEmail.requestFocus();
    }

    /**
     * A null exception, or one carrying NO_ERROR, counts as success. A missing result is only
     * logged. Otherwise the stored white-pages response is replaced, nextCheckoutStage becomes SMS
     * and the fragment jumps there. EMAIL_IN_USE reopens the sign-in prompt, VALIDATION_ERROR and
     * INVALID_STATE are logged, and any other code is ignored.
     */
    public void processContactInfoSubmissionResult(final ContactInfoSubmissionResult contactInfoSubmissionResult, final ApiException apiException) {
        if (null == apiException || apiException.getErrorCode().equals(ApiResponse.Code.NO_ERROR)) {
            if (null == contactInfoSubmissionResult) {
                Logger.d(LOG_TAG, "Null ContactInfoSubmissionResult and null error");
                return;
            }
            // Only a guest is logged in with the returned login; a signed-in user keeps the
            // current one.
            if (null == checkoutFragment.getCurrentLogin()) {
                checkoutFragment.getLoginHelper().loginNewUser(contactInfoSubmissionResult.getCustomerLogin(), this.checkoutFragment);
            }

            checkoutFragment.getTourDataController().setWhitePagesResponse(contactInfoSubmissionResult.getWhitepagesResponse());
            this.nextCheckoutStage = TourCheckoutStage.SMS;

            checkoutFragment.trackAndJumpToStage(this.nextCheckoutStage);
        }
        else if (apiException.getErrorCode().equals(ApiResponse.Code.EMAIL_IN_USE)) {
            displayHaveWeMetDialog();
        }
        else if (apiException.getErrorCode().equals(ApiResponse.Code.VALIDATION_ERROR)) {
            Logger.exception(apiException);
        }
        else if (apiException.getErrorCode().equals(ApiResponse.Code.INVALID_STATE)) {
            Logger.exception(apiException);
        }
    }

    /**
     * Always returns UNKNOWN: rather than naming a stage, it starts an asynchronous request whose
     * result handlers perform the jump. On any other current stage it does nothing.
     */
    @Override
    public TourCheckoutStage onNext() {

        //if the current stage is CONTACT_INFO then check that the email is not already in use.
        if (checkoutFragment.getCurrentStage() == TourCheckoutStage.CONTACT_INFO) {
            // The fields are read only here, not in the watchers, so later edits on this stage are
            // not kept until next is requested again.
            firstName = customerFirstName.getText().toString();
            lastName = customerLastName.getText().toString();
            email = customerEmail.getText().toString();

            // check for a unique email before moving to the next stage.
            checkoutFragment.getTourDataController().checkForUniqueEmail(checkoutFragment.getCheckForUniqueEmailCallback, checkoutFragment.getActivity(), email);
        }

        else if (checkoutFragment.getCurrentStage() == TourCheckoutStage.PHONE_NUMBER) {
            phone = customerPhone.getText().toString();

            // For a signed-in user whose back path skips CONTACT_INFO, these are the login values
            // set in the constructor.
            checkoutFragment.getTourDataController().setFirstName(firstName);
            checkoutFragment.getTourDataController().setLastName(lastName);
            checkoutFragment.getTourDataController().setEmail(email);

            // A stored number that differs from the entered text clears the verification-code-sent
            // flag. Both the stored value and the entered text are cleaned before comparing.
            final String phoneFromModel = checkoutFragment.getTourDataController().getPhone();
            // When no phone is stored yet, the verification flag is left unchanged.
            if (phoneFromModel != null) {
                final String cleanedPhoneFromModel = MultiStageTourCheckoutUtil.cleanFormattedPhoneString(phoneFromModel);

                if (!cleanedPhoneFromModel.equals(MultiStageTourCheckoutUtil.cleanFormattedPhoneString(phone))) {
                    // The user has entered a new (valid but different) phone number:
                    checkoutFragment.getTourDataController().setVerificationCodeSent(false);
                }
            }
            // Stored only after the comparison, so the check above sees the previous number.
            checkoutFragment.getTourDataController().setPhone(phone);

            // With the dedup feature on, the same submit callback receives the duplicate-phone
            // check instead of a direct submission.
            if (bouncer.isOn(Feature.DEDUPING_PHONE_DIALOG)) {
                // Track how many users are eligible for phone deduping.
                TrackingEventData data = new TrackingEventDataBuilder().section("tc_phone_dedup_eligible").target("next_button").build();
                // An eligibility event is sent each time next is requested on this stage while the
                // feature is on.
                new TrackingController(false, () -> "tour_checkout_contact_info").legacyTrackEvent(data);

                checkoutFragment.getTourDataController().checkForDuplicatePhone(checkoutFragment.submitContactInfoCallback, checkoutFragment.getActivity());
            } else {
                checkoutFragment.getTourDataController().submitContactInfo(checkoutFragment.submitContactInfoCallback, checkoutFragment.getActivity());
            }

        }

        return TourCheckoutStage.UNKNOWN;
    }

    /**
     * Going back from PHONE_NUMBER leads to CONTACT_INFO only for a guest; a signed-in user, and
     * any other current stage, goes back to TIME_SELECTION.
     */
    @Override
    public TourCheckoutStage onPrevious() {
        if (checkoutFragment.getCurrentStage() == TourCheckoutStage.PHONE_NUMBER
                && checkoutFragment.getCurrentLogin() == null) {
            return TourCheckoutStage.CONTACT_INFO;
        }
        return TourCheckoutStage.TIME_SELECTION;
    }

    @Override
    public String getOnNextErrorMessage() {
        return "Please fill in contact information.";
    }

    @Override
    public boolean isReadyToSubmit() {
        if (checkoutFragment.getCurrentStage() == TourCheckoutStage.CONTACT_INFO) {
            return !customerFirstName.getText().toString().isEmpty()
                    && !customerLastName.getText().toString().isEmpty()
                    && Util.isValidEmail(customerEmail.getText().toString());
        } else if (checkoutFragment.getCurrentStage() == TourCheckoutStage.PHONE_NUMBER) {
            return Util.isValidPhoneFormatted(customerPhone.getText().toString());
        } else {
            return false;
        }
    }

    /**
     * Focuses the phone field on PHONE_NUMBER and the first-name field otherwise, then forces the
     * soft keyboard open when the fragment has an activity.
     */
    @Override
    public void onStageShown() {
        final EditText targetEditText;
        if (this.checkoutFragment.getCurrentStage() == TourCheckoutStage.PHONE_NUMBER) {
            targetEditText = customerPhone;
        } else {
            targetEditText = customerFirstName;
        }

        //Focus the first field of the stage
        targetEditText.requestFocusFromTouch();
        new Handler().post(() -> isSeen = true);

        //Show keypad without user input
        MultiStageTourCheckoutFragment fragment = checkoutFragment;
        if (fragment != null) {
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (fragmentActivity != null) {
                checkoutFragment.getContext();
                InputMethodManager imm =
                        (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(targetEditText, InputMethodManager.SHOW_FORCED);
                }
            }
        }
    }

    /**
     * Shared by the name and phone fields, and by the email field when it is visible; each change
     * asks the fragment to refresh its footer.
     */
    private final TextWatcher textFieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkoutFragment.updateFooter();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The parent's empty-field check runs only once isSeen is set, so the initial focus request
     * does not flag an empty first name. The focus click is tracked either way.
     */
    private final View.OnFocusChangeListener firstNameFocusListener = new ValidatingIsNotEmptyOnFocusChange("Please enter your first name") {
        @Override
        public void onFocusChange(View editTextView, boolean hasFocus) {

            // Only validate once the stage has been shown.
            if (isSeen) {
                super.onFocusChange(editTextView, hasFocus);
            }

            if (hasFocus) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_FIRST_NAME_CLICK.build());
            }
        }
    };

    /**
     * Validates on every focus change, unlike first name, because onStageShown never gives this
     * field the initial focus.
     */
    private final View.OnFocusChangeListener lastNameFocusListener = new ValidatingIsNotEmptyOnFocusChange("Please enter your last name") {
        @Override
        public void onFocusChange(View editTextView, boolean hasFocus) {
            super.onFocusChange(editTextView, hasFocus);
            if (hasFocus) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_LAST_NAME_CLICK.build());
            }
        }
    };

    /**
     * Errors appear only on focus loss, and a valid address passes null to clear an earlier
     * message. Gaining focus only tracks the click.
     */
    private final View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View editTextView, boolean hasFocus) {
            EditText editText = ((EditText) editTextView);
            if (hasFocus) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_EMAIL_CLICK.build());
            } else {
                final String emailAddress = editText.getText().toString();
                editText.setError(Util.isValidEmail(emailAddress) ? null : "Please enter a valid email address");
            }
        }
    };

    /**
     * Mirrors the email listener, checking the displayed, formatted text with
     * isValidPhoneFormatted.
     */
    private final View.OnFocusChangeListener phoneFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View editTextView, boolean hasFocus) {
            EditText editText = ((EditText) editTextView);
            if (hasFocus) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PHONE_NUMBER_CLICK.build());
            } else {
                final String phoneNumber = editText.getText().toString();
                editText.setError(Util.isValidPhoneFormatted(phoneNumber) ? null : "Please enter a valid phone number");
            }
        }
    };
}

/*
 * Drives the contact-details part of a multi-stage tour checkout: the name and email stage
 * (CONTACT_INFO) and the phone stage (PHONE_NUMBER), which share this one controller and its form
 * fields. The constructor prefills from the fragment's current login and wires listeners that
 * refresh the fragment footer on every edit and validate fields when they lose focus. onNext
 * copies field text into local state and starts an asynchronous call through the tour data
 * controller, always returning UNKNOWN. The two public handler methods take an email-check
 * response or a submission result and move the checkout on, either by jumping to the next stage or
 * by showing the sign-in dialog. isReadyToSubmit reports whether the current stage's fields are
 * complete.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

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

import com.garraro.android.R;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventData;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.ValidatingIsNotEmptyOnFocusChange;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;

public class ContactInfoStageController extends MultiStageTourCheckoutStageController {
    private static final String LOG_TAG = "ContactInfoStageController";

    private final MultiStageTourCheckoutFragment checkoutFragment;
    private final MultiStageTourCheckoutRiftTracker tracker;
    /**
     * Value returned by getNextCheckoutStage; it starts at PHONE_NUMBER and becomes SMS only after
     * a contact submission succeeds.
     */
    private TourCheckoutStage nextCheckoutStage;
    private final EditText customerFirstName, customerLastName, customerEmail, customerPhone;
    private final View contactInfoView;
    private final View phoneInfoView;
    /**
     * firstName, lastName and email are captured in the CONTACT_INFO step of onNext, or from the
     * saved login. They are pushed to the tour data controller only in the PHONE_NUMBER step, so
     * that step relies on them having been set earlier.
     */
    private String firstName, lastName, email, phone;
    private final Bouncer bouncer;

    private boolean isSeen = false; // see comment in onStageShown

    public ContactInfoStageController(MultiStageTourCheckoutFragment checkoutFragment, View contactInfoView,
                               View phoneInfoView,
                               EditText customerFirstName, EditText customerLastName, EditText customerEmail,
                               EditText customerPhone, TextView infoTextView, Bouncer bouncer) {
        this.checkoutFragment = checkoutFragment;
        this.contactInfoView = contactInfoView;
        this.phoneInfoView = phoneInfoView;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.customerEmail = customerEmail;
        this.customerPhone = customerPhone;
        tracker = this.checkoutFragment.getTracker();
        nextCheckoutStage = TourCheckoutStage.PHONE_NUMBER;
        this.bouncer = bouncer;

        // The cast requires the info text view to hold Spannable text, or it throws
        // ClassCastException.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        StringUtil.removeUnderlines((Spannable) infoTextView.getText());

        // With a saved login, the name and email locals are filled from it and the info text is
        // hidden. Only the phone field is prefilled on screen here, and a null phone leaves both
        // the field and the local untouched.
        Login savedUser = checkoutFragment.getCurrentLogin();
        if (savedUser != null) {
            firstName = savedUser.getFirstName();
            lastName = savedUser.getLastName();
            email = savedUser.getPrimaryEmail();
            infoTextView.setVisibility(View.GONE);

            String phoneNumber = savedUser.getPhoneNumber();
            if (phoneNumber != null) {
                customerPhone.setText(phoneNumber);
                phone = phoneNumber;
            }
        }

        customerFirstName.setMaxLines(1);
        customerFirstName.addTextChangedListener(textFieldWatcher);
        customerFirstName.setOnFocusChangeListener(firstNameFocusListener);

        customerLastName.setMaxLines(1);
        customerLastName.addTextChangedListener(textFieldWatcher);
        customerLastName.setOnFocusChangeListener(lastNameFocusListener);

        // The email field gets listeners only when there is no saved email. Otherwise it is filled
        // and hidden, and its text still has to pass Util.isValidEmail in isReadyToSubmit.
        if (savedUser == null || savedUser.getPrimaryEmail() == null) {
            customerEmail.addTextChangedListener(textFieldWatcher);
            customerEmail.setOnFocusChangeListener(emailFocusListener);
        } else {
            customerEmail.setText(savedUser.getPrimaryEmail());
            customerEmail.setVisibility(View.GONE);
        }

        // Formats the phone number as it is typed; both the focus listener and isReadyToSubmit
        // check the result with isValidPhoneFormatted.
        customerPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        customerPhone.addTextChangedListener(textFieldWatcher);
        customerPhone.setOnFocusChangeListener(phoneFocusListener);
    }

    public TourCheckoutStage getNextCheckoutStage() {
        return nextCheckoutStage;
    }

    /**
     * Refreshes the footer first, then accepts the reply only if there is a response with a result
     * code and no exception. NO_ERROR moves to PHONE_NUMBER. EMAIL_IN_USE, matched by id, opens
     * the sign-in dialog. Any other code does nothing further. An unusable reply shows a long
     * error toast instead.
     */
    public void handleCheckForUnqiueEmailCallback(Activity activity, ApiResponse response, ApiException exception) {
        checkoutFragment.updateFooter();
        // Basic null checking
        if (response != null && response.getResultCode() != null && exception == null) {
            if (ApiResponse.Code.NO_ERROR.equals(response.getResultCode())) {
                checkoutFragment.trackAndJumpToStage(TourCheckoutStage.PHONE_NUMBER);
            } else if (ApiResponse.Code.EMAIL_IN_USE.getId().equals(response.getResultCode().getId())) {
                // User exists in Redfin and must login.
                displayHaveWeMetDialog();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.email_verification_problem), Toast.LENGTH_LONG).show();
        }
    }

    private void displayHaveWeMetDialog() {
        // The success flag and login are ignored; the fragment rebuilds its stages in every case.
        LoginCallback loginCallback = (success, login) -> {
            checkoutFragment.rebuildStagesAfterHaveWeMetLogin();
        };

        // Prefills the dialog with the email captured in onNext; the tag passed to show names this
        // dialog in the fragment manager.
        HaveWeMetDialogFragment.IntentBuilder intentBuilder =
                HaveWeMetDialogFragment.IntentBuilder.newInstance(email, null,
                        SignInReason.TOUR_CHECKOUT_HAVE_WE_MET, null,
                        loginCallback);

        intentBuilder.show(checkoutFragment.getActivity().getSupportFragmentManager(),
                "tourCheckoutHaveWeMet");
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.HAVE_WE_MET_IMPRESSION.build());

        // focus on the email field so the user can enter their email address to use another account
        customerEmail.requestFocus();
    }

    /**
     * An exception whose code is NO_ERROR counts as no error and falls through to the result
     * checks. Among error codes, only EMAIL_IN_USE produces something the user sees.
     * VALIDATION_ERROR and INVALID_STATE are logged, and any other code is ignored, leaving the
     * stage unchanged.
     */
    public void processContactInfoSubmissionResult(ContactInfoSubmissionResult contactInfoSubmissionResult, ApiException exception) {
        if (exception != null && !exception.getErrorCode().equals(ApiResponse.Code.NO_ERROR)) {
            if (exception.getErrorCode().equals(ApiResponse.Code.EMAIL_IN_USE)) {
                displayHaveWeMetDialog();
            } else if (exception.getErrorCode().equals(ApiResponse.Code.VALIDATION_ERROR)) {
                // This is unexpected.  This should have already been validated.
                Logger.exception(exception);
            } else if (exception.getErrorCode().equals(ApiResponse.Code.INVALID_STATE)) {
                // This is unexpected.
                Logger.exception(exception);
            }
        } else if (contactInfoSubmissionResult == null) {
            Logger.d(LOG_TAG, "Null ContactInfoSubmissionResult and null error");
        } else {
            // If the checkout was initiated by an already logged in user, we'll already be logged in. Otherwise, the api will
            // return with a login and we'll need to log the user in before we continue.
            if (checkoutFragment.getCurrentLogin() == null) {
                checkoutFragment.getLoginHelper().loginNewUser(contactInfoSubmissionResult.getCustomerLogin(),
                        checkoutFragment);
            }
            checkoutFragment.getTourDataController().setWhitePagesResponse(contactInfoSubmissionResult.getWhitepagesResponse());
            // Records SMS before jumping, so getNextCheckoutStage agrees with the stage being
            // shown.
            nextCheckoutStage = TourCheckoutStage.SMS;
            checkoutFragment.trackAndJumpToStage(TourCheckoutStage.SMS);
        }
    }

    /**
     * Both handled stages return UNKNOWN; the actual move happens later, when a reply handler
     * calls trackAndJumpToStage.
     */
    @Override
    public TourCheckoutStage onNext() {
        // In CONTACT_INFO, only the name and email are captured and only the email is sent, for a
        // uniqueness check; the names wait until the phone step.
        if (checkoutFragment.getCurrentStage() == TourCheckoutStage.CONTACT_INFO) {
            firstName = customerFirstName.getText().toString();
            lastName = customerLastName.getText().toString();
            email = customerEmail.getText().toString();
            checkoutFragment.getTourDataController().checkForUniqueEmail(checkoutFragment.getCheckForUniqueEmailCallback,
                    checkoutFragment.getActivity(), email);
            return TourCheckoutStage.UNKNOWN;
        } else if (checkoutFragment.getCurrentStage() == TourCheckoutStage.PHONE_NUMBER) {
            phone = customerPhone.getText().toString();
            checkoutFragment.getTourDataController().setFirstName(firstName);
            checkoutFragment.getTourDataController().setLastName(lastName);
            checkoutFragment.getTourDataController().setEmail(email);
            // If the new phone value is different than the TourDataController's phone then
            // clear verificationCodeSent so that the user sees the 1st time SMS verification screen
            // even if they previously went through it with a different number.
            String tdcPhone = checkoutFragment.getTourDataController().getPhone();
            // Both numbers pass through cleanFormattedPhoneString before comparison, so formatting
            // differences the cleaner removes do not reset verification. A null stored phone means
            // there is nothing to compare and the flag is left alone.
            if (tdcPhone != null) {
                String cleanedTcdPhone = MultiStageTourCheckoutUtil.cleanFormattedPhoneString(tdcPhone);
                if (!cleanedTcdPhone.equals(MultiStageTourCheckoutUtil.cleanFormattedPhoneString(phone))) {
                    checkoutFragment.getTourDataController().setVerificationCodeSent(false);
                }
            }
            checkoutFragment.getTourDataController().setPhone(phone);
            // With the dedup feature on, a tracking event is logged and the duplicate-phone check
            // runs in place of a direct submit. Both paths pass the same
            // submitContactInfoCallback.
            if (bouncer.isOn(Feature.DEDUPING_PHONE_DIALOG)) {
                TrackingEventData trackingEventData = new TrackingEventDataBuilder()
                        .section("tc_phone_dedup_eligible")
                        .target("next_button")
                        .build();

                new TrackingController(false, () -> "tour_checkout_contact_info")
                        .legacyTrackEvent(trackingEventData);
                checkoutFragment.getTourDataController().checkForDuplicatePhone(
                        checkoutFragment.submitContactInfoCallback, checkoutFragment.getActivity());
            } else {
                checkoutFragment.getTourDataController().submitContactInfo(
                        checkoutFragment.submitContactInfoCallback, checkoutFragment.getActivity());
            }
            return TourCheckoutStage.UNKNOWN;
        } else {
            // This is unexpected.
            return TourCheckoutStage.UNKNOWN;
        }
    }

    @Override
    public TourCheckoutStage onPrevious() {
        // Going back from PHONE_NUMBER returns to CONTACT_INFO only for a user without a login. A
        // logged-in user, or any other stage, goes to TIME_SELECTION; for example, a logged-in
        // user on PHONE_NUMBER goes back to TIME_SELECTION.
        return (checkoutFragment.getCurrentStage() ==
                TourCheckoutStage.PHONE_NUMBER && checkoutFragment.getCurrentLogin() == null) ?
                TourCheckoutStage.CONTACT_INFO : TourCheckoutStage.TIME_SELECTION;
    }

    @Override
    public boolean isReadyToSubmit() {
        // CONTACT_INFO needs non-empty names and a valid email; a name made only of spaces still
        // counts as non-empty. PHONE_NUMBER needs a valid formatted phone. Every other stage
        // reports not ready.
        if (checkoutFragment.getCurrentStage() == TourCheckoutStage.CONTACT_INFO) {
            return !customerFirstName.getText().toString().isEmpty() &&
                    !customerLastName.getText().toString().isEmpty() &&
                    Util.isValidEmail(customerEmail.getText().toString());

        } else {
            if (checkoutFragment.getCurrentStage() == TourCheckoutStage.PHONE_NUMBER) {
                return Util.isValidPhoneFormatted(customerPhone.getText().toString());
            }
            return false;
        }
    }

    @Override
    public String getOnNextErrorMessage() {
        return "Please fill in contact information.";
    }

    @Override
    public void onStageShown() {
        // Focus goes to the phone field in PHONE_NUMBER and to the first name field in any other
        // stage.
        EditText firstField = checkoutFragment.getCurrentStage() ==
                TourCheckoutStage.PHONE_NUMBER ? customerPhone : customerFirstName;
        firstField.requestFocusFromTouch();

        // isSeen records whether the posted handler has run and the view is visible;
        // until then the first name field skips its empty-field validation
        new Handler().post(()->{ isSeen = true; });

        if (checkoutFragment == null) return;
        FragmentActivity activity = checkoutFragment.getActivity();
        if (activity == null) return;
        checkoutFragment.getContext();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // Opens the soft keyboard on the focused field; a missing activity or input method manager
        // simply skips this step.
        if (keyboard != null) keyboard.showSoftInput(firstField, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Attached to the name and phone fields, and to the email field when it is editable. Each text
     * change refreshes the fragment footer, and the before and after hooks do nothing.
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

    private final View.OnFocusChangeListener firstNameFocusListener =
            new ValidatingIsNotEmptyOnFocusChange("Please enter your first name") {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (isSeen) super.onFocusChange(view, hasFocus); // see isSeen comment in onStageShown
                    // The click event is tracked whether or not the empty-field validation ran.
                    if (hasFocus) {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.
                                CONTACT_INFO_FIRST_NAME_CLICK.build());
                    }
                }
            };

    private final View.OnFocusChangeListener lastNameFocusListener =
            new ValidatingIsNotEmptyOnFocusChange("Please enter your last name") {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Unlike the first name, the last name validates on every focus change.
                    super.onFocusChange(view, hasFocus);
                    if (hasFocus) {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.
                                CONTACT_INFO_LAST_NAME_CLICK.build());
                    }
                }
            };

    private final View.OnFocusChangeListener emailFocusListener =
            new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Validation runs only when focus leaves: an invalid email sets an error
                    // message and a valid one clears it. Gaining focus only tracks a click.
                    if (!hasFocus) {
                        EditText editText = ((EditText) v);
                        editText.setError(Util.isValidEmail(editText.getText().toString()) ? null :
                                "Please enter a valid email address");
                    } else {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_EMAIL_CLICK.build());
                    }
                }
            };

    private final View.OnFocusChangeListener phoneFocusListener =
            new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Same pattern for the phone field: an error is set or cleared on blur, using
                    // the formatted-phone check.
                    if (!hasFocus) {
                        EditText editText = ((EditText) v);
                        editText.setError(Util.isValidPhoneFormatted(editText.getText().toString()) ? null :
                                "Please enter a valid phone number");
                    } else {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PHONE_NUMBER_CLICK.build());
                    }
                }
            };
}

/*
 * Collects street address, city, ZIP code and birth month and year for the basic identity-check
 * step of the multi-stage tour checkout, checks them as the user types, and sends them off
 * asynchronously. Every field refreshes the footer on each edit and logs a tracking event when
 * clicked. Address and city get not-empty validators and ZIP gets a ZIP validator on focus change.
 * The birthday field is auto-formatted to MM/YYYY, and a successful parse stores month and year in
 * fields that onNext later reads to build the date of birth. onNext sends the request and returns
 * UNKNOWN; handleCallback takes the response and jumps to the question stage on success, or to
 * attendees or summary otherwise.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.ValidatingIsNotEmptyOnFocusChange;
import com.garraro.android.core.util.ValidatingZipOnFocusChange;
import com.garraro.android.uikit.util.DisplayUtil;

import java.time.LocalDate;
import java.util.Calendar;

public class IdologyBasicStageController extends MultiStageTourCheckoutStageController {

    private final EditText idologyBasicAddress, idologyBasicCity, idologyBasicZip, idologyBirthday;
    private final Button idologyBirthdayHelpButton;
    private final MultiStageTourCheckoutFragment checkoutFragment;
    private final IdologyBasicQuestionsData idologyBasicQuestionsData;
    private final MultiStageTourCheckoutRiftTracker tracker;
    private final DisplayUtil displayUtil;

    /**
     * Birth month (1 to 12) and year, written only by a successful isBirthdayStringValid and left
     * unchanged by a failing one; they are null until the first success.
     */
    private Integer month;
    private Integer year;

    public IdologyBasicStageController(EditText idologyBasicAddress, EditText idologyBasicCity,
                                       EditText idologyBasicZip, EditText idologyBirthday,
                                       Button idologyBirthdayHelpButton,
                                       TextView idologyBasicStageTabletTextEducation,
                                       MultiStageTourCheckoutFragment checkoutFragment,
                                       DisplayUtil displayUtil) {
        this.idologyBasicAddress = idologyBasicAddress;
        // The listener fields used here are already set, because Java runs instance field
        // initialisers before the constructor body.
        idologyBasicAddress.addTextChangedListener(textFieldWatcherForFooter);
        idologyBasicAddress.setOnClickListener(editTextClickListener);
        // The error text is resolved once, here, from the fragment's activity, so the activity
        // must be attached when this controller is built.
        idologyBasicAddress.setOnFocusChangeListener(new ValidatingIsNotEmptyOnFocusChange(checkoutFragment.getActivity().getString(R.string.address_error_message)));

        this.idologyBasicCity = idologyBasicCity;
        idologyBasicCity.addTextChangedListener(textFieldWatcherForFooter);
        idologyBasicCity.setOnClickListener(editTextClickListener);
        idologyBasicCity.setOnFocusChangeListener(new ValidatingIsNotEmptyOnFocusChange(checkoutFragment.getActivity().getString(R.string.city_error_message)));

        this.idologyBasicZip = idologyBasicZip;
        idologyBasicZip.addTextChangedListener(textFieldWatcherForFooter);
        idologyBasicZip.setOnClickListener(editTextClickListener);
        idologyBasicZip.setOnFocusChangeListener(new ValidatingZipOnFocusChange() {});

        this.idologyBirthday = idologyBirthday;
        idologyBirthday.addTextChangedListener(textFieldWatcherForFooter);
        // The birthday field has a second watcher that formats its text; both run on every change,
        // including the ones the formatter makes itself.
        idologyBirthday.addTextChangedListener(birthdayTextFieldWatcher);
        idologyBirthday.setOnClickListener(editTextClickListener);
        idologyBirthday.setOnFocusChangeListener(birthdayFocusListener);

        this.idologyBirthdayHelpButton = idologyBirthdayHelpButton;
        this.checkoutFragment = checkoutFragment;
        // One request object is reused for every submission; onNext overwrites each field it sends
        // before every submit.
        this.idologyBasicQuestionsData = new IdologyBasicQuestionsData();
        this.tracker = checkoutFragment.getTracker();
        this.displayUtil = displayUtil;
        this.idologyBirthdayHelpButton.setOnClickListener(idologyBirthdayHelpButtonListener);
        // These setup steps run last because they read checkoutFragment, tracker and displayUtil,
        // which are assigned just above.
        setupHelpIconInTitle(idologyBasicStageTabletTextEducation);
        setupTabletViewsIfNecessary();
    }

    private void setupHelpIconInTitle(TextView view) {
        Activity activity = checkoutFragment.getRedfinActivity();
        // With no activity the title text is left as the layout set it.
        if (activity == null) {
            return;
        }

        String linkTextForDescription = activity.getString(R.string.for_agent_safety);
        SpannableString linkableText = new SpannableString(linkTextForDescription);
        final int helpTextSize = linkableText.length();
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_help);
        // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan helpIcon = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The last character of the string is covered by both spans: the image span draws the help
        // icon in its place and the clickable span makes it tappable. For a 20-character string
        // both cover index 19 to 20, so the string must not be empty.
        linkableText.setSpan(helpIcon, helpTextSize - 1, helpTextSize, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        linkableText.setSpan(new ClickableSpan() {
                                 @Override
                                 public void onClick(View widget) {
                                     // The activity is looked up again at tap time, and the tap
                                     // does nothing if it is null.
                                     Activity activity = checkoutFragment.getRedfinActivity();
                                     if (activity == null) {
                                         return;
                                     }
                                     tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_TITLE_HELP.build());
                                     Util.showDialog(activity,
                                             activity.getString(R.string.why_does_redfin_verify_id),
                                             activity.getString(R.string.because_we_value_safety));
                                 }
                             }
                , helpTextSize - 1, helpTextSize, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(linkableText);
    }

    private void setupTabletViewsIfNecessary() {
        // Phones keep the layout's own sizes; only tablets get the extra padding and the fixed
        // form width.
        if (checkoutFragment == null || !displayUtil.isTablet()) {
            return;
        }

        View idologyBasicContainerLinearLayout = checkoutFragment.binding.idologyBasicStageLayout.getRoot();
        View promptLayout = checkoutFragment.binding.idologyBasicStageLayout.idologyStageBasicInfoPrompt;
        idologyBasicContainerLinearLayout.setPadding(0, 100, 0, 20);

        idologyBasicAddress.setPadding(0, 20, 0, 10);

        int viewWidth = checkoutFragment.getActivity().getResources().getDimensionPixelSize(R.dimen.tablet_stage_form_content_standard_width);
        idologyBasicContainerLinearLayout.getLayoutParams().width = viewWidth;
    }

    private boolean isBirthdayStringValid(String birthday) {
        // Only the exact MM/YYYY form passes: length 7 and exactly two parts around '/'. For
        // example "03/1990" splits into "03" and "1990", while "3/1990" fails the length check.
        if (birthday.isEmpty() || birthday.length() != 7) {
            return false;
        }
        String[] birthdayArray = birthday.split("/");
        if (birthdayArray.length != 2) {
            return false;
        }
        Integer possibleMonth;
        Integer possibleYear;
        try {
            possibleMonth = Integer.parseInt(birthdayArray[0]);
            possibleYear = Integer.parseInt(birthdayArray[1]);
        } catch (NumberFormatException e) {
            return false;
        }
        if (possibleMonth < 1 || possibleMonth > 12) {
            return false;
        }

        // The year must lie between currentYear - 125 and currentYear inclusive; the month is not
        // compared with the current date.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if (possibleYear > currentYear || possibleYear < currentYear - 125) {
            return false;
        }

        // Month and year are stored only after every check passes, so a failed parse keeps the
        // last valid pair.
        month = possibleMonth;
        year = possibleYear;
        return true;
    }

    private boolean isFormValid(String zip, String address, String city, String birthday) {
        // The && chain stops early, so the birthday, and with it month and year, is parsed only
        // once the ZIP, address and city checks pass.
        return (Util.isValidZip(zip)
                && !address.isEmpty()
                && !city.isEmpty()
                && isBirthdayStringValid(birthday));
    }

    /**
     * A valid birthday clears the error and shows the help button; an invalid one shows the error
     * and hides the button.
     */
    private void validateBirthdayField() {
        if (isBirthdayStringValid(idologyBirthday.getText().toString())) {
            idologyBirthday.setError(null);
            idologyBirthdayHelpButton.setVisibility(View.VISIBLE);
            return;
        }
        idologyBirthday.setError(checkoutFragment.getActivity().getString(R.string.birthday_field_error));
        idologyBirthdayHelpButton.setVisibility(View.GONE);
    }

    public void handleCallback(ApiResponse<IdologyBasicInfoResult> result) {
        // A null response is handled the same way as an error response.
        if (result != null && result.getResultCode() == ApiResponse.Code.NO_ERROR) {
            checkoutFragment.getTourDataController().setIdologyBasicInfoResult(result.getPayload());
            checkoutFragment.trackAndJumpToStage(TourCheckoutStage.IDOLOGY_QUESTION);
        } else {
            // On failure the questions are skipped and checkout continues without verified
            // identity; when attendees are shown, this stage is recorded as their previous stage
            // so back returns here.
            checkoutFragment.getTourDataController().setIdentityVerified(false);
            if (checkoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
                checkoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.IDOLOGY_BASIC_INFO);
                checkoutFragment.trackAndJumpToStage(TourCheckoutStage.ATTENDEES);
            } else {
                checkoutFragment.trackAndJumpToStage(TourCheckoutStage.SUMMARY);
            }
        }
    }

    /**
     * The date of birth is the first day of the stored month and year, since no day is collected;
     * month and year must have been set by a successful birthday validation, for example through
     * isReadyToSubmit, before this runs.
     */
    @Override
    public TourCheckoutStage onNext() {
        // Submission is asynchronous; the callback moves on to the next stage.
        idologyBasicQuestionsData.setDob(LocalDate.of(year, month, 1));
        idologyBasicQuestionsData.setCity(idologyBasicCity.getText().toString());

        TourDataController tourDataController = checkoutFragment.getTourDataController();
        // First and last name are not on this form; they come from what the tour data controller
        // already holds.
        idologyBasicQuestionsData.setFirstName(tourDataController.getFirstName());
        idologyBasicQuestionsData.setLastName(tourDataController.getLastName());
        idologyBasicQuestionsData.setStreetAddress(idologyBasicAddress.getText().toString());
        idologyBasicQuestionsData.setZip(idologyBasicZip.getText().toString());

        tourDataController.submitIdologyBasicInfo(idologyBasicQuestionsData, checkoutFragment.getRedfinActivity(), checkoutFragment.submitIdologyBasicInfoCallback);
        return TourCheckoutStage.UNKNOWN;
    }

    @Override
    public TourCheckoutStage onPrevious() {
        // Brokerage onboarding takes precedence over the qualification-stage check, which takes
        // precedence over the default have-agent question.
        if (checkoutFragment.getTourUseCase().shouldOpenBrokerageOnboarding()) {
            return checkoutFragment.getLastBrokerageOnboardingStage();
        }
        if (checkoutFragment.getTourDataController().getUserHasReachedOpenToRedfinQualStage()) {
            return TourCheckoutStage.OPEN_TO_REDFIN_QUESTION;
        }
        return TourCheckoutStage.HAVE_AGENT_QUESTION;
    }

    @Override
    public boolean isReadyToSubmit() {
        // When the form passes, this also refreshes month and year as a side effect, which onNext
        // depends on.
        return isFormValid(idologyBasicZip.getText().toString(),
                           idologyBasicAddress.getText().toString(),
                           idologyBasicCity.getText().toString(),
                           idologyBirthday.getText().toString());
    }

    @Override
    public void onStageShown() {
        // Focus and keyboard go to the address field, the first input.
        checkoutFragment.focusOnEditTextFieldAndShowKeyboard(idologyBasicAddress);
    }

    @Override
    public String getOnNextErrorMessage() {
        return checkoutFragment.getActivity().getString(R.string.idology_basic_toast_error);
    }

    /**
     * validateBirthdayField shows this button when the birthday is valid and hides it otherwise.
     */
    private final View.OnClickListener idologyBirthdayHelpButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = checkoutFragment.getRedfinActivity();
            if (activity == null) {
                return;
            }

            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_BIRTHDAY_HELP.build());
            Util.showDialog(activity, activity.getString(R.string.why_you_need_my_birthday),
                    activity.getString(R.string.automated_id_help_info));
        }
    };

    private final View.OnClickListener editTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves all four fields and tells them apart by comparing the clicked
            // view with each; any other view logs nothing.
            if (v.equals(idologyBasicAddress)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_ADDRESS_CLICK.build());
            } else if (v.equals(idologyBasicCity)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_CITY_CLICK.build());
            } else if (v.equals(idologyBasicZip)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_ZIPCODE_CLICK.build());
            } else if (v.equals(idologyBirthday)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_BIRTHDAY_CLICK.build());
            }
        }
    };

    private final TextWatcher textFieldWatcherForFooter = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        // Runs on every edit to any of the four fields, so the footer is refreshed after each
        // change.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {checkoutFragment.updateFooter();}

        @Override
        public void afterTextChanged(Editable s) {}
    };

    private final TextWatcher birthdayTextFieldWatcher = new TextWatcher() {
        // True when the last change removed more characters than it inserted, as a backspace does.
        private boolean userPressedBackspaceFlag = false;
        // Set just before this watcher calls setText itself, so the nested afterTextChanged that
        // setText triggers skips formatting once.
        private boolean automaticallyInsertedCharacterFlag = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            userPressedBackspaceFlag = (count > after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only digits count, so the slash and any other characters are ignored when measuring
            // the length.
            String text = s.toString().replaceAll("[^\\d]", "");

            if (automaticallyInsertedCharacterFlag) {
                automaticallyInsertedCharacterFlag = false;
            } else {
                // Example: typing 0 then 3 gives digits "03", length 2, so the text becomes "03/"
                // with the cursor at the end. Backspacing "03/" to "03" also leaves two digits,
                // but the backspace flag stops the slash being re-added, so the user can keep
                // deleting.
                boolean textIsLongEnough = ((text.length() == 2));
                if (textIsLongEnough && !userPressedBackspaceFlag) {
                    automaticallyInsertedCharacterFlag = true;
                    text = text.substring(0, 2) + "/";
                    // setText re-enters this watcher and the footer watcher before returning; the
                    // flag set just above makes that nested call skip this block.
                    idologyBirthday.setText(text);
                    idologyBirthday.setSelection(idologyBirthday.getText().length());
                }
            }

            // Validation runs as soon as the full MM/YYYY length of 7 is reached, not only on
            // focus loss.
            if (s.toString().length() == 7) {
                validateBirthdayField();
            }
        }
    };

    private final View.OnFocusChangeListener birthdayFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only losing focus validates; gaining focus leaves any shown error in place.
            if (!hasFocus) {
                validateBirthdayField();
            }
        }
    };
}

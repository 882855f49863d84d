/*
 * Collects a street address, city, zip code and a month/year birthday as one stage of a
 * multi-stage tour checkout, then submits them with the user's name for identity verification. The
 * constructor gives each field shared listeners: every edit asks the fragment to refresh its
 * footer, every tap is reported to the tracker, and losing focus runs a check for that field. The
 * birthday field also gets a watcher that inserts the slash after two digits and validates once
 * the text reaches seven characters. isBirthdayStringValid both checks the text and stores the
 * month and year that onNext later uses. handleCallback then picks the next stage from the server
 * response.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.model.idverification.IdologyBasicQuestionsData;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.ValidatingIsNotEmptyOnFocusChange;
import com.garraro.android.util.ValidatingZipOnFocusChange;

import java.time.LocalDate;
import java.util.Calendar;

public class IdologyBasicStageController extends MultiStageTourCheckoutStageController {

    private final EditText idologyBasicAddress;
    private final EditText idologyBasicCity;
    private final EditText idologyBasicZip;
    private final EditText idologyBirthday;
    private final Button idologyBirthdayHelpButton;

    private final MultiStageTourCheckoutFragment checkoutFragment;
    private final IdologyBasicQuestionsData idologyBasicQuestionsData;
    private final DisplayUtil displayUtil;
    private final MultiStageTourCheckoutRiftTracker tracker;

    /**
     * Null until a birthday first passes isBirthdayStringValid; after that they keep the last
     * valid values, even if the field is later edited to something invalid.
     */
    private Integer month;
    private Integer year;

    public IdologyBasicStageController(EditText idologyBasicAddress, EditText idologyBasicCity, EditText idologyBasicZip, EditText idologyBirthday,
                                       Button idologyBirthdayHelpButton, TextView idologyTitle, MultiStageTourCheckoutFragment checkoutFragment, DisplayUtil displayUtil) {
        this.idologyBasicAddress = idologyBasicAddress;
        idologyBasicAddress.addTextChangedListener(textFieldWatcherForFooter);
        idologyBasicAddress.setOnClickListener(editTextClickListener);
        idologyBasicAddress.setOnFocusChangeListener(
                new ValidatingIsNotEmptyOnFocusChange(checkoutFragment.getActivity().getString(R.string.address_error_message)));

        this.idologyBasicCity = idologyBasicCity;
        idologyBasicCity.addTextChangedListener(textFieldWatcherForFooter);
        idologyBasicCity.setOnClickListener(editTextClickListener);
        idologyBasicCity.setOnFocusChangeListener(
                new ValidatingIsNotEmptyOnFocusChange(checkoutFragment.getActivity().getString(R.string.city_error_message)));

        this.idologyBasicZip = idologyBasicZip;
        idologyBasicZip.addTextChangedListener(textFieldWatcherForFooter);
        idologyBasicZip.setOnClickListener(editTextClickListener);
        idologyBasicZip.setOnFocusChangeListener(new ValidatingZipOnFocusChange() {});

        this.idologyBirthday = idologyBirthday;
        idologyBirthday.addTextChangedListener(textFieldWatcherForFooter);
        // The birthday field has two text watchers: the shared one refreshes the footer, and the
        // second formats and validates the MM/YYYY text.
        idologyBirthday.addTextChangedListener(birthdayTextFieldWatcher);
        idologyBirthday.setOnClickListener(editTextClickListener);
        idologyBirthday.setOnFocusChangeListener(birthdayFocusListener);

        this.idologyBirthdayHelpButton = idologyBirthdayHelpButton;

        this.checkoutFragment = checkoutFragment;
        // Created once and reused; onNext sets its date of birth, names, address, city and zip
        // again on each submission.
        this.idologyBasicQuestionsData = new IdologyBasicQuestionsData();
        this.tracker = checkoutFragment.getTracker();
        this.displayUtil = displayUtil;

        idologyBirthdayHelpButton.setOnClickListener(idologyBirthdayHelpButtonListener);
        // These run last because they read checkoutFragment, tracker, displayUtil and the address
        // field, which are all assigned above.
        setupHelpIconInTitle(idologyTitle);
        setupTabletViewsIfNecessary();
    }

    private final View.OnClickListener idologyBirthdayHelpButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Activity activity = checkoutFragment.getRedfinActivity();
            if (activity == null) return;
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_BIRTHDAY_HELP.build());
            Util.showDialog(activity, activity.getString(R.string.why_you_need_my_birthday), activity.getString(R.string.automated_id_help_info));
        }
    };

    private final View.OnClickListener editTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener instance serves all four fields, so the tapped view is matched against
            // each field to choose the tracking event; any other view is ignored.
            if (view.equals(idologyBasicAddress)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_ADDRESS_CLICK.build());
            } else if (view.equals(idologyBasicCity)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_CITY_CLICK.build());
            } else if (view.equals(idologyBasicZip)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_ZIPCODE_CLICK.build());
            } else if (view.equals(idologyBirthday)) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_BIRTHDAY_CLICK.build());
            }
        }
    };

    private final TextWatcher textFieldWatcherForFooter = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkoutFragment.updateFooter();
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    private final TextWatcher birthdayTextFieldWatcher = new TextWatcher() {

        // Both flags are state of this watcher and persist across callbacks. The first records
        // whether the last change removed characters. The second marks the setText call below, so
        // the nested callback it triggers does not format the text again.
        private boolean userPressedBackspaceFlag = false;
        private boolean automaticallyInsertedCharacterFlag = false;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // A deletion replaces count characters with fewer. For example, one backspace gives
            // count 1 and after 0, so the flag is set and no slash is re-added after deleting back
            // to two digits.
            userPressedBackspaceFlag = count > after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            String userEnteredStr = s.toString().replaceAll("[^\\d]", "");

            if (!automaticallyInsertedCharacterFlag) {
                // Example: typing "0" then "3" leaves two digits with no deletion, so the text
                // becomes "03/" with the cursor at the end. setText fires this watcher again, and
                // because the flag is set, that nested call only clears the flag.
                if (userEnteredStr.length() == 2 && !userPressedBackspaceFlag) {
                    automaticallyInsertedCharacterFlag = true;
                    String numWithSlash = userEnteredStr.substring(0,2) + "/";
                    idologyBirthday.setText(numWithSlash);
                    idologyBirthday.setSelection(idologyBirthday.getText().length());
                }
            } else {
                automaticallyInsertedCharacterFlag = false;
            }

            // Seven characters is the full MM/YYYY form, such as "03/1985". Validating at that
            // length shows the error or the help button without waiting for focus to leave.
            if (s.toString().length() == 7) {
                validateBirthdayField();
            }

        }
    };

    private final View.OnFocusChangeListener birthdayFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                validateBirthdayField();
            }
        }
    };

    /**
     * Makes the last character of the title string an icon that opens an explanation dialog. The
     * image span and the click span both cover only that one character. With no activity, the
     * title keeps whatever text the layout gave it.
     */
    private void setupHelpIconInTitle(TextView idologyTitle) {

        final Activity activity = checkoutFragment.getRedfinActivity();
        if (activity == null) return;

        final String fullMessage = activity.getString(R.string.for_agent_safety);
        final SpannableString spannableMessage = new SpannableString(fullMessage);

        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_help);
        // Setting bounds is required because a drawable's bounds start empty, so without this
        // ImageSpan would draw nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        spannableMessage.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                fullMessage.length() - 1, fullMessage.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableMessage.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                final Activity activity = checkoutFragment.getRedfinActivity();
                if (activity == null) return;
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_BASIC_TITLE_HELP.build());
                Util.showDialog(activity, activity.getString(R.string.why_does_redfin_verify_id), activity.getString(R.string.because_we_value_safety));
            }
        }, fullMessage.length() - 1, fullMessage.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod passes touches on the text to the ClickableSpan; without it the icon
        // would not respond to taps.
        idologyTitle.setMovementMethod(LinkMovementMethod.getInstance());
        idologyTitle.setText(spannableMessage);
    }

    /**
     * On tablets only, this pads the stage root and the address field and fixes the root's width
     * to the standard tablet form width. Phone layouts are left unchanged. The padding values are
     * in pixels.
     */
    private void setupTabletViewsIfNecessary() {

        if (checkoutFragment == null) return;

        if (!displayUtil.isTablet()) return;

        View idologyBasicStageLayoutRoot = checkoutFragment.binding.idologyBasicStageLayout.getRoot();
        TextView idologyStageBasicInfoPrompt = checkoutFragment.binding.idologyBasicStageLayout.idologyStageBasicInfoPrompt;

        // move the title down and change its position
        idologyBasicStageLayoutRoot.setPadding(0, 100, 0, 20);
        idologyBasicAddress.setPadding(0, 20, 0, 10);

        // Use the standard tablet form width for the stage layout
        int tabletTourCheckoutFormWidthStandard =
                checkoutFragment.getActivity().getResources().getDimensionPixelSize(R.dimen.tablet_stage_form_content_standard_width);
        idologyBasicStageLayoutRoot.getLayoutParams().width = tabletTourCheckoutFormWidthStandard;
    }

    /**
     * Accepts seven characters made of exactly one slash-separated month and year, with the month
     * from 1 to 12. The year must be between the current year minus 125 and the current year,
     * inclusive. On success it also stores the month and year, so each call has a side effect.
     * Examples: "03/1985" passes and stores 3 and 1985; "13/1985" fails on the month; "3/19850"
     * splits into "3" and "19850" and fails on the year.
     */
    private boolean isBirthdayStringValid(String birthday) {
        if (birthday.isEmpty() || birthday.length() != 7) return false;
        String[] splitString = birthday.split("/");

        // Text with no slash or several slashes fails here; for example, "031/9/5" splits into
        // three parts.
        if (splitString.length != 2) return false;

        Integer birthdayMonth;
        Integer birthdayYear;
        try {
            birthdayMonth = Integer.parseInt(splitString[0]);
            birthdayYear = Integer.parseInt(splitString[1]);
        } catch (NumberFormatException e) {
            return false;
        }
        if (birthdayMonth < 1 || birthdayMonth > 12) return false;

        Calendar calendar = Calendar.getInstance();
        if (birthdayYear > calendar.get(Calendar.YEAR) || birthdayYear < calendar.get(Calendar.YEAR) - 125) {
            return false;
        } else {
            month = birthdayMonth;
            year = birthdayYear;
            return true;
        }
    }

    /**
     * The && short-circuits, so the birthday check runs, and refreshes the stored month and year,
     * only when the zip, address and city checks pass.
     */
    private boolean isFormValid(String zip, String address, String city, String birthday) {
        return Util.isValidZip(zip) && !address.isEmpty() && !city.isEmpty() && isBirthdayStringValid(birthday);
    }

    /**
     * Called from the watcher at seven characters and when focus is lost. A valid birthday clears
     * the error and shows the help button; an invalid one sets the error and hides the button with
     * GONE, so it takes no space.
     */
    private void validateBirthdayField() {
        if (isBirthdayStringValid(idologyBirthday.getText().toString())) {
            idologyBirthday.setError(null);
            idologyBirthdayHelpButton.setVisibility(View.VISIBLE);
        } else {
            idologyBirthday.setError(checkoutFragment.getActivity().getString(R.string.birthday_field_error));
            idologyBirthdayHelpButton.setVisibility(View.GONE);
        }
    }

    /**
     * On success, stores the payload and moves to the question stage. A null response or any code
     * other than NO_ERROR marks the identity as unverified and skips the questions. The flow then
     * goes to attendees, recording this stage as where attendees goes back to, or straight to the
     * summary.
     */
    public void handleCallback(ApiResponse<IdologyBasicInfoResult> response) {
        if (response != null && response.getResultCode() == ApiResponse.Code.NO_ERROR) {
            checkoutFragment.getTourDataController().setIdologyBasicInfoResult(response.getPayload());
            checkoutFragment.trackAndJumpToStage(TourCheckoutStage.IDOLOGY_QUESTION);
        } else {
            checkoutFragment.getTourDataController().setIdentityVerified(false); // identity was not verified. So set it to false
            if (checkoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
                checkoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.IDOLOGY_BASIC_INFO);
                checkoutFragment.trackAndJumpToStage(TourCheckoutStage.ATTENDEES);
            } else {
                checkoutFragment.trackAndJumpToStage(TourCheckoutStage.SUMMARY);
            }
        }
    }

    /**
     * Fills the request from the form and from the first and last name already held by the tour
     * data controller, then submits it. The month and year come from the last successful birthday
     * check, so "03/1985" gives 1 March 1985.
     */
    @Override
    public TourCheckoutStage onNext() {

        // Only the month and year of birth are collected, so the day is set to the first of the month
        idologyBasicQuestionsData.setDob(LocalDate.of(year, month, 1));
        idologyBasicQuestionsData.setCity(idologyBasicCity.getText().toString());
        TourDataController tourDataController = checkoutFragment.getTourDataController();
        idologyBasicQuestionsData.setFirstName(tourDataController.getFirstName());
        idologyBasicQuestionsData.setLastName(tourDataController.getLastName());
        idologyBasicQuestionsData.setStreetAddress(idologyBasicAddress.getText().toString());
        idologyBasicQuestionsData.setZip(idologyBasicZip.getText().toString());

        tourDataController.submitIdologyBasicInfo(idologyBasicQuestionsData, checkoutFragment.getRedfinActivity(),
                checkoutFragment.submitIdologyBasicInfoCallback);
        return TourCheckoutStage.UNKNOWN; // handler will take it to the right spot in the flow
    }

    /**
     * Returns to the last brokerage onboarding stage when that flow applies. Otherwise it returns
     * to one of two question stages, chosen by the data controller's reached-stage flag.
     */
    @Override
    public TourCheckoutStage onPrevious() {

        if (checkoutFragment.getTourUseCase().shouldOpenBrokerageOnboarding()) {
            return checkoutFragment.getLastBrokerageOnboardingStage();
        }

        return checkoutFragment.getTourDataController().getUserHasReachedOpenToRedfinQualStage() ? TourCheckoutStage.OPEN_TO_REDFIN_QUESTION :
                TourCheckoutStage.HAVE_AGENT_QUESTION;
    }

    @Override
    public boolean isReadyToSubmit() {
        return isFormValid(idologyBasicZip.getText().toString(),
                idologyBasicAddress.getText().toString(), idologyBasicCity.getText().toString(), idologyBirthday.getText().toString());
    }

    @Override
    public void onStageShown() {
        checkoutFragment.focusOnEditTextFieldAndShowKeyboard(idologyBasicAddress);
    }

    @Override
    public String getOnNextErrorMessage() {
        return checkoutFragment.getActivity().getString(R.string.idology_basic_toast_error);
    }
}

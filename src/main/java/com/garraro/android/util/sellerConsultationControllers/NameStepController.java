/*
 * Drives the name step of the multi-step seller consultation flow held by
 * SellerConsultMultiStepFragment. The constructor finds the title, the subtitle and the two name
 * fields inside the given scroll view. setupView must run before the step is usable, because it
 * shows the view, attaches the focus, text and editor listeners, and wires the shared footer
 * button. Each name field hides its hint when it loses focus and sets an error if it is left
 * empty, and it shows the hint again after a delay when it regains focus. Tapping the footer
 * button logs a click, puts the footer into its loading state, copies both names into the shared
 * SellerConsultationUserData and moves the fragment on to the contact-info step.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.Util;

/**
 * A NameStepController is responsible for rendering and setting up the name step view.
 */
public class NameStepController extends SellerConsultStepController {

    /**
     * Attached to the shared footer button in setupView, so it only fires once this step has been
     * set up. The inquiry source goes into the tracking params as its string form, or as an empty
     * string when the fragment has none.
     */
    private final View.OnClickListener footerCTAOnNameViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("name_form")
                    .target("next_button")
                    .clickResult("submit")
                    .params(RiftUtil.getParamMap("inquiry_source",
                            msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());

            // swap out button for spinner
            footerController.setFooterToLoadingState();

            // Names are stored exactly as typed, including empty strings; the focus listeners
            // below only set an error message and do not stop this handler.
            userData.setFirstNameOfCustomer(firstNameEditText.getText().toString());
            userData.setLastNameOfCustomer(lastNameEditText.getText().toString());

            // The user data is written before the jump is requested, so it already holds both
            // names when the contact-info step is asked for.
            msscFrag.jumpForwardToStep(SellerConsultStep.CONTACT_INFO);
        }
    };

    /**
     * Both branches act on the first-name field, and the cast of v to EditText relies on this
     * listener being installed only on firstNameEditText, as setupView does.
     */
    private final View.OnFocusChangeListener firstNameFocusListener = new View.OnFocusChangeListener() {

        public void onFocusChange(View v, boolean hasFocus) {

            if (!hasFocus) {
                // When first name does not have focus, hide the hint...
                firstNameEditText.setHint("");

                // And validate the input. If field is not blank, remove any error
                EditText firstName = (EditText) v;
                // Only an empty string counts as missing, so a name of only spaces clears the
                // error. Example: "" gets the first-name error message, while "A" gets null.
                firstName.setError(!firstName.getText().toString().isEmpty() ? null : msscFrag.getString(R.string.mssc_firstname_error));
            } else {
                // Show the hint after a delay
                firstNameEditText.postDelayed(new Runnable() {
                    // Runs editTextDelayTime milliseconds after focus is gained, and sets the hint
                    // only if the field still has focus then.
                    @Override
                    public void run() {
                        if (firstNameEditText.hasFocus()) {
                            firstNameEditText.setHint(msscFrag.getString(R.string.first_name));
                        }
                    }
                }, editTextDelayTime);
            }
        }
    };

    /**
     * Mirrors the first-name listener for the last-name field, with its own hint and error
     * strings.
     */
    private final View.OnFocusChangeListener lastNameFocusListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                // When last name does not have focus, hide the hint...
                lastNameEditText.setHint("");

                // And validate the input. If field is not blank, remove any error
                EditText lastName = (EditText) v;
                lastName.setError(!lastName.getText().toString().isEmpty() ? null : msscFrag.getString(R.string.mssc_lastname_error));
            } else {
                // Show the hint after a delay
                lastNameEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (lastNameEditText.hasFocus()) {
                            lastNameEditText.setHint(msscFrag.getString(R.string.last_name));
                        }
                    }
                }, editTextDelayTime);
            }
        }
    };

    private final ScrollView nameView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextInputEditText firstNameEditText;
    private final TextInputEditText lastNameEditText;
    private final Button footerCTA;
    /**
     * Delay in milliseconds before a focused field shows its hint. It is passed straight to
     * postDelayed, so it must be non-null when it is unboxed.
     */
    private final Integer editTextDelayTime;

    private final FooterController footerController;
    private final SellerConsultationUserData userData;
    private final TrackingController trackingController;
    private final SellerConsultMultiStepFragment msscFrag;

    public NameStepController(ScrollView nameView,
                              Button footerCTA,
                              Integer editTextDelayTime,
                              FooterController footerController,
                              SellerConsultationUserData userData,
                              TrackingController trackingController,
                              SellerConsultMultiStepFragment msscFrag) {

        // findViewById returns null for an id that is not in the layout, so the view passed in
        // must contain all four of these ids.
        this.nameView = nameView;
        this.titleView = nameView.findViewById(R.id.mssc_name_title);
        this.subtitleView = nameView.findViewById(R.id.mssc_name_subtitle);
        this.firstNameEditText = nameView.findViewById(R.id.mssc_first_name);
        this.lastNameEditText = nameView.findViewById(R.id.mssc_last_name);

        this.footerCTA = footerCTA;
        this.editTextDelayTime = editTextDelayTime;
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
    }

    @Override
    public void setupView() {
        nameView.setVisibility(View.VISIBLE);

        // Picks the title and subtitle text from the user data through the base-class helper, with
        // the name intro string as its input.
        updateTitleTextForChosenListingRequestType(userData, titleView, subtitleView, R.string.mssc_name_intro);

        // Track focus + updates
        firstNameEditText.setOnFocusChangeListener(firstNameFocusListener);
        // addTextChangedListener adds to the existing watchers rather than replacing them, so each
        // call of setupView attaches the fragment's shared watcher again. The focus and editor
        // listener setters replace any earlier listener.
        firstNameEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        firstNameEditText.setOnEditorActionListener(msscFrag.textEditorAction);
        lastNameEditText.setOnFocusChangeListener(lastNameFocusListener);
        lastNameEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        lastNameEditText.setOnEditorActionListener(msscFrag.textEditorAction);

        // Immediately put focus on first name and open the keyboard
        firstNameEditText.requestFocus();
        // Opened right after focus moves to the first-name field. That focus change has already
        // fired the focus listener, which scheduled the delayed hint.
        Util.openKeyboard(msscFrag.getRedfinActivity());

        //  Update step tracking and setup button
        msscFrag.setCurrentStep(SellerConsultStep.NAME);
        // setCurrentStep runs first, so the footer refresh happens with the fragment already on
        // the name step.
        footerController.updateFooter();

        // Replaces whatever click listener an earlier step left on the shared footer button.
        footerCTA.setOnClickListener(footerCTAOnNameViewOnClickListener);

        // Track custom impression
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .shouldSendToFA(false)
                        .params(RiftUtil.getParamMap("inquiry_source",
                                msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                        .build());
    }
}

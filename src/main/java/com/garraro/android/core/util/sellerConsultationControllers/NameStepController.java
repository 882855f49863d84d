/*
 * Runs the name step of a multi-step seller consultation form. setupView shows the name screen,
 * wires both name fields and the shared footer button, marks NAME as the fragment's current step,
 * refreshes the footer and logs an impression. The footer button's listener copies both fields
 * into the shared user-data object and asks the fragment to jump to the contact-info step. Each
 * field's focus listener clears its hint and flags an empty value on blur, and sets the hint after
 * a delay on focus. The fragment's text watcher and editor-action listener are the same objects
 * the other step controllers attach to their fields.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.Util;

public class NameStepController extends SellerConsultStepController {

    /**
     * Root of the name screen. The title, subtitle and both fields are looked up inside it once in
     * the constructor, so it must already contain those ids.
     */
    private final ScrollView nameView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextInputEditText firstNameEditText;
    private final TextInputEditText lastNameEditText;
    private final Button footerCTA;
    /**
     * Delay in milliseconds before a focused field's hint is set. It is auto-unboxed when passed
     * to postDelayed, so it must not be null.
     */
    private final Integer editTextDelayTime;
    private final FooterController footerController;
    /**
     * Shared form state. This step reads it to pick the title text and writes the first and last
     * name into it on submit.
     */
    private final SellerConsultationUserData userData;
    private final TrackingController trackingController;
    /**
     * Hosting fragment. It owns the current-step marker, step navigation, the shared text watcher
     * and editor-action listener, and the inquiry source sent with every tracking event here.
     */
    private final SellerConsultMultiStepFragment msscFrag;

    /**
     * Only stores references and looks up child views. No listener is attached until setupView
     * runs.
     */
    public NameStepController(ScrollView nameView,
                              Button footerCTA,
                              Integer editTextDelayTime,
                              FooterController footerController,
                              SellerConsultationUserData userData,
                              TrackingController trackingController,
                              SellerConsultMultiStepFragment msscFrag){

        this.nameView = nameView;
        this.titleView = nameView.findViewById(R.id.mssc_name_title);
        this.subtitleView = nameView.findViewById(R.id.mssc_name_subtitle);
        this.firstNameEditText = nameView.findViewById(R.id.mssc_first_name);
        this.lastNameEditText = nameView.findViewById(R.id.mssc_last_name );

        this.footerCTA = footerCTA;
        this.editTextDelayTime = editTextDelayTime;
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
    }

    /**
     * Called each time the flow lands on this step, so every listener it sets must be safe to set
     * again.
     */
    @Override
    public void setupView(){
        nameView.setVisibility(View.VISIBLE);
        // The base-class helper sets the title and subtitle from the user data, with the name
        // intro string resource passed in.
        updateTitleTextForChosenListingRequestType(
                userData,
                titleView,
                subtitleView,
                R.string.mssc_name_intro
        );


        // addTextChangedListener appends to the field's watcher list, so the fragment's shared
        // watcher is removed first and stays registered once per field. The focus and editor-action
        // listeners replace the earlier ones.
        firstNameEditText.setOnFocusChangeListener(firstNameFocusListener);
        firstNameEditText.removeTextChangedListener(msscFrag.textFieldWatcher);
        firstNameEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        firstNameEditText.setOnEditorActionListener(msscFrag.textEditorAction);
        lastNameEditText.setOnFocusChangeListener(lastNameFocusListener);
        lastNameEditText.removeTextChangedListener(msscFrag.textFieldWatcher);
        lastNameEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        lastNameEditText.setOnEditorActionListener(msscFrag.textEditorAction);

        // If the field did not already have focus, this fires firstNameFocusListener with hasFocus
        // true, which schedules the first-name hint. Focus is set before the keyboard opens so the
        // keyboard targets this field.
        firstNameEditText.requestFocus();
        Util.openKeyboard(msscFrag.getRedfinActivity());
        // The step is marked before the footer is refreshed.
        msscFrag.setCurrentStep(SellerConsultStep.NAME);
        footerController.updateFooter();

        // The footer button is shared with the other steps, and setOnClickListener replaces
        // whatever listener the previous step left on it.
        footerCTA.setOnClickListener(footerCTAOnNameViewOnClickListener);
        // When the fragment has no inquiry source, an empty string is sent instead, so this key
        // never gets a null value.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .shouldSendToFA(false)
                        .params(RiftUtil.getParamMap(
                                "inquiry_source",
                                msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                        ))
                        .build()
        );
    }

    /**
     * Logs the click first, then shows the loading footer, saves the field text and moves to
     * CONTACT_INFO.
     */
    private final View.OnClickListener footerCTAOnNameViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("name_form")
                            .target("next_button")
                            .clickResult("submit")
                            .params(RiftUtil.getParamMap(
                                    "inquiry_source",
                                    msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                            ))
                            .build()
            );
            footerController.setFooterToLoadingState();
            // Stored exactly as typed, untrimmed. An empty field is saved as an empty string.
            userData.setFirstNameOfCustomer(firstNameEditText.getText().toString());
            userData.setLastNameOfCustomer(lastNameEditText.getText().toString());
            msscFrag.jumpForwardToStep(SellerConsultStep.CONTACT_INFO);
        }
    };

    /**
     * On blur, clears the hint and shows an error only when the text is empty. For example,
     * leaving the field with "" sets mssc_firstname_error, while " " counts as filled because
     * isEmpty does not trim. On focus, the first-name hint appears after editTextDelayTime.
     */
    private final View.OnFocusChangeListener firstNameFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                firstNameEditText.setHint("");
                EditText et = (EditText)view;
                final String errorMessage = et.getText().toString().isEmpty() ?
                        msscFrag.getString(R.string.mssc_firstname_error) : null;

                // A null message clears any error shown earlier.
                et.setError(errorMessage);
            } else {
                firstNameEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set only if the field still has focus when the delay ends.
                        if (firstNameEditText.hasFocus()) {
                            firstNameEditText.setHint(msscFrag.getString(R.string.first_name));
                        }
                    }
                }, editTextDelayTime);
            }
        }
    };

    /**
     * Same rules as firstNameFocusListener, applied to the last-name field with its own error and
     * hint strings.
     */
    private final View.OnFocusChangeListener lastNameFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                lastNameEditText.setHint("");
                EditText lastNameEditText = (EditText)view;
                final String errorMessage = lastNameEditText.getText().toString().isEmpty() ?
                        msscFrag.getString(R.string.mssc_lastname_error) : null;

                lastNameEditText.setError(errorMessage);
            } else {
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
}

/*
 * Drives the out-of-service step of the seller consultation flow: it shows a headline built from
 * the property zip code and collects an email address. setupView shows the view, wires the email
 * field and the shared footer button, and logs an impression that includes the zip code. Tapping
 * the footer logs a click, sets the footer to loading, closes the keyboard and sends the email and
 * zip through SendFeedbackTask. The task's outcome then reaches the callback built by
 * handleSignUpEmailForOutOfServiceNotice, which either advances to the out-of-service notify step
 * or brings the footer back.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.SendFeedbackTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.Util;

import java.util.Map;

public class OOAStepController extends SellerConsultStepController {

    /**
     * Nothing in this handler takes the footer out of its loading state; that is left to the
     * callback handed to the task.
     */
    private final View.OnClickListener footerCTAOnOutOfServiceViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("signup_form")
                    .target("submit_cta")
                    .clickResult("submit")
                    .params(RiftUtil.getParamMap("inquiry_source",
                            msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""))
                    .build());

            // swap out button for spinner
            footerController.setFooterToLoadingState();

            // Hide keyboard
            Util.closeKeyboard(msscFrag.getRedfinActivity());

            // The email is sent as typed. The focus listener's validity check only sets an error
            // and does not gate this send.
            String email = emailEditText.getText().toString();
            // Read from the shared user data and passed to the task unchanged.
            String zipCode = userData.getZipOfCustomerProperty();

            // Only the first four arguments carry data here, and the remaining five are passed as
            // null. The task's result or error is delivered to the callback built below.
            new SendFeedbackTask(msscFrag.getActivity(),
                    handleSignUpEmailForOutOfServiceNotice(msscFrag),
                    email,
                    zipCode,
                    null,
                    null,
                    null,
                    null,
                    null).execute();
        }
    };

    /**
     * Attached to the email field in setupView. Losing focus clears the hint and validates the
     * address with Util.isValidEmail.
     */
    private final View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                // Remove hint
                emailEditText.setHint("");

                // Validate
                EditText email = (EditText) v;
                // Text that the validator rejects gets the email error message, while valid text
                // clears any error.
                email.setError(Util.isValidEmail(email.getText().toString()) ? null : msscFrag.getString(R.string.mssc_email_error));

            } else {
                // Show the hint after a delay
                emailEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sets the hint once the delay passes, with no check of the field's
                        // current focus.
                        emailEditText.setHint(msscFrag.getString(R.string.mssc_ooa_email_edit_text_hint));
                    }
                }, editTextDelayTime);
            }
        }
    };

    private final ScrollView outOfServiceView;
    private final TextView outOfServiceHeadlineZip;
    private final TextInputEditText emailEditText;
    private final Button footerCTA;
    /**
     * Milliseconds to wait before showing the email hint; this value is unboxed when it is passed
     * to postDelayed.
     */
    private final Integer editTextDelayTime;

    private final FooterController footerController;
    private final SellerConsultationUserData userData;
    private final TrackingController trackingController;
    private final SellerConsultMultiStepFragment msscFrag;

    public OOAStepController(ScrollView outOfServiceView,
                             Button footerCTA,
                             Integer editTextDelayTime,
                             FooterController footerController,
                             SellerConsultationUserData userData,
                             TrackingController trackingController,
                             SellerConsultMultiStepFragment msscFrag) {
        this.outOfServiceView = outOfServiceView;
        this.outOfServiceHeadlineZip = outOfServiceView.findViewById(R.id.mssc_out_of_service_headline_zip);
        this.emailEditText = outOfServiceView.findViewById(R.id.mssc_email);
        this.footerCTA = footerCTA;
        this.editTextDelayTime = editTextDelayTime;
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
    }

    @Override
    public void setupView() {
        outOfServiceView.setVisibility(View.VISIBLE);
        String zipCode = userData.getZipOfCustomerProperty();
        // Example: a null zip puts the your-area string into the headline, while a zip such as
        // 98101 is inserted as is.
        outOfServiceHeadlineZip.setText(msscFrag.getString(R.string.mssc_ooa_not_in_area_yet,
                zipCode == null ? msscFrag.getString(R.string.sc_your_area) : zipCode));

        // addTextChangedListener adds another watcher on each call, while the focus and editor
        // listener setters replace earlier ones.
        emailEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        emailEditText.setOnFocusChangeListener(emailFocusListener);
        emailEditText.setOnEditorActionListener(msscFrag.textEditorAction);
        emailEditText.requestFocus();

        // Opened after focus moves to the email field; that focus change also fires
        // emailFocusListener, which schedules the hint.
        Util.openKeyboard(msscFrag.getRedfinActivity());

        //  Update step tracking and setup button
        msscFrag.setCurrentStep(SellerConsultStep.OUT_OF_SERVICE);
        footerController.updateFooter();
        footerCTA.setOnClickListener(footerCTAOnOutOfServiceViewOnClickListener);

        // The impression carries the zip code alongside the inquiry source. The zip is read again
        // from the user data rather than reused from above.
        Map<String, String> paramMap = RiftUtil.getParamMap("zipcode", userData.getZipOfCustomerProperty(),
                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : "");
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(paramMap)
                .shouldSendToFA(false)
                .build());
    }

    /**
     * Outcomes: a thrown error is logged and shown in a network dialog. NO_ERROR advances. A null
     * result code restores the footer. Any other code is logged, shown and restores the footer.
     */
    private Callback<ApiResponse<String>> handleSignUpEmailForOutOfServiceNotice(SellerConsultMultiStepFragment fragment) {
        // The callback is built around the fragment passed in, while its body uses the msscFrag
        // field. When it is called from the footer click, both are the same fragment.
        return new FragmentStateCheckedCallback<ApiResponse<String>>(fragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<String> result, Throwable error) {
                // When an error is present, the result is not read at all.
                if (error != null) {
                    Logger.exception(error);
                    Util.showNetworkExceptionDialog(msscFrag.getActivity(), error, false);
                } else if (result.getResultCode() == null || result.getResultCode() == ApiResponse.Code.NO_ERROR) {
                    // Reaching this test means the code is either NO_ERROR or null, so the else
                    // branch handles only the null code.
                    if (result.getResultCode() == ApiResponse.Code.NO_ERROR) {
                        // Forward to OOA Success view if feedback was sent to backend
                        msscFrag.jumpForwardToStep(SellerConsultStep.OUT_OF_SERVICE_NOTIFY);
                    } else {
                        footerController.updateFooter();
                    }
                } else {
                    // Logged and shown; the footer is restored so the user can submit again.
                    IllegalStateException sendError =
                            new IllegalStateException(
                                    "In Seller Consultation - Out Of Service, error thrown sending feedback + " +
                                            result.getResultCode().toString() + " - " + result.getErrorMessage());
                    // The wrapped exception message carries both the result code and the server
                    // error message, so the logged exception records them.
                    Logger.exception(sendError);
                    footerController.updateFooter();
                    Util.showNetworkExceptionDialog(msscFrag.getActivity(), sendError, false);
                }
            }
        };
    }
}

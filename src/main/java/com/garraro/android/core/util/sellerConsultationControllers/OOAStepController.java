/*
 * Runs the out-of-service-area step, where the user enters an email address. setupView puts the
 * property zip, or a generic area phrase, into the headline; wires the email field and the shared
 * footer button; marks the step current; and logs an impression that includes the zip. Submitting
 * sends the email and zip through a SendFeedbackTask. Its callback either advances to the notify
 * step or restores the footer and reports the error. The email field's focus listener validates
 * the address on blur.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.SendFeedbackTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

import java.util.Map;

public class OOAStepController extends SellerConsultStepController {

    private final ScrollView outOfServiceView;
    private final TextView outOfServiceHeadlineZip;
    private final TextInputEditText emailEditText;
    private final Button footerCTA;
    /**
     * Delay in milliseconds before the email hint is set after the field gains focus.
     */
    private final Integer editTextDelayTime;
    private final FooterController footerController;
    /**
     * Source of the zip used in the headline, the impression and the submitted request.
     */
    private final SellerConsultationUserData userData;
    private final TrackingController trackingController;
    private final SellerConsultMultiStepFragment msscFrag;

    public OOAStepController(ScrollView outOfServiceView,
                             Button footerCTA,
                             Integer editTextDelayTime,
                             FooterController footerController,
                             SellerConsultationUserData userData,
                             TrackingController trackingController,
                             SellerConsultMultiStepFragment msscFrag){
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
    public void setupView(){
        this.outOfServiceView.setVisibility(View.VISIBLE);
        // Initial setup
        // Use zipcode if available.
        // Otherwise use area
        Object zipCode = userData.getZipOfCustomerProperty();
        // The zip object is formatted directly into the headline string. When it is null, the
        // your-area string takes its place.
        outOfServiceHeadlineZip.setText(msscFrag.getString(
                R.string.mssc_ooa_not_in_area_yet,
                zipCode == null ? msscFrag.getString(R.string.sc_your_area) : zipCode)
        );

        emailEditText.removeTextChangedListener(msscFrag.textFieldWatcher);
        emailEditText.addTextChangedListener(msscFrag.textFieldWatcher);

        emailEditText.setOnFocusChangeListener(emailFocusListener);

        emailEditText.setOnEditorActionListener(msscFrag.textEditorAction);
        emailEditText.requestFocus();

        Util.openKeyboard(msscFrag.getRedfinActivity());

        // The step is marked before the footer is refreshed, as in the other steps.
        msscFrag.setCurrentStep(SellerConsultStep.OUT_OF_SERVICE);

        footerController.updateFooter();

        footerCTA.setOnClickListener(footerCTAOnOutOfServiceViewOnClickListener);
        // Unlike the other steps' impressions, this one also carries the zip next to
        // inquiry_source.
        Map<String, String> paramsMap = RiftUtil.getParamMap(
                "zipcode",
                userData.getZipOfCustomerProperty(),
                "inquiry_source",
                msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
        );
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(paramsMap)
                .shouldSendToFA(false)
                .build()
        );
    }
    /**
     * Logs the click, shows the loading footer, hides the keyboard and sends the email and zip.
     * The step changes only in the callback, so the loading footer stays until the request
     * returns.
     */
    private final View.OnClickListener footerCTAOnOutOfServiceViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("signup_form")
                            .target("submit_cta")
                            .clickResult("submit")
                            .params(RiftUtil.getParamMap(
                                    "inquiry_source",
                                    msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                            ))
                            .build()
            );
            footerController.setFooterToLoadingState();
            Util.closeKeyboard(msscFrag.getRedfinActivity());
            // The email is passed as typed, together with the zip from the user data. The trailing
            // nulls fill parameters this step has no values for.
            SendFeedbackTask sendFeedbackTask = new SendFeedbackTask(
                     msscFrag.getActivity(),
                     handleSignUpEmailForOutOfServiceNotice(msscFrag),
                     emailEditText.getText().toString(),
                     userData.getZipOfCustomerProperty(),
                     null, null, null, null, null
            );
            sendFeedbackTask.execute();
        }
    };

    /**
     * On blur, clears the hint and sets the email error unless Util.isValidEmail accepts the text;
     * a null message clears an earlier error. On focus, the hint is set after editTextDelayTime.
     */
    private final View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                emailEditText.setHint("");
                EditText emailEditText = (EditText)view;
                final String errorMessage = Util.isValidEmail(emailEditText.getText().toString()) ?
                        null : msscFrag.getString(R.string.mssc_email_error);

                emailEditText.setError(errorMessage);
            } else {
                emailEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        emailEditText.setHint(msscFrag.getString(R.string.mssc_ooa_email_edit_text_hint));
                    }
                }, editTextDelayTime);
            }
        }
    };

    /**
     * Builds a new callback for each submit, wrapping it in FragmentStateCheckedCallback with the
     * fragment passed in.
     */
    private Callback<ApiResponse<String>> handleSignUpEmailForOutOfServiceNotice(
            final SellerConsultMultiStepFragment fragment) {

        return new FragmentStateCheckedCallback<ApiResponse<String>>(fragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<String> response, Throwable exception) {
                // There are four outcomes. An exception is logged and shown in a network dialog.
                // NO_ERROR advances. A null code only restores the footer. Any other code is logged
                // and shown, and the user stays on this step. Every outcome but NO_ERROR restores the
                // footer.
                if (exception != null) {
                    Logger.exception(exception);
                    Util.showNetworkExceptionDialog(msscFrag.getActivity(), exception, false,
                            BaseRedfinApplication.isProduction());
                    footerController.updateFooter();
                } else if (response.getResultCode() == ApiResponse.Code.NO_ERROR || response.getResultCode() == null) {
                    if (response.getResultCode() == ApiResponse.Code.NO_ERROR) {
                        msscFrag.jumpForwardToStep(SellerConsultStep.OUT_OF_SERVICE_NOTIFY);
                    } else {
                        footerController.updateFooter();
                    }
                } else {
                    // The result code and server message are wrapped in an exception, so they are
                    // logged and shown through the same dialog path as a network failure.
                    IllegalStateException sendError = new IllegalStateException("In Seller Consultation - Out Of Service, error thrown sending feedback + "
                            + response.getResultCode().toString() + " - " + response.getErrorMessage());
                    Logger.exception(sendError);
                    footerController.updateFooter();
                    Util.showNetworkExceptionDialog(msscFrag.getActivity(), sendError, false,
                            BaseRedfinApplication.isProduction());
                }
            }
        };
    }
}

/*
 * Moves the seller-consultation flow on after the out-of-service-region check for a zip the user
 * typed in. A true answer logs an ooa click and jumps to the out-of-service step. A false answer
 * logs a submit click and sets up the name or contact view. Both paths first put the footer into
 * its loading state and use the user-data params built by buildParamMap.
 */
package com.garraro.android.task.sellerConsult.multiStepCallbacks;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.sellerConsultationControllers.FooterController;

import java.util.Map;

public class HandlePropertyCheckFromUserInputCallBack implements Callback<Boolean> {
    private FooterController footerController;
    private SellerConsultationUserData userData;
    private TrackingController trackingController;
    private SellerConsultMultiStepFragment msscFrag;

    public HandlePropertyCheckFromUserInputCallBack(FooterController footerController, SellerConsultationUserData userData, TrackingController trackingController, SellerConsultMultiStepFragment msscFrag) {
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
    }

    @Override
    public void handleCallback(Boolean isOutOfServiceRegion, Exception e) {
        // A null answer stops here, before the footer changes. The exception argument is ignored.
        if (isOutOfServiceRegion == null) {
            return;
        }
        // This is set before either branch, so the out-of-service jump also leaves the footer in
        // its loading state.
        footerController.setFooterToLoadingState();

        // The unboxing here cannot throw, because a null answer has already returned above.
        if (isOutOfServiceRegion) {
            // Each branch builds the same has_property_id=true override map; only the clickResult
            // and the next view differ.
            Map<String, String> paramMap = RiftUtil.getParamMap(
                    "has_property_id", "true"
            );
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("footer")
                            .target("next_button")
                            .params(buildParamMap())
                            .clickResult("ooa")
                            .faParamsOverride(paramMap)
                            .build()
            );
            msscFrag.jumpForwardToStep(SellerConsultStep.OUT_OF_SERVICE);
        } else {
            Map<String, String> paramMap = RiftUtil.getParamMap(
                    "has_property_id", "true"
            );
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("footer")
                            .target("next_button")
                            .params(buildParamMap())
                            .clickResult("submit")
                            .faParamsOverride(paramMap)
                            .build()
            );
            msscFrag.setupNameViewOrContactView();
        }

    }

    /**
     * A null property id or inquiry source becomes an empty string, and the stored zip fills both
     * zipcode and postal_code. getSelectedCountry() must be non-null.
     */
    private Map<String, String> buildParamMap() {
        return RiftUtil.getParamMap(
                "property_id", userData.getPropertyId() != null ? String.valueOf(userData.getPropertyId()) : "",
                "zipcode", userData.getZipOfCustomerProperty(),
                "postal_code", userData.getZipOfCustomerProperty(),
                "country", userData.getSelectedCountry().getId(),
                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
        );
    }
}

/*
 * Decides which seller-consultation step follows the threshold lookup for a property picked from
 * autocomplete. handleCallback reads the SellsideThresholdRoot and copies the zip, fee and
 * concierge flags into the shared SellerConsultationUserData. It then sends the flow down one of
 * four paths: out of service region, blocked below threshold, partner-only service, or the normal
 * next step. Each path logs a footer next-button click with the same user-data params and a
 * has_property_id override before it moves the fragment or shows a dialog. Those params therefore
 * read userData after it has been updated.
 */
package com.garraro.android.task.sellerConsult.multiStepCallbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.model.SellsideThreshold;
import com.garraro.android.model.SellsideThresholdRoot;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.sellerConsultationControllers.FooterController;

import java.util.Map;

public class HandlePropertyCheckFromAutoCompleteCallBack implements Callback<SellsideThresholdRoot> {

    /**
     * The footer is reset to normal on the blocked path and set to loading on the normal path; the
     * other two paths leave it as it is.
     */
    private FooterController footerController;
    private SellerConsultationUserData userData;
    private TrackingController trackingController;
    private SellerConsultMultiStepFragment msscFrag;

    public HandlePropertyCheckFromAutoCompleteCallBack(FooterController footerController, SellerConsultationUserData userData, TrackingController trackingController, SellerConsultMultiStepFragment msscFrag) {
        this.footerController = footerController;
        this.userData = userData;
        this.trackingController = trackingController;
        this.msscFrag = msscFrag;
    }

    @Override
    public void handleCallback(SellsideThresholdRoot sellsideThreshold, Exception e) {
        // A null result ends the check with no tracking or UI change. The exception argument is
        // never read, so the footer stays as it was.
        if (sellsideThreshold == null) {
            return;
        }

        // The out-of-region case is checked first, and it reads the zip from the root object
        // itself rather than from get__root().
        if (sellsideThreshold.shouldHandleResponseAsOutOfServiceRegion()) {
            doPropertyCheckForOOA(sellsideThreshold);
            return;
        }

        // The remaining fields come from the nested get__root() object, and the threshold string
        // is mapped to a SellsideThreshold enum before any branch uses it.
        SellsideThreshold threshold = SellsideThreshold.getEnum(sellsideThreshold.get__root().getSellsideThreshold());
        userData.setZipOfCustomerProperty(sellsideThreshold.get__root().getPropertyZip());
        // Boolean.TRUE.equals treats a missing flag the same as false, so a null never gets
        // unboxed here.
        userData.setHasOnePercentAvailable(Boolean.TRUE.equals(sellsideThreshold.get__root().getHasOnePercentListingFee()));
        userData.setHasConciergeAvailable(Boolean.TRUE.equals(sellsideThreshold.get__root().getHasConcierge()));

        Boolean hasAvailableAgents = sellsideThreshold.get__root().getHasAvailableAgents();
        Boolean mustConfirmPartnerService = sellsideThreshold.get__root().getMustConfirmPartnerService();

        // Blocking takes priority: either a below-minimum threshold or an explicit false for
        // available agents. A null hasAvailableAgents does not block. For example, an ordinary
        // threshold with agents null and mustConfirmPartnerService true goes on to the partner
        // step.
        if (threshold == SellsideThreshold.BELOW_PARTNER_MINIMUM || Boolean.FALSE.equals(hasAvailableAgents)) {
            doPropertyCheckForBelowThreshold();
        } else {
            // Only an explicit true leads to partner service; null or false go on to the normal
            // step.
            if (Boolean.TRUE.equals(mustConfirmPartnerService)) {
                doPropertyCheckForPartnerService(sellsideThreshold);
            } else {
                continueToNextStepAfterPropertyCheck(threshold);
            }
        }
    }

    /**
     * If the user selects a property zip that is not in the service region of the brokerage, jump to the out-of-service step
     */
    public void doPropertyCheckForOOA(SellsideThresholdRoot sellsideThresholdRoot) {
        // The root's zip is stored before tracking, so the zipcode and postal_code params carry
        // it.
        String propertyZip = sellsideThresholdRoot.getPropertyZip();
        userData.setZipOfCustomerProperty(propertyZip);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("ooa")
                .faParamsOverride(getGAParams())
                .build());
        msscFrag.jumpForwardToStep(SellerConsultStep.OUT_OF_SERVICE);
    }

    /**
     * If the user's property is below the partner minimum or no agents are available, the user can't progress and this dialog is thrown up instead
     */
    public void doPropertyCheckForBelowThreshold() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("below_threshold")
                .faParamsOverride(getGAParams())
                .build());
        // The dialog offers only a Close button, which cancels it. No step change follows, so the
        // user stays on the current step.
        new AlertDialog.Builder(msscFrag.getActivity())
                .setTitle(R.string.sc_service_unavailable)
                .setMessage(R.string.sc_service_unavailable_detail)
                .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create().show();
        // The footer is set back to normal, and then the dialog impression is logged with
        // shouldSendToFA(false).
        footerController.setFooterToNormalState();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("below_threshold_dialog")
                .shouldSendToFA(false)
                .build());
    }

    public void doPropertyCheckForPartnerService(SellsideThresholdRoot sellsideThresholdRoot) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("submit")
                .faParamsOverride(getGAParams())
                .build());
        // The keyboard is closed and the user is marked as a partner before the jump, so the
        // partner-only step and later ones see isPartner set.
        Util.closeKeyboard(msscFrag.getRedfinActivity());
        userData.setIsPartner(true);
        msscFrag.jumpForwardToStep(SellerConsultStep.ONLY_PARTNER_SERVICE);
    }

    public void continueToNextStepAfterPropertyCheck(SellsideThreshold threshold) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("submit")
                .faParamsOverride(getGAParams())
                .build());
        // The footer shows loading first. Brokerage-serviced thresholds then go to consultation
        // options, and every other threshold goes to whichever name or contact view the fragment
        // sets up.
        footerController.setFooterToLoadingState();
        if (SellsideThreshold.thresholdIsBrokerageServiced(threshold)) {
            msscFrag.jumpForwardToStep(SellerConsultStep.CONSULTATION_OPTIONS);
        } else {
            msscFrag.setupNameViewOrContactView();
        }
    }

    /**
     * The same fixed has_property_id=true map is used as the override for every click event in
     * this callback.
     */
    private Map<String, String> getGAParams() {
        return RiftUtil.getParamMap(
                "has_property_id", "true"
        );
    }

    /**
     * Built fresh on each call, so it reflects userData at that moment. A null property id or
     * inquiry source becomes an empty string, and the stored zip fills both zipcode and
     * postal_code. getSelectedCountry() must be non-null.
     */
    private Map<String, String> getUserDataParams() {
        return RiftUtil.getParamMap(
                "property_id", userData.getPropertyId() != null ? String.valueOf(userData.getPropertyId()) : "",
                "zipcode", userData.getZipOfCustomerProperty(),
                "postal_code", userData.getZipOfCustomerProperty(),
                "country", userData.getSelectedCountry().getId(),
                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
        );
    }
}

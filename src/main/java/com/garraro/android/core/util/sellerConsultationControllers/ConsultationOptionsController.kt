/*
 * Runs the seller consultation step where the user picks an in-home consultation or a phone call.
 * setupView marks this step as current on the fragment, restores the earlier choice from userData,
 * wires the footer button to submitStep, hides the keyboard, shows the view and logs an
 * impression. Each option tap goes through selectOption. It stores the type in the shared
 * userData, redraws both option views and the footer, and logs a click. submitStep moves the
 * fragment on only once a type has been chosen.
 */
package com.garraro.android.core.util.sellerConsultationControllers

import android.content.res.Resources
import android.view.View
import android.widget.Button
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment
import com.garraro.android.core.model.ListingRequestType
import com.garraro.android.core.model.SellerConsultStep
import com.garraro.android.core.model.SellerConsultationUserData
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.view.SellerConsultOptionView

class ConsultationOptionsController(
    val consultationOptionsView: View,
    val footerCTA: Button,
    val footerController: FooterController,
    val userData: SellerConsultationUserData,
    val resources: Resources,
    val trackingController: TrackingController,
    val msscFrag: SellerConsultMultiStepFragment
) : SellerConsultStepController() {

    /**
     * Built on first use, which happens in the selectOption call inside setupView. Title, image
     * and click handler are therefore applied once.
     */
    val inHomeOptionView: SellerConsultOptionView by lazy {
        consultationOptionsView.findViewById<SellerConsultOptionView>(R.id.mssc_consultation_option_home).apply {
            title = msscFrag.getString(R.string.mssc_consultation_options_home_title)
            subtitle = msscFrag.getString(R.string.mssc_consultation_options_home_subtitle)
            image = R.drawable.mssc_house

            setOnClickListener { selectOption(ListingRequestType.LISTING_CONSULTATION) }
        }
    }

    val phoneOptionView: SellerConsultOptionView by lazy {
        consultationOptionsView.findViewById<SellerConsultOptionView>(R.id.mssc_consultation_option_phone).apply {
            title = msscFrag.getString(R.string.mssc_consultation_options_phone_title)
            subtitle = msscFrag.getString(R.string.mssc_consultation_options_phone_subtitle)
            image = R.drawable.mssc_phone

            setOnClickListener { selectOption(ListingRequestType.SA_PHONE_CALL) }
        }
    }

    override fun setupView() {

        msscFrag.setCurrentStep(SellerConsultStep.CONSULTATION_OPTIONS)

        // The stored type may be null on a first visit, which leaves both options unselected. When
        // a type is already stored, this also logs a click event even though the user did not tap.
        selectOption(userData.listingRequestType)

        footerCTA.setOnClickListener { submitStep() }

        Util.closeKeyboard(msscFrag.context, consultationOptionsView)
        consultationOptionsView.visibility = View.VISIBLE

        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap("inquiry_source", msscFrag.inquirySource?.toString()))
                .build()
        )
    }

    /**
     * Selection is exclusive because both flags compare against the same type. Example:
     * SA_PHONE_CALL marks phoneOptionView selected and inHomeOptionView unselected, and null
     * clears both.
     */
    fun selectOption(requestType: ListingRequestType?) {
        userData.listingRequestType = requestType

        inHomeOptionView.optionIsSelected = requestType == ListingRequestType.LISTING_CONSULTATION
        phoneOptionView.optionIsSelected = requestType == ListingRequestType.SA_PHONE_CALL

        // Runs after the type is stored, so the footer sees the new value if it reads userData.
        footerController.updateFooter()

        // Tracking click event
        if (requestType != null) {
            // Any non-null type other than LISTING_CONSULTATION is logged with the phone target.
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("in_home_consult_vs_talk_to_redfin")
                    .target(if (requestType == ListingRequestType.LISTING_CONSULTATION) "in_home_consultation" else "talk_to_redfin")
                    .shouldSendToFA(false)
                    .params(RiftUtil.getParamMap("inquiry_source", msscFrag.inquirySource?.toString()))
                    .build()
            )
        }
    }

    fun submitStep() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("in_home_consult_vs_talk_to_redfin")
                .target("next_button")
                .shouldSendToFA(false)
                .build()
        )

        // With no type chosen, the tap is still logged but the flow stays on this step.
        if (userData.listingRequestType != null)
            msscFrag.setupNameViewOrContactView()
    }
}

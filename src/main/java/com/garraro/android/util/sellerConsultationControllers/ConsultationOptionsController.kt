/*
 * Runs the seller consultation step where the user chooses between an in-home consultation and a
 * phone call. setupView marks the step as current on the fragment and then restores any earlier
 * choice through selectOption. That first call is what builds the two lazily configured option
 * views. selectOption is the single place that writes listingRequestType, updates both option
 * highlights, refreshes the footer and logs the click. The footer button goes through submitStep,
 * which always logs the tap but moves the fragment to the next view only once a request type is
 * stored.
 */
package com.garraro.android.util.sellerConsultationControllers

import android.content.res.Resources
import android.view.View
import android.widget.Button
import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.fragment.SellerConsultMultiStepFragment
import com.garraro.android.model.ListingRequestType
import com.garraro.android.model.SellerConsultStep
import com.garraro.android.model.SellerConsultationUserData
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.Util
import com.garraro.android.view.SellerConsultOptionView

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
     * The view is looked up and its text, image and click handler are set on first access, which
     * happens during the first selectOption call, so the view must already be inflated inside
     * consultationOptionsView by then.
     */
    val inHomeOptionView: SellerConsultOptionView by lazy {
        consultationOptionsView
            .findViewById<SellerConsultOptionView>(R.id.mssc_consultation_option_home).apply {
                setTitle(msscFrag.getString(R.string.mssc_consultation_options_home_title))
                setSubtitle(msscFrag.getString(R.string.mssc_consultation_options_home_subtitle))
                setImage(R.drawable.mssc_house)
                setOnClickListener {
                    selectOption(ListingRequestType.LISTING_CONSULTATION)
                }
            }
    }

    val phoneOptionView: SellerConsultOptionView by lazy {
        consultationOptionsView
            .findViewById<SellerConsultOptionView>(R.id.mssc_consultation_option_phone).apply {
                setTitle(msscFrag.getString(R.string.mssc_consultation_options_phone_title))
                setSubtitle(msscFrag.getString(R.string.mssc_consultation_options_phone_subtitle))
                setImage(R.drawable.mssc_phone)
                setOnClickListener {
                    selectOption(ListingRequestType.SA_PHONE_CALL)
                }
            }
    }

    override fun setupView() {
        msscFrag.setCurrentStep(SellerConsultStep.CONSULTATION_OPTIONS)

        // This handles selecting the option that would have previously been stored as the userData.listingRequestType
        selectOption(userData.listingRequestType)

        // The footer listener is replaced each time setupView runs, so it always points at this
        // controller's submitStep.
        footerCTA.setOnClickListener {
            submitStep()
        }
        Util.closeKeyboard(msscFrag.context, consultationOptionsView)
        consultationOptionsView.visibility = View.VISIBLE

        // If inquirySource is null, the param value is null rather than a string.
        trackingController.legacyTrackEvent(
            impressionEventBuilder().shouldSendToFA(false)
                .params(
                    RiftUtil.getParamMap(
                        "inquiry_source",
                        msscFrag.inquirySource?.toString()
                    )
                )
                .build()
        )
    }

    /**
     * Passing null clears the choice: both views are shown as unselected, the footer is refreshed,
     * and no click event is logged.
     */
    fun selectOption(requestType: ListingRequestType?) {
        userData.listingRequestType = requestType
        inHomeOptionView.setOptionIsSelected(requestType == ListingRequestType.LISTING_CONSULTATION)
        phoneOptionView.setOptionIsSelected(requestType == ListingRequestType.SA_PHONE_CALL)
        // This runs after userData is written, so the footer sees the new selection.
        footerController.updateFooter()

        // Every type other than LISTING_CONSULTATION is logged under the phone target, so a new
        // request type would be counted as a phone choice.
        requestType?.let {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("in_home_consult_vs_talk_to_redfin")
                    .target(
                        if (it == ListingRequestType.LISTING_CONSULTATION) {
                            "in_home_consultation"
                        } else {
                            "talk_to_redfin"
                        }
                    ).shouldSendToFA(false)
                    .params(
                        RiftUtil.getParamMap(
                            "inquiry_source",
                            msscFrag.inquirySource?.toString()
                        )
                    )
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

        // With no stored request type, pressing next only logs the tap and the step stays on
        // screen.
        userData.listingRequestType?.let {
            msscFrag.setupNameViewOrContactView()
        }
    }
}

/*
 * Records analytics for the partner tour checkout contact-info step by turning each screen
 * callback into a click or impression event on the inherited tracking controller. Each method
 * fills an event in a builder lambda: a section, a target where one applies, and a parameter map,
 * with the strings taken from three private constant holders. Every event sets is_variant to
 * "true", and every event except the next-button click also carries the inquiry source id. The
 * class keeps no mutable state of its own.
 */
package com.garraro.android.feature.tourCheckout.partner.aboutYourself

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.tourCheckout.base.arch.TcScreen
import com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.TcAboutYourselfTracker
import com.garraro.android.feature.tourCheckout.partner.PtcBaseTracker
import com.garraro.android.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.model.InquirySource

import javax.inject.Inject

/**
 * Implements the shared about-yourself tracker contract for the partner flow. The checkbox,
 * stage-view and screen-impression methods below have no override modifier, so they are not in the
 * supertypes and callers need this concrete type to reach them.
 */
class PtcAboutYourselfTracker @Inject constructor(factory: TrackingController.Factory) :
    PtcBaseTracker(factory), TcAboutYourselfTracker {

    /**
     * Overrides the page name declared by the supertypes with a fixed string for this contact-info
     * page.
     */
    override val pageName = "partner_tour_checkout_contact_info"

    /**
     * inquirySource?.id.toString() calls Kotlin's nullable toString, so a null source or a null id
     * sends the literal text "null" under the key rather than leaving the key out. A present id is
     * sent in its toString form.
     */
    override fun onFirstNameFieldClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.FIRST_NAME_FIELD)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    /**
     * Same content-area click as the first-name field; only the target differs.
     */
    override fun onLastNameFieldClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.LAST_NAME_FIELD)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    override fun onEmailFieldClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.EMAIL_FIELD)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    /**
     * Same shape again, with the phone-number target.
     */
    override fun onPhoneNumberFieldClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.PHONE_NUMBER_FIELD)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    /**
     * An impression in the have-we-met dialog section that sets no target, so only the section and
     * parameters identify it.
     */
    override fun onHaveWeMetDialogImpression(inquirySource: InquirySource?) {
        trackingController.trackImpression {
            setSection(Section.HAVE_WE_MET_DIALOG)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    override fun onHaveWeMetBottomSheetDismiss() {
    }

    /**
     * This event's map holds only the variant flag: it has no inquiry source id, and neither
     * nextScreen nor success is written into it.
     */
    override fun onNextButtonClick(nextScreen: TcScreen, success: Boolean) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.NEXT_BUTTON)
            setParams(
                mapOf(Params.IS_VARIANT to Params.TRUE)
            )
        }
    }

    /**
     * The two legal-link clicks share the content-area section and differ only by target.
     */
    override fun onTermsOfUseLinkClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.TERMS_OF_USE_LINK)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    override fun onPrivacyPolicyLinkClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
                setSection(Section.CONTENT_AREA)
                setTarget(Target.PRIVACY_POLICY_LINK)
                setParams(
                    mapOf(
                        Params.IS_VARIANT to Params.TRUE,
                        Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                    )
                )
        }
    }

    /**
     * This click and the two use-different clicks below share the have-we-met section, so they are
     * told apart from content-area clicks by section as well as target.
     */
    override fun onSignInLinkClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.HAVE_WE_MET_DIALOG)
            setTarget(Target.SIGN_IN_LINK)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    override fun onUseDifferentEmailClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.HAVE_WE_MET_DIALOG)
            setTarget(Target.USE_DIFFERENT_EMAIL)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    override fun onUseDifferentPhoneClick(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.HAVE_WE_MET_DIALOG)
            setTarget(Target.USE_DIFFERENT_PHONE)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    /**
     * The checkbox clicks send bare target words ("call", "text", "email") in the content-area
     * section.
     */
    fun onCallCheckboxChecked(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.CALL_CHECKBOX)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    fun onTextCheckboxChecked(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.TEXT_CHECKBOX)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    fun onEmailCheckboxChecked(inquirySource: InquirySource?) {
        trackingController.trackClick {
            setSection(Section.CONTENT_AREA)
            setTarget(Target.EMAIL_CHECKBOX)
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    /**
     * Like trackImpression below, this sets neither section nor target. The two differ only in
     * that trackImpression adds a screen parameter.
     */
    fun onContactStageViewed(inquirySource: InquirySource?) {
        trackingController.trackImpression {
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString())
                )
            )
        }
    }

    /**
     * Adds the screen's route under the screen key, so one method can log impressions for any
     * PtcScreen passed in.
     */
    fun trackImpression(screen: PtcScreen, inquirySource: InquirySource?) {
        trackingController.trackImpression {
            setParams(
                mapOf(
                    Params.IS_VARIANT to Params.TRUE,
                    Params.INQUIRY_SOURCE_ID to (inquirySource?.id.toString()),
                    Params.SCREEN to screen.route
                )
            )
        }
    }

    /**
     * Section values split events between the main form area and the have-we-met dialog.
     */
    private object Section {
        const val CONTENT_AREA = "content_area"
        const val HAVE_WE_MET_DIALOG = "have_we_met_dialog"
    }

    /**
     * The checkbox targets are short words, and the field targets end in _field. For example,
     * "email" and "email_field" stay distinct, so an email checkbox click and an email field click
     * can be told apart.
     */
    private object Target {
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val EMAIL_FIELD = "email_field"
        const val PHONE_NUMBER_FIELD = "phone_number_field"
        const val SIGN_IN_LINK = "sign_in_link"
        const val NEXT_BUTTON = "next_button"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val USE_DIFFERENT_PHONE = "use_different_phone"
        const val CALL_CHECKBOX = "call"
        const val TEXT_CHECKBOX = "text"
        const val EMAIL_CHECKBOX = "email"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
    }

    /**
     * Keys used in every parameter map. TRUE is the string "true", so it sits in the same
     * string-valued map as the ids and the route.
     */
    private object Params {
        const val IS_VARIANT = "is_variant"
        const val TRUE = "true"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
        const val SCREEN = "screen"
    }
}

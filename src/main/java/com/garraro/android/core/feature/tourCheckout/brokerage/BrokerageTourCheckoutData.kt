package com.garraro.android.core.feature.tourCheckout.brokerage

import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.tours.CreateTourForm
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

/**
 * Every check that reads qualifications throws until that lateinit property is assigned.
 */
class BrokerageTourCheckoutData @Inject constructor(
    val bouncer: Bouncer
) {
    /**
     * True, if the user has a verified white pages account, false otherwise.
     */
    var isWhitePagesVerified: Boolean? = null

    /**
     * Form holding the user's tour details, filled from user input or login data.
     */
    val createTourForm = CreateTourForm(
        inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.id
    )

    /**
     * Stores tour qualifications, which determines which screens to show the user.
     */
    lateinit var qualifications: CustomerTouringQualificationsResult

    /**
     * Only VARIANT_2 turns the reorganized flow on. It decides where the agent question goes: in
     * About Yourself when true, on the Have Agent screen when false, never both.
     */
    val isTcfReorganizeBouncer = bouncer.isOnAndOfVariant(
        Feature.ANDROID_REORDER_APPS_TCF,
        "VARIANT_2"
    )

    /**
     * Read once at construction, like the flag above, so later flag changes do not reach this
     * instance.
     */
    val isBtcAgentQuestionImprovementBouncer = bouncer.isOnAndOfVariant(
        Feature.ANDROID_BTCF_HAS_AGENT_QUESTION_UPDATE
    )

    /**
     * Copies the user's login data into [createTourForm]
     */
    fun setTourLoginData(login: Login) {
        // Overwrites any values already in the form.
        createTourForm.phone = login.phoneNumber
        createTourForm.firstName = login.firstName
        createTourForm.lastName = login.lastName
        createTourForm.email = login.primaryEmail
        // True only when the login has a buyside agent attached.
        createTourForm.hasAgent = login.buysideAgent != null
    }

    /**
     * Determines if the user should see About Yourself screen or not
     */
    fun shouldShowAboutYourselfScreen(): Boolean =
        createTourForm.firstName.isNullOrBlank()
                || createTourForm.lastName.isNullOrBlank()
                || createTourForm.phone.isNullOrBlank()
                || shouldShowSmsVerificationScreen()
                || shouldShowAgentQuestionInAboutYourselfScreen()

    /**
     * True if the qualification question should be shown and the feature flag is on
     */
    fun shouldShowAgentQuestionInAboutYourselfScreen(): Boolean =
        qualifications.shouldShowQualificationQuestion && isTcfReorganizeBouncer

    /**
     * True if the feature flag is off and the qualification question should be shown
     */
    fun shouldShowHaveAgentScreen(): Boolean =
        !isTcfReorganizeBouncer && qualifications.shouldShowQualificationQuestion

    /**
     * Determines if the user should see SMS verification screen or not
     */
    fun shouldShowSmsVerificationScreen(): Boolean = qualifications.shouldShowSmsVerification

    /**
     * Determines if the user should get a tour scheduled after the pick video app screen or not
     */
    fun shouldScheduleTourAfterPickVideoAppScreen(): Boolean =
        !shouldShowAboutYourselfScreen() && !shouldShowHaveAgentScreen()

    /**
     * Same as the video app check, but a video tour is never scheduled from the date and time
     * screen.
     */
    fun shouldScheduleTourAfterPickDateTimeScreen(): Boolean =
        !shouldShowAboutYourselfScreen() && !shouldShowHaveAgentScreen() && !createTourForm.isVideoTour

    /**
     * User is blocked from touring due to [CustomerTouringQualificationsResult] status
     */
    fun shouldBlockFromTouring(): Boolean = qualifications.shouldBlockFromTouring
}

/*
 * Sends analytics events for the about-yourself screen through a tracking controller built once
 * from the given factory and screen name. Each click method tags its event with a section and a
 * target string taken from the nested constant objects, while impression methods set only a
 * section, or none for the screen impression. The duplicate-lead methods instead build events for
 * a page passed in by the caller, with the action set by hand.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController

abstract class AboutYourselfTracker(
    factory: TrackingController.Factory,
    private val screenName: String,
) {
    /**
     * Section strings name the area of the screen an event came from; the object is protected so
     * subclasses can send events with the same values.
     */
    protected object Section {
        const val CONTENT_AREA = "content_area"
        const val HEADER = "header"
        const val STICKY_FOOTER = "sticky_footer"
        const val HAVE_WE_MET_DIALOG = "have_we_met_dialog"
    }

    protected object Target {
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val EMAIL_FIELD = "email_field"
        const val PHONE_FIELD = "phone_number_field"
        const val SUBMIT = "submit"
        const val BACK_BUTTON = "back_button"
        const val USE_DIFFERENT_PHONE = "use_different_phone"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN_LINK = "sign_in_link"
    }

    /**
     * Created during construction with true and a lambda returning screenName; it is protected so
     * subclasses can send further events through it.
     */
    protected val trackingController = factory.create(true) { screenName }

    /**
     * The builder block is empty, so this impression sets no section or target.
     */
    fun onScreenImpression() {
        trackingController.trackImpression {
        }
    }

    fun onFirstNameClick() {
        trackingController.trackClick {
            section(Section.CONTENT_AREA)
            target(Target.FIRST_NAME_FIELD)
        }
    }

    fun onLastNameClick() {
        trackingController.trackClick {
            section(Section.CONTENT_AREA)
            target(Target.LAST_NAME_FIELD)
        }
    }

    fun onEmailClick() {
        trackingController.trackClick {
            section(Section.CONTENT_AREA)
            target(Target.EMAIL_FIELD)
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            section(Section.CONTENT_AREA)
            target(Target.PHONE_FIELD)
        }
    }

    fun onSubmitClick() {
        trackingController.trackClick {
            section(Section.STICKY_FOOTER)
            target(Target.SUBMIT)
        }
    }

    fun onBackClick() {
        trackingController.trackClick {
            section(Section.HEADER)
            target(Target.BACK_BUTTON)
        }
    }

    fun onHaveWeMetImpression() {
        trackingController.trackImpression {
            section(Section.HAVE_WE_MET_DIALOG)
        }
    }

    fun onHaveWeMetChangePhoneClick() {
        trackingController.trackClick {
            section(Section.HAVE_WE_MET_DIALOG)
            target(Target.USE_DIFFERENT_PHONE)
        }
    }

    fun onHaveWeMetChangeEmailClick() {
        trackingController.trackClick {
            section(Section.HAVE_WE_MET_DIALOG)
            target(Target.USE_DIFFERENT_EMAIL)
        }
    }

    fun onHaveWeMetSignInClick() {
        trackingController.trackClick {
            section(Section.HAVE_WE_MET_DIALOG)
            target(Target.SIGN_IN_LINK)
        }
    }

    /**
     * When contextId is null, params receives null rather than a map, so no context_id entry is
     * attached; otherwise the id is sent under the context_id key.
     */
    fun onDuplicateLeadImpression(page: String, contextId: String?) {
        trackingController.trackEventWithBuilder(page) {
            action = "impression"
            section("duplication_modal")
            params(
                contextId?.let { mapOf("context_id" to it) }
            )
        }
    }

    /**
     * Unlike the screen's other clicks, these duplication-modal events take page explicitly and
     * use literal section and target strings rather than the Section and Target constants.
     */
    fun onDuplicateLeadOkClick(page: String) {
        trackingController.trackEventWithBuilder(page) {
            action = "click"
            section("duplication_modal")
            target("ok_cta")
        }
    }

    fun onDuplicateLeadPhoneNumberClick(page: String) {
        trackingController.trackEventWithBuilder(page) {
            action = "click"
            section("duplication_modal")
            target("phone_number")
        }
    }

}

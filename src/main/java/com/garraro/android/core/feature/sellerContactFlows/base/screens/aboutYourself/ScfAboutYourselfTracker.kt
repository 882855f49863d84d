/*
 * Records analytics impressions and clicks for a contact form that has a logged-out and a
 * logged-in variant. Each public method sends one event through a single tracking controller. The
 * event is tagged with a section and target string from the nested constant objects, plus a
 * parameter map built from inquirySource at call time. Logged-out events use the contact-info
 * section, and logged-in clicks use the contact-form section. Subclasses supply only the page
 * name.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.Bouncer

/**
 * Seller contact flow "about yourself" screen tracker
 */
abstract class ScfAboutYourselfTracker(
    factory: TrackingController.Factory,
    private val bouncer: Bouncer,
) {

    /**
     * The page name is passed as a lambda rather than read here, because a direct read during
     * base-class construction would run before a subclass's own property initializers.
     */
    private val trackingController = factory.create(true) {
        pageName
    }

    /**
     * Set this before events fire; while it is null, events still carry the inquiry_source_id key,
     * with a null value.
     */
    var inquirySource: InquirySource? = null

    fun onLoggedOutScreenViewed() {
        trackingController.trackImpression {
            section(Section.CONTACT_INFO)
            params = baseParamsMap
        }
    }

    fun onLoggedOutFirstNameFieldClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_INFO)
            target(Target.FIRST_NAME_FIELD)
            params = baseParamsMap
        }
    }

    fun onLoggedOutLastNameFieldClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_INFO)
            target(Target.LAST_NAME_FIELD)
            params = baseParamsMap
        }
    }

    fun onLoggedOutEmailFieldClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_INFO)
            target(Target.EMAIL_FIELD)
            params = baseParamsMap
        }
    }

    /**
     * Logged-out phone clicks use the number_field target, while the logged-in variant uses
     * phone_field.
     */
    fun onLoggedOutPhoneFieldClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_INFO)
            target(Target.NUMBER_FIELD)
            params = baseParamsMap
        }
    }

    fun onLoggedOutNotesFieldClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_INFO)
            target(Target.NOTES_FIELD)
            params = baseParamsMap
        }
    }

    fun onLoggedOutSubmitClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_INFO)
            target(Target.SUBMIT_BUTTON)
            params = baseParamsMap
        }
    }

    fun onLoggedOutBackClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_INFO)
            target(Target.BACK_BUTTON)
            params = baseParamsMap
        }
    }

    /**
     * Unlike the logged-out impression, no section is attached here.
     */
    fun onLoggedInScreenViewed() {
        trackingController.trackImpression {
            params = baseParamsMap
        }
    }

    fun onLoggedInPhoneFieldClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_FORM)
            target(Target.PHONE_FIELD)
            params = baseParamsMap
        }
    }

    fun onLoggedInNotesFieldClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_FORM)
            target(Target.NOTES_FIELD)
            params = baseParamsMap
        }
    }

    fun onLoggedInSubmitClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_FORM)
            target(Target.SUBMIT_BUTTON)
            params = baseParamsMap
        }
    }

    fun onLoggedInBackClicked() {
        trackingController.trackClick {
            section(Section.CONTACT_FORM)
            target(Target.BACK_BUTTON)
            params = baseParamsMap
        }
    }

    /**
     * Rebuilt on each read, so every event reflects the current inquirySource; an id of 7 is sent
     * as "7".
     */
    private val baseParamsMap: Map<String, String?>
        get() {
            return mapOf("inquiry_source_id" to inquirySource?.id?.toString())
        }

    /**
     * Supplied by subclasses; the tracking controller gets it through the lambda above.
     */
    protected abstract val pageName: String

    object Section {
        const val CONTACT_INFO = "contact_info"
        const val CONTACT_FORM = "contact_form"
    }

    object Target {
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val EMAIL_FIELD = "email_field"
        const val NUMBER_FIELD = "number_field"
        const val PHONE_FIELD = "phone_field"
        const val NOTES_FIELD = "notes_field"
        const val SUBMIT_BUTTON = "submit_button"
        const val BACK_BUTTON = "back_button"
    }
}

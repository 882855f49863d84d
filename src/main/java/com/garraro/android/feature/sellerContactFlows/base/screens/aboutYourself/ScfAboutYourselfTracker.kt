/*
 * Sends impression and click analytics for the about-yourself screen through a TrackingController
 * built from the injected factory. Subclasses supply the page name through getPageName, which is
 * handed to the factory inside a lambda rather than being called by this initializer. Logged-out
 * events go under the contact_info section, logged-in clicks go under contact_form, and the
 * logged-in impression has no section. Every event carries the same params map built from
 * inquirySource, so the property must be set before events fire for its id to appear.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.model.InquirySource

abstract class ScfAboutYourselfTracker(factory: TrackingController.Factory) {
    private val trackingController = factory.create(true) { getPageName() }

    /**
     * Groups events: CONTACT_INFO holds every logged-out event, and CONTACT_FORM holds the
     * logged-in clicks.
     */
    object Section {
        const val CONTACT_INFO = "contact_info"
        const val CONTACT_FORM = "contact_form"
    }

    /**
     * Logged-out phone clicks report NUMBER_FIELD, while logged-in phone clicks report
     * PHONE_FIELD, so the same field shows up under two targets. The first name, last name and
     * email targets are used only by logged-out events.
     */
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

    /**
     * Read again on every event, so setting it later changes the params of all events that follow.
     */
    var inquirySource: InquirySource? = null

    protected abstract fun getPageName(): String

    /**
     * Impression for the logged-out versions of this screen, tracked under the "contact_info" section.
     */
    fun onLoggedOutScreenViewed() {
        trackingController.trackImpression {
            setSection(Section.CONTACT_INFO)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * The logged-out field clicks share the CONTACT_INFO section and differ only in their target.
     */
    fun onLoggedOutFirstNameFieldClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.FIRST_NAME_FIELD)
            setParams(getBaseParamsMap())
        }
    }

    fun onLoggedOutLastNameFieldClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.LAST_NAME_FIELD)
            setParams(getBaseParamsMap())
        }
    }

    fun onLoggedOutEmailFieldClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.EMAIL_FIELD)
            setParams(getBaseParamsMap())
        }
    }

    fun onLoggedOutPhoneFieldClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.NUMBER_FIELD)
            setParams(getBaseParamsMap())
        }
    }

    fun onLoggedOutNotesFieldClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.NOTES_FIELD)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Click of the submit button within the logged-out versions of this screen.
     */
    fun onLoggedOutSubmitClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.SUBMIT_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Click of the back button within the logged-out versions of this screen.
     */
    fun onLoggedOutBackClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_INFO)
            setTarget(Target.BACK_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Impression for the logged-in versions of this screen; tracked without a section.
     */
    fun onLoggedInScreenViewed() {
        trackingController.trackImpression {
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Logged-in field clicks exist only for phone and notes, both under CONTACT_FORM.
     */
    fun onLoggedInPhoneFieldClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_FORM)
            setTarget(Target.PHONE_FIELD)
            setParams(getBaseParamsMap())
        }
    }

    fun onLoggedInNotesFieldClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_FORM)
            setTarget(Target.NOTES_FIELD)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Click of the submit button within the logged-in versions of this screen.
     */
    fun onLoggedInSubmitClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_FORM)
            setTarget(Target.SUBMIT_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Click of the back button within the logged-in versions of this screen.
     */
    fun onLoggedInBackClicked() {
        trackingController.trackClick {
            setSection(Section.CONTACT_FORM)
            setTarget(Target.BACK_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Built fresh for each event. The inquiry_source_id key is always present; its value is the
     * id's toString form, or null when the safe-call chain meets a null, so a missing source sends
     * a null value rather than dropping the key.
     */
    private fun getBaseParamsMap() = mapOf("inquiry_source_id" to inquirySource?.id?.toString())
}

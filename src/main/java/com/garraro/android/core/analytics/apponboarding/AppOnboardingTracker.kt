/*
 * Records analytics events for the onboarding flow and for a few follow-up prompts on the search
 * map, all through one TrackingController. Each public method fills a builder lambda with page,
 * section and, where needed, target and params, then passes it to trackImpression for views or
 * trackClick for actions. Most events use ONBOARDING_FLOW_PAGE, some use SEARCH_MAP_PAGE, and the
 * registration toast methods take the page from the caller. No method reads or changes tracker
 * state, so they can be called in any order.
 */
package com.garraro.android.core.analytics.apponboarding

import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.domain.model.RegistrationReason
import javax.inject.Inject

/**
 * These section and page names are private, so only this file can use them; the two constants
 * below are public, so code elsewhere can reuse them, for example as the sectionValue argument.
 */
private const val BEDS_BATHS_SECTION = "beds_baths"
private const val EXISTING_SAVED_SEARCH_BOTTOMSHEET_SECTION = "existing_saved_search_bottom_sheet"
private const val LOCATION_SECTION = "location"
private const val PRICE_SECTION = "price"
private const val SEARCH_MAP_PAGE = "search_map"
private const val INTENT_SECTION = "intent"

const val NOTIFICATIONS_SECTION = "notifications"
const val ONBOARDING_FLOW_PAGE = "onboarding_flow"

/**
 * The constructor has no parameters, so an injector can build the tracker with no other bindings.
 */
class AppOnboardingTracker @Inject constructor() {

    /**
     * There is one controller per tracker, created with a lambda that yields ONBOARDING_FLOW_PAGE.
     * Every method still sets page itself, which is how search map events end up with
     * SEARCH_MAP_PAGE.
     */
    private val trackingController = TrackingController {
        ONBOARDING_FLOW_PAGE
    }

    /**
     * The intro_sign_in section is written inline rather than as a constant, so it must be typed
     * the same way anywhere else it is needed.
     */
    fun trackIntroSignInImpression() {
        trackingController.trackImpression {
            page = ONBOARDING_FLOW_PAGE
            section = "intro_sign_in"
        }
    }

    fun trackLocationImpression() {
        trackingController.trackImpression {
            page = ONBOARDING_FLOW_PAGE
            section = LOCATION_SECTION
        }
    }

    fun trackPriceImpression() {
        trackingController.trackImpression {
            page = ONBOARDING_FLOW_PAGE
            section = PRICE_SECTION
        }
    }

    fun trackBedsBathsImpression() {
        trackingController.trackImpression {
            page = ONBOARDING_FLOW_PAGE
            section = BEDS_BATHS_SECTION
        }
    }

    fun trackNotificationsImpression() {
        trackingController.trackImpression {
            page = ONBOARDING_FLOW_PAGE
            section = NOTIFICATIONS_SECTION
        }
    }

    /**
     * This impression and the rentals toast impression are the only impressions that set a target,
     * with "confirm" in both.
     */
    fun trackSearchCompletedToastImpression() {
        trackingController.trackImpression {
            page = SEARCH_MAP_PAGE
            section = "search_completed_toast"
            target = "confirm"
        }
    }

    /**
     * This bottom sheet impression pairs with the notify_me_link and dismiss clicks further down,
     * which use the same page and section.
     */
    fun trackExistingSavedSearchBottomsheetImpression() {
        trackingController.trackImpression {
            page = SEARCH_MAP_PAGE
            section = EXISTING_SAVED_SEARCH_BOTTOMSHEET_SECTION
        }
    }

    /* **********
     *   CLICK
     * ********* */

    fun trackSkipClick(sectionValue: String) {
        // The generic clicks from here to trackTermsOfUseClick share their targets across every
        // step, so the caller's sectionValue is the only field that says which step was clicked.
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "skip_link"
        }
    }

    fun trackCloseClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "close_button"
        }
    }

    fun trackBackClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "back_button"
        }
    }

    fun trackNextClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "next_button"
        }
    }

    fun trackGoogleButtonClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "google_button"
        }
    }

    fun trackFacebookButtonClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "facebook_button"
        }
    }

    fun trackEmailButtonClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "email_button"
        }
    }

    fun trackEmailFieldClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "email_field"
        }
    }

    fun trackPrivacyPolicyClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "privacy_policy_link"
        }
    }

    fun trackTermsOfUseClick(sectionValue: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = sectionValue
            target = "terms_of_use_link"
        }
    }

    /**
     * The location, price, beds/baths and notification clicks set a fixed section. Their callers
     * pass only the chosen value, or nothing at all.
     */
    fun trackSearchBoxClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = LOCATION_SECTION
            target = "search_box"
        }
    }

    fun trackDeviceLocationClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = LOCATION_SECTION
            target = "device_location_link"
        }
    }

    fun trackPriceSliderClick(priceRange: String) {
        // priceRange is sent unchanged under the key "price_range"; any formatting of the range
        // has to happen before this call.
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = PRICE_SECTION
            target = "slider"
            params = mapOf("price_range" to priceRange)
        }
    }

    fun trackBedsSelectClick(beds: String) {
        // The beds value goes into a one-entry params map under "beds". The baths method below
        // works the same way under "baths".
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = BEDS_BATHS_SECTION
            target = "beds_select"
            params = mapOf("beds" to beds.toString())
        }
    }

    fun trackBathsSelectClick(baths: String) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = BEDS_BATHS_SECTION
            target = "baths_select"
            params = mapOf("baths" to baths.toString())
        }
    }

    fun trackAppToggleClick(enabled: Boolean) {
        // The Boolean becomes a string, so enabled = true sends value "on" and false sends "off".
        // The email toggle below uses the same mapping.
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = NOTIFICATIONS_SECTION
            target = "app_toggle"
            params = mapOf("value" to if (enabled) "on" else "off")
        }
    }

    fun trackEmailToggleClick(enabled: Boolean) {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = NOTIFICATIONS_SECTION
            target = "email_toggle"
            params = mapOf("value" to if (enabled) "on" else "off")
        }
    }

    /**
     * The instant and daily choices are separate targets with no params, so the chosen frequency
     * is carried only by which target is sent.
     */
    fun trackInstantButtonClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = NOTIFICATIONS_SECTION
            target = "instant_button"
        }
    }

    fun trackDailyButtonClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = NOTIFICATIONS_SECTION
            target = "daily_button"
        }
    }

    fun trackNotifySavedSearchClick() {
        trackingController.trackClick {
            page = SEARCH_MAP_PAGE
            section = EXISTING_SAVED_SEARCH_BOTTOMSHEET_SECTION
            target = "notify_me_link"
        }
    }

    fun trackDismissBottomSheetClick() {
        trackingController.trackClick {
            page = SEARCH_MAP_PAGE
            section = EXISTING_SAVED_SEARCH_BOTTOMSHEET_SECTION
            target = "dismiss"
        }
    }

    fun trackRegistrationClick(registrationAuthority: RegistrationAuthority) {
        // params always holds three entries. platform is the literal "android",
        // registration_reason comes from RegistrationReason.JOIN_REDFIN's toString, and authority
        // is the enum name in lowercase, so a constant named EMAIL is sent as "email".
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = "conversion_event"
            target = "registration"
            params = mapOf(
                "platform" to "android",
                "registration_reason" to RegistrationReason.JOIN_REDFIN.toString(),
                "authority" to registrationAuthority.name.lowercase()
            )
        }
    }

    fun trackSignInClick(registrationAuthority: RegistrationAuthority) {
        // This matches trackRegistrationClick except that the target is sign_in and there is an
        // extra entrypoint entry set to ONBOARDING_FLOW_PAGE.
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = "conversion_event"
            target = "sign_in"
            params = mapOf(
                "platform" to "android",
                "entrypoint" to ONBOARDING_FLOW_PAGE,
                "registration_reason" to RegistrationReason.JOIN_REDFIN.toString(),
                "authority" to registrationAuthority.name.lowercase()
            )
        }
    }

    fun trackSaveSearchCreatedClick(isNewLogin: Boolean?, businessMarketId: String) {
        // A null isNewLogin is sent as the literal string "null", not left out. For example, true
        // gives "new_registration", false gives "login" and null gives "null".
        val loginType = when (isNewLogin) {
            true -> "new_registration"
            false -> "login"
            else -> "null"
        }
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = "conversion_event"
            target = "save_search_created"
            // businessMarketId is sent as given, with no check for blank values.
            params = mapOf(
                "login_type" to loginType,
                "business_market_id" to businessMarketId
            )
        }
    }

    /**
     * Both completion and abandonment are sent as clicks in the conversion_event section and
     * differ only in target. Nothing here stops both from being sent for one flow.
     */
    fun trackOnboardingFlowCompletedClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = "conversion_event"
            target = "onboarding_flow_completed"
        }
    }

    fun trackOnboardingFlowAbandonedClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = "conversion_event"
            target = "onboarding_flow_abandoned"
        }
    }

    /**
     * The intent step pairs this impression with the for-sale and rentals clicks below, all under
     * INTENT_SECTION.
     */
    fun trackIntentImpression() {
        trackingController.trackImpression {
            page = ONBOARDING_FLOW_PAGE
            section = INTENT_SECTION
        }
    }

    fun trackForSaleIntentClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = INTENT_SECTION
            target = "for_sale_button"
        }
    }

    fun trackRentalsIntentClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = INTENT_SECTION
            target = "rentals_button"
        }
    }

    fun trackRentalsToastImpression() {
        trackingController.trackImpression {
            page = SEARCH_MAP_PAGE
            section = "rentals_toast"
            target = "confirm"
        }
    }

    /**
     * The join_sign_in_cta target also appears in trackRegistrationToastJoinSignInClick; the two
     * are told apart by section, notifications here and registration_toast there.
     */
    fun trackJoinSignInCtaClick() {
        trackingController.trackClick {
            page = ONBOARDING_FLOW_PAGE
            section = NOTIFICATIONS_SECTION
            target = "join_sign_in_cta"
        }
    }

    fun trackRegistrationToastImpression(currentPage: String) {
        // The page comes from the caller, so the toast can be reported from any screen. It is
        // matched to its click only when both calls receive the same currentPage string.
        trackingController.trackImpression {
            page = currentPage
            section = "registration_toast"
        }
    }

    fun trackRegistrationToastJoinSignInClick(currentPage: String) {
        // This uses the same registration_toast section as the impression above, and only this
        // event adds a target.
        trackingController.trackClick {
            page = currentPage
            section = "registration_toast"
            target = "join_sign_in_cta"
        }
    }
}

/*
 * Turns onboarding-flow screen events into analytics impressions and clicks sent through a
 * TrackingController. Each public method builds one event in a builder lambda. The lambda sets the
 * page to ONBOARDING_FLOW_PAGE and a section, adds a target for clicks, and sometimes adds a
 * params map of string values. Two shared inputs feed those params: the mutable isRentals
 * property, which the caller has to set before the events that read it, and the login state,
 * queried from LoginManager through getIsLoggedIn. Both are sent as "yes"/"no" strings.
 */
package com.garraro.android.feature.onboarding

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import javax.inject.Inject

/**
 * Public page name, used both as the controller's lambda result and as the page set in every event
 * builder below; the section and parameter names that follow are private to this file.
 */
const val ONBOARDING_FLOW_PAGE = "onboarding_flow"

/**
 * Section key that trackSkipClick and trackNextClick compare sectionValue against to decide
 * whether to attach the logged_in and is_rentals params.
 */
private const val SEARCH_SETUP = "search_setup"

private const val INTENT_SECTION = "intent"

private const val LOCATION_SECTION = "location"

private const val PRICE_SECTION = "price"

private const val NOTIFICATIONS_SECTION = "notifications"

private const val BEDS_BATHS_SECTION = "beds_baths"

private const val CONVERSION_EVENT_SECTION = "conversion_event"

private const val EXPAND = "expand"

private const val IS_RENTALS = "is_rentals"

private const val LOGGED_IN = "logged_in"

class AppOnboardingTracker @Inject constructor(
    private val loginManager: LoginManager
) {
    /**
     * The controller is given a lambda returning the page name, yet each event below still sets
     * page explicitly in its own builder.
     */
    private val trackingController = TrackingController {
        ONBOARDING_FLOW_PAGE
    }

    /**
     * Caller-set state read by getIsRentals whenever an event includes is_rentals; it starts
     * false, so those events report "no" until the caller sets it before search setup or expand
     * events.
     */
    var isRentals: Boolean = false

    fun trackIntroSignInImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section("intro_sign_in")
        }
    }

    fun trackLocationImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section(LOCATION_SECTION)
        }
    }

    fun trackPriceImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section(PRICE_SECTION)
        }
    }

    fun trackBedsBathsImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section(BEDS_BATHS_SECTION)
        }
    }

    fun trackNotificationsImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section(NOTIFICATIONS_SECTION)
        }
    }

    /**
     * Params are attached only when sectionValue equals SEARCH_SETUP. For example,
     * trackSkipClick("search_setup") with a logged-in user and isRentals false sends logged_in=yes
     * and is_rentals=no, while trackSkipClick("price") sends no params at all.
     */
    fun trackSkipClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("skip_link")
            if (sectionValue == SEARCH_SETUP) {
                params(
                    mapOf(
                        LOGGED_IN to getIsLoggedIn(),
                        IS_RENTALS to getIsRentals()
                    )
                )
            }
        }
    }

    /**
     * sectionValue is passed through unchanged, so the caller decides which section the close,
     * back and sign-in button clicks are filed under.
     */
    fun trackCloseClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("close_button")
        }
    }

    fun trackBackClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("back_button")
        }
    }

    /**
     * Follows the same SEARCH_SETUP rule as trackSkipClick, so the two flags appear only for that
     * section.
     */
    fun trackNextClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("next_button")
            if (sectionValue == SEARCH_SETUP) {
                params(mapOf(LOGGED_IN to getIsLoggedIn(), IS_RENTALS to getIsRentals()))
            }
        }
    }

    fun trackGoogleButtonClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("google_button")
        }
    }

    fun trackFacebookButtonClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("facebook_button")
        }
    }

    fun trackEmailButtonClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("email_button")
        }
    }

    fun trackEmailFieldClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("email_field")
        }
    }

    fun trackPrivacyPolicyClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("privacy_policy_link")
        }
    }

    fun trackTermsOfUseClick(sectionValue: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target("terms_of_use_link")
        }
    }

    /**
     * Location clicks use a fixed section, unlike the sectionValue methods above.
     */
    fun trackSearchBoxClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(LOCATION_SECTION)
            target("search_box")
        }
    }

    fun trackDeviceLocationClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(LOCATION_SECTION)
            target("device_location_link")
        }
    }

    /**
     * priceRange is forwarded as given under the price_range key, with no formatting or validation
     * here.
     */
    fun trackPriceSliderClick(priceRange: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(PRICE_SECTION)
            target("slider")
            params(mapOf("price_range" to priceRange))
        }
    }

    /**
     * Both expand clicks share the EXPAND target, so only the section tells price and beds/baths
     * expansions apart; each also reports is_rentals.
     */
    fun trackPriceSectionExpandClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(PRICE_SECTION)
            target(EXPAND)
            params(mapOf(IS_RENTALS to getIsRentals()))
        }
    }

    /**
     * Reports login state but not isRentals.
     */
    fun trackPriceContinueClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(PRICE_SECTION)
            target("price_continue_click")
            params(mapOf(LOGGED_IN to getIsLoggedIn()))
        }
    }

    fun trackBedsSectionExpandClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(BEDS_BATHS_SECTION)
            target(EXPAND)
            params(mapOf(IS_RENTALS to getIsRentals()))
        }
    }

    /**
     * The selected value is sent as a string under its own key (beds here, baths below), one event
     * per selection.
     */
    fun trackBedsSelectClick(beds: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(BEDS_BATHS_SECTION)
            target("beds_select")
            params(mapOf("beds" to beds.toString()))
        }
    }

    fun trackBathsSelectClick(baths: String) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(BEDS_BATHS_SECTION)
            target("baths_select")
            params(mapOf("baths" to baths.toString()))
        }
    }

    /**
     * The Boolean is mapped to text; for example, trackAppToggleClick(true) sends value=on and
     * false sends value=off. The email toggle below works the same way.
     */
    fun trackAppToggleClick(enabled: Boolean) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(NOTIFICATIONS_SECTION)
            target("app_toggle")
            params(mapOf("value" to if (enabled) "on" else "off"))
        }
    }

    fun trackEmailToggleClick(enabled: Boolean) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(NOTIFICATIONS_SECTION)
            target("email_toggle")
            params(mapOf("value" to if (enabled) "on" else "off"))
        }
    }

    fun trackInstantButtonClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(NOTIFICATIONS_SECTION)
            target("instant_button")
        }
    }

    fun trackDailyButtonClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(NOTIFICATIONS_SECTION)
            target("daily_button")
        }
    }

    /**
     * isNewLogin has three cases: true gives new_registration, false gives login, and null gives
     * the literal string "null", so an unknown login type still produces an event.
     * businessMarketId is sent as given.
     */
    fun trackSaveSearchCreatedClick(isNewLogin: Boolean?, businessMarketId: String) {
        val loginType = when (isNewLogin) {
            true -> "new_registration"
            false -> "login"
            null -> "null"
        }
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(CONVERSION_EVENT_SECTION)
            target("save_search_created")
            params(
                mapOf(
                    "login_type" to loginType,
                    "business_market_id" to businessMarketId
                )
            )
        }
    }

    /**
     * Completed and abandoned events share the conversion_event section and report only logged_in.
     */
    fun trackOnboardingFlowCompletedClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(CONVERSION_EVENT_SECTION)
            target("onboarding_flow_completed")
            params(mapOf(LOGGED_IN to getIsLoggedIn()))
        }
    }

    fun trackOnboardingFlowAbandonedClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(CONVERSION_EVENT_SECTION)
            target("onboarding_flow_abandoned")
            params(mapOf(LOGGED_IN to getIsLoggedIn()))
        }
    }

    fun trackIntentImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section(INTENT_SECTION)
        }
    }

    /**
     * The intent clicks only record the tap and do not change isRentals, so the caller must update
     * that property itself for later events to report the chosen intent.
     */
    fun trackForSaleIntentClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(INTENT_SECTION)
            target("for_sale_button")
        }
    }

    fun trackRentalsIntentClick() {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(INTENT_SECTION)
            target("rentals_button")
        }
    }

    /**
     * Carries both flags on every call, unlike skip and next clicks, which add them only for
     * SEARCH_SETUP.
     */
    fun trackSearchSetupImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section(SEARCH_SETUP)
            params(mapOf(LOGGED_IN to getIsLoggedIn(), IS_RENTALS to getIsRentals()))
        }
    }

    /**
     * Asks LoginManager each time it runs, so the value reflects the login state when the params
     * map is built, not when the tracker was created.
     */
    private fun getIsLoggedIn(): String = if (loginManager.isLoggedIn()) "yes" else "no"

    /**
     * Reads the current isRentals value: true gives "yes" and false gives "no".
     */
    private fun getIsRentals(): String = if (isRentals) "yes" else "no"
}

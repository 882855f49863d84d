/*
 * Forwards tracking events to Firebase Analytics, but only those whose action, target, section,
 * page and click result fit one of the fixed matchers in EVENTS. The matching entry's key becomes
 * the Firebase event name. trackEvent first checks the event's destinations and the reporting
 * switch, then fills in the page, finds a match and builds string parameters. Building the
 * parameters also sets user properties on firebaseAnalyticsUseCase as a side effect, so they are
 * updated only for events that match.
 */
package com.garraro.android.analytics.dispatchers

import androidx.core.os.bundleOf
import com.garraro.android.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.analytics.RiftKeys
import com.garraro.android.analytics.TrackingDestination
import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.marketing.AppsFlyerTracker
import com.garraro.android.domain.LoginManager
import com.garraro.android.model.AppState
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.repo.AnalyticsRepository
import com.garraro.android.repo.HomeRepository
import com.garraro.android.repo.LoginRepository
import com.garraro.android.service.HeaderService
import com.garraro.android.util.extensions.nullIfBlank
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseFilteringDispatcher @Inject constructor(
    private val appState: AppState,
    private val loginManager: LoginManager,
    private val appsFlyerTracker: AppsFlyerTracker,
    private val loginRepository: LoginRepository,
    private val homeRepository: HomeRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase,
    private val persistentCookieStore: PersistentCookieStore,
    private val headerService: HeaderService
) : TrackingDispatcher {

    override fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
        // Events not routed to RIFT are ignored before any other work is done.
        if (TrackingDestination.RIFT !in trackingEventData.trackingDestinations) return

        // Nothing is logged and no user properties are set while reporting is disabled.
        if (!firebaseAnalyticsUseCase.isReportingEnabled) return

        // Make sure that if:
        // * The event specifies a page, use that page
        // * The event does not specify a page, use the default page
        val trackingEventDataWithPage =
            if (trackingEventData.page != null) {
                trackingEventData
            } else {
                // Matchers such as the page.eq rules can then see defaultPage, and it is also sent
                // as the page parameter.
                trackingEventData.copy(page = defaultPage)
            }

        // A null result means no matcher fits, and then the event is dropped silently.
        val eventName = findMatchOrNull(trackingEventDataWithPage)
        if (eventName != null) {
            val analyticParams = toParams(trackingEventDataWithPage)
            // Every parameter value is a String, so the Bundle holds only string extras.
            firebaseAnalyticsUseCase.logEvent(eventName, bundleOf(*analyticParams.map { it.key to it.value }.toTypedArray()))
        }
    }

    /**
     * EVENTS comes from mapOf, which keeps declaration order, so the first declared matcher that
     * fits wins. For example, a click on "tour_request" in CONVERSION gives
     * "partner_tour_request_submitted_m" on page "partner_tour_checkout" and
     * "redfin_tour_request_submitted_m" on "tour_checkout".
     */
    private fun findMatchOrNull(trackingEventData: TrackingEventData): String? =
        EVENTS.entries.firstOrNull { (_, matcher) ->
            matcher.matches(
                trackingEventData.action,
                trackingEventData.target,
                trackingEventData.section,
                trackingEventData.page,
                trackingEventData.clickResult
            )
        }?.key

    /**
     * This map is not pure: it writes user properties as well as returning parameters.
     */
    private fun toParams(trackingEventData: TrackingEventData): Map<String, String> = buildMap {
        appsFlyerTracker.appsFlyerUid?.let { put("appsflyer_id", it) }
        headerService.firebaseAppInstanceId?.let { put("app_instance_id", it) }

        // The stored last login id is used when there is no current login. The status depends only
        // on whether either id is found.
        val loginId = loginManager.currentLogin?.loginId ?: loginRepository.lastLoginId
        val loginStatusString = if (loginId != null) "Logged In" else "Logged Out"
        put("login_status", loginStatusString)
        val loginIdString = loginId?.toString() ?: "none"
        put("login_id", loginIdString)
        // The same value goes both to the event parameters and to the user property, so the two
        // stay in step.
        firebaseAnalyticsUseCase.setUserProperty("login_id", loginIdString)

        // A blank or missing cookie is reported as "none" rather than omitted.
        val rfBrowserId = persistentCookieStore.getCookie("RF_BROWSER_ID").nullIfBlank()
            ?: "none"
        put("rf_browser_id", rfBrowserId)
        firebaseAnalyticsUseCase.setUserProperty("rf_browser_id", rfBrowserId)

        // Unlike rf_browser_id, this parameter and its user property are skipped entirely when
        // blank. Any user property value set by an earlier event is left untouched.
        analyticsRepository.merchInstallBrowserId.nullIfBlank()?.let { merchInstallBrowserId ->
            put("merch_install_browser_id", merchInstallBrowserId)
            firebaseAnalyticsUseCase.setUserProperty("merch_install_browser_id", merchInstallBrowserId)
        }
        val searchMarket = homeRepository.marketNameLastOpenedHomeCard.nullIfBlank() ?: "none"
        put("search_market", searchMarket)
        // country_code is always written, without a blank check.
        put("country_code", appState.lastSearchedCountryCode.id)

        // The params map may be null. Missing or blank ids are left out rather than sent as
        // "none".
        trackingEventData.params?.get("property_id").nullIfBlank()?.let { put("property_id", it) }
        trackingEventData.params?.get("listing_id").nullIfBlank()?.let { put("listing_id", it) }
        trackingEventData.params?.get("rental_id").nullIfBlank()?.let { put("rental_id", it) }
        trackingEventData.params?.get("business_market_id").nullIfBlank()?.let { put("business_market_id", it) }

        // buildMap's put replaces earlier values, so these event fields win if a key configured
        // through RiftKeys matches a key written above.
        put(ActionKey, trackingEventData.action)
        trackingEventData.target?.let { put(TargetKey, it) }
        trackingEventData.section?.let { put(SectionKey, it) }
        trackingEventData.page?.let { put(PageKey, it) }
        trackingEventData.clickResult?.let { put(ResultKey, it) }
    }

    companion object {
        private const val CLICK = "click"
        private const val IMPRESSION = "impression"
        private const val CONVERSION = "conversion_event"

        /**
         * The key name set through RiftKeys is used when present; otherwise the local "rift_" name
         * is used.
         */
        val ActionKey = RiftKeys.Action.gtmKey ?: "rift_action"
        val TargetKey = RiftKeys.Target.gtmKey ?: "rift_target"
        val SectionKey = RiftKeys.Section.gtmKey ?: "rift_section"
        val PageKey = RiftKeys.Page.gtmKey ?: "rift_page"
        val ResultKey = RiftKeys.ClickResult.gtmKey ?: "rift_result"

        /**
         * Order matters here because lookup takes the first entry that fits.
         */
        val EVENTS: Map<String, EventMatcher> = mapOf(
            "agent_request_partner_buy_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("buy_agent_request_partner")
            },

            "agent_request_redfin_buy_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("buy_agent_request_redfin")
            },

            "partner_tour_request_submitted_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("tour_request")
                page.eq("partner_tour_checkout")
            },

            "redfin_tour_request_submitted_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("tour_request")
                page.eq("tour_checkout")
            },

            "first_tour_request_submitted_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("1st_tour_request")
            },

            "favorite_a_home_m" to EventMatcher {
                action.eq(CLICK)
                target.eq("favorite_button")
                // Pages matching "rdp" or "rentals_map" are excluded here. A favorite on "rdp" is
                // handled by redfin_rentals_favorite_added_m below.
                page.not.match(Regex("(rdp)|(rentals_map)"))
                result.eq("success")
            },

            "listing_share_m" to EventMatcher {
                action.eq(CLICK)
                // Only action and target are checked, so a share click matches whatever its
                // section or page.
                target.eq("share_button")
            },

            "partner_seller_consult_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("seller_consult_partner")
            },

            "redfin_rentals_click_to_call_m" to EventMatcher {
                action.eq(CLICK)
                target.eq("phone_number")
                page.eq("rdp")
            },

            "redfin_rentals_contact_m" to EventMatcher {
                action.eq(IMPRESSION)
                section.eq("confirmation")
                // A null argument is passed for the target, unlike the string values given to the
                // other eq calls.
                target.eq(null)
                page.eq("rdp")
            },

            "redfin_rentals_favorite_added_m" to EventMatcher {
                action.eq(CLICK)
                target.eq("favorite_button")
                page.eq("rdp")
            },

            "redfin_rentals_map_page_views_m" to EventMatcher {
                action.eq(IMPRESSION)
                section.eq(null)
                target.eq(null)
                page.eq("rentals_search_map")
            },

            "redfin_rentals_rdp_page_view_m" to EventMatcher {
                action.eq(IMPRESSION)
                section.eq(null)
                target.eq(null)
                page.eq("rdp")
            },

            "redfin_seller_consult_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("seller_consult_redfin")
            },

            "registration_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("registration")
            },

            "saved_search_m" to EventMatcher {
                action.eq(CLICK)
                section.eq(CONVERSION)
                target.eq("save_search_created")
            },

            "view_content_for_appsflyer_m" to EventMatcher {
                action.eq(IMPRESSION)
                section.eq(null)
                target.eq(null)
                // This entry has the same shape as the rdp page-view entry above, but is keyed to
                // page "ldp".
                page.eq("ldp")
            },

        )
    }
}

/*
 * Forwards tracking events to Firebase Analytics when the event targets the RIFT destination and
 * Firebase reporting is enabled. A missing page is first filled with the caller's default page.
 * The event is then tested against the ordered `EVENTS` table, and the key of the first matching
 * entry becomes the Firebase event name. Events that match no entry are dropped. For a match,
 * `toParams` builds the parameter bundle from device, login, cookie and repository state plus the
 * event's own fields, and it also updates several Firebase user properties along the way.
 */
package com.garraro.android.core.analytics.dispatchers

import androidx.core.os.bundleOf
import com.garraro.android.analytics.TrackingDestination
import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.core.analytics.RiftKeys
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.core.repo.LoginRepository
import com.garraro.android.core.service.HeaderService
import com.garraro.android.core.util.extensions.nullIfBlank
import javax.inject.Inject
import javax.inject.Singleton

/**
 *  Relaying events to the [firebaseAnalyticsUseCase] which has the aggregated Firebase
 *  configurations. This class is based on the TrackingDispatcher and looks to see if the
 *  incoming event matches one of the firebase events, then looks for various default data
 *  to pass with it.
 */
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
  /**
   * The three constants are shared by the matchers; `CONVERSION` is the section value used by the
   * conversion-style entries.
   */
  companion object {
    private const val CLICK = "click"
    private const val IMPRESSION = "impression"
    private const val CONVERSION = "conversion_event"

    /**
     * Each parameter key uses the `gtmKey` from `RiftKeys` when it is non-null and falls back to
     * the literal name otherwise.
     */
    val ActionKey = RiftKeys.Action.gtmKey ?: "rift_action"
    val TargetKey = RiftKeys.Target.gtmKey ?: "rift_target"
    val SectionKey = RiftKeys.Section.gtmKey ?: "rift_section"
    val PageKey = RiftKeys.Page.gtmKey ?: "rift_page"
    val ResultKey = RiftKeys.ClickResult.gtmKey ?: "rift_result"

    // Checked in this order; the first matching entry names the Firebase event
    val EVENTS: Map<String, EventMatcher> = mapOf(
      "rocket_mortgage_leads" to EventMatcher {
        // `mapOf` keeps insertion order, so this entry is tried before every other one.
        action.eq(CLICK)
        section.match("(split_sticky_footer)|(mortgage_calculator)|(sticky_footer)|(address_banner)|(tour_submitted)|(full_screen_media_browser_photo)".toRegex())
        target.match("(mortgage_cta)|(mortgage_entrypoint_link)|(get_pre_approved_cta)|(get_prequalified_cta)".toRegex())
        page.eq("ldp")
      },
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
        section.eq("content_area")
        target.eq("next_button")
        page.eq("partner_tour_checkout_contact_info")
        result.eq("success")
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
        action.eq(IMPRESSION)
        section.eq("favorite_added_toast")
        target.eq("confirm")
        // This entry applies the negated pattern through `not` on page, while every other entry
        // only constrains fields positively.
        page.not.match("(rdp)|(rentals_map)".toRegex())
      },
      "listing_share_m" to EventMatcher {
        // This entry constrains only action and target, so any share-button click reaches it
        // unless an earlier entry already matched.
        action.eq(CLICK)
        target.eq("share_button")
      },
      "partner_seller_consult_m" to EventMatcher {
        action.eq(IMPRESSION)
        section.eq(null)
        target.eq(null)
        page.eq("partner_tour_checkout_confirmation")
      },
      "redfin_rentals_click_to_call_m" to EventMatcher {
        // A click that satisfies both this entry and `redfin_rentals_contact_m` is reported only
        // under this name, because this entry comes first and matching stops there.
        action.eq(CLICK)
        target.eq("phone_number")
        page.eq("rdp")
      },
      "redfin_rentals_contact_m" to EventMatcher {
        action.eq(CLICK)
        section.match("(contact_info)|(floor_plans)|(request_tour_form)".toRegex())
        target.match("(phone_number)|(contact_property)|(submit_button)".toRegex())
        page.match("(rdp)|(rental_tour_checkout)".toRegex())
      },
      "redfin_rentals_confirmation_click_m" to EventMatcher {
        action.eq(CLICK)
        section.eq("confirmation")
        target.eq("home_card_contact")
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
        action.eq(IMPRESSION)
        section.eq(null)
        target.eq(null)
        page.eq("scf_consult_confirmation")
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
        page.eq("ldp")
      },
    )
  }

  /**
   * When either condition fails, nothing is logged, no parameters are built and no user property
   * is touched.
   */
  override fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
    if (trackingEventData.trackingDestinations.contains(TrackingDestination.RIFT) &&
      firebaseAnalyticsUseCase.isReportingEnabled()
    ) {
      // The default page is applied before matching, so page matchers and the page parameter both
      // see it. For example, an impression with null page, section and target and a `defaultPage`
      // of "ldp" becomes eligible for `view_content_for_appsflyer_m`.
      val data = trackingEventData.let {
        if (it.page == null) {
          trackingEventData.copy(page = defaultPage)
        } else {
          trackingEventData
        }
      }
      // `toParams` runs only after a match, so user properties change only when a Firebase event
      // is actually logged.
      findMatchOrNull(data)?.let { matchedKey ->
        firebaseAnalyticsUseCase.logEvent(
          matchedKey,
          bundleOf(*data.toParams().map { it.key to it.value }.toTypedArray())
        )
      }
    }
  }

  /**
   * Walks the entries in table order, passes the five event fields to each matcher, and returns
   * the first accepted key, or null when none accepts.
   */
  private fun findMatchOrNull(trackingEventData: TrackingEventData): String? {
    return EVENTS.entries.firstOrNull { entry ->
      entry.value.matches(
        trackingEventData.action,
        trackingEventData.target,
        trackingEventData.section,
        trackingEventData.page,
        trackingEventData.clickResult
      )
    }?.key
  }

  /**
   * Builds a map from string keys to string values that feeds the bundle. As a side effect it sets
   * the `login_id`, `rf_browser_id` and, when present, `merch_install_browser_id` user properties.
   */
  private fun TrackingEventData.toParams(): Map<String, String> {
    val params = mutableMapOf<String, String>()

    // Optional identifiers are left out entirely when null rather than given a placeholder.
    appsFlyerTracker.appsFlyerUid?.let {
      params["appsflyer_id"] = it
    }

    headerService.firebaseAppInstanceId?.let {
      params["app_instance_id"] = it
    }

    (loginManager.currentLogin?.loginId ?: loginRepository.lastLoginId).let { loginId ->
      params["login_status"] = loginId?.let { "Logged In" } ?: "Logged Out"
      // The id comes from the current login or else the last stored login id, so `login_status`
      // reads "Logged In" whenever either exists. With neither, both the `login_id` parameter and
      // its user property become "none".
      val loginIdValue = loginId?.toString() ?: "none"

      params["login_id"] = loginIdValue
      firebaseAnalyticsUseCase.setUserProperty("login_id", loginIdValue)
    }
    // A missing or blank browser-id cookie is reported as "none" in both the parameter and the
    // user property.
    val rfBrowserId = persistentCookieStore.getCookie("RF_BROWSER_ID")?.nullIfBlank() ?: "none"
    params["rf_browser_id"] = rfBrowserId
    firebaseAnalyticsUseCase.setUserProperty("rf_browser_id", rfBrowserId)

    // Unlike the browser id, a missing or blank value here adds no parameter and leaves the user
    // property unchanged.
    analyticsRepository.merchInstallBrowserId?.nullIfBlank()?.let {
      params["merch_install_browser_id"] = it
      firebaseAnalyticsUseCase.setUserProperty("merch_install_browser_id", it)
    }

    // A blank or missing market name is sent as "none".
    params["search_market"] = homeRepository.marketNameLastOpenedHomeCard.nullIfBlank()
      ?: "none"
    params["country_code"] = appState.getLastSearchedCountryCode().id

    // Only these named event params are copied, and only when non-blank. Any other entries in the
    // event's params map are not sent.
    this.params?.get("property_id")?.nullIfBlank()?.let { params["property_id"] = it }
    this.params?.get("listing_id")?.nullIfBlank()?.let { params["listing_id"] = it }
    this.params?.get("rental_id")?.nullIfBlank()?.let { params["rental_id"] = it }
    this.params?.get("business_market_id")?.nullIfBlank()?.let { params["business_market_id"] = it }
    this.params?.get("rentals_revenue_per_lead")?.nullIfBlank()?.let { params["rentals_revenue_per_lead"] = it }
    this.params?.get("is_commercial_paid")?.nullIfBlank()?.let { params["is_commercial_paid"] = it }
    this.params?.get("feed_original_source")?.nullIfBlank()?.let { params["feed_original_source"] = it }
    // The event's own fields are written last, so they overwrite any earlier entry under the same
    // key. Action is always present, while target, section, page and result are added only when
    // non-null.
    params[ActionKey] = action
    target?.let { params[TargetKey] = it }
    section?.let { params[SectionKey] = it }
    page?.let { params[PageKey] = it }
    clickResult?.let { params[ResultKey] = it }
    return@toParams params
  }
}

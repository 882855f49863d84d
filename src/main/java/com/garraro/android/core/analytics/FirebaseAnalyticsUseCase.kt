/*
 * Wraps FirebaseAnalytics so events are sent only while reporting is on, either from build config
 * or from a debug flag kept in AnalyticsRepository. logEvent passes most events through under
 * their own name. The three rentals lead keys are never logged under their own name. Instead they
 * go to RENTAL_CORE_ADVERTISER_LEAD when is_commercial_paid reads true, and to
 * ZILLOW_MARKETING_LEADS when the feed source matches, so one call can log both. Before each of
 * these, withExtras adds value fields taken from the revenue-per-lead string. setUserProperty goes
 * straight to FirebaseAnalytics without the reporting check.
 */
package com.garraro.android.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsUseCase @Inject constructor(
  private val repository: AnalyticsRepository,
  private val buildConfigData: BuildConfigData,
  private val analytics: FirebaseAnalytics
) {

  companion object {
    const val FEED_ORIGINAL_SOURCE = "feed_original_source"
    const val FEED_ORIGINAL_SOURCE_ZILLOW = "ZILLOW"
    const val RENTALS_CONTACT_KEY = "redfin_rentals_contact_m"
    const val RENTALS_CLICK_TO_CALL_KEY = "redfin_rentals_click_to_call_m"
    const val RENTALS_CONFORMATION_CLICK_KEY = "redfin_rentals_confirmation_click_m"
    const val RENTALS_EVENT_PARAM_REVENUE_PER_LEAD_KEY = "rentals_revenue_per_lead"
    const val RENTALS_FIREBASE_PARAM_REVENUE_PER_LEAD = "rentals_revenue_per_lead"
    const val IS_COMMERCIAL_PAID = "is_commercial_paid"
    const val USD = "USD"
    private val RentalsRevenuePerLeadKeys = listOf(
        RENTALS_CONTACT_KEY,
        RENTALS_CLICK_TO_CALL_KEY,
        RENTALS_CONFORMATION_CLICK_KEY
    )

    const val RENTAL_CORE_ADVERTISER_LEAD = "rental_core_advertiser_lead"
    const val ZILLOW_MARKETING_LEADS = "zillow_marketing_leads"
    const val ROCKET_MORTGAGE_LEADS = "rocket_mortgage_leads"
  }

  /**
   * True if either source is on, so the stored debug flag can enable reporting when the build
   * config has it off.
   */
  fun isReportingEnabled() =
    buildConfigData.isReportingEnabled || repository.firebaseAnalyticsDebugReportingEnabled

  fun logEvent(name: String, bundle: Bundle?) = when {
    // A null bundle fails both checks below, so a rentals event without a bundle logs nothing.
    RentalsRevenuePerLeadKeys.contains(name) -> {
      // Rentals specific event
      if (isCommercialPaidValid(bundle)) {
        // withExtras changes this same bundle in place, so the check at the next block sees the
        // fields already added and simply writes the same values again.
        bundle.withExtras(name)?.let { bundleWithExtras ->
          if (isReportingEnabled())
            analytics.logEvent(RENTAL_CORE_ADVERTISER_LEAD, bundleWithExtras)
        }
      }
      if (isSourceZillow(bundle)) {
        bundle.withExtras(name)?.let { bundleWithExtras ->
          if (isReportingEnabled())
            analytics.logEvent(ZILLOW_MARKETING_LEADS, bundleWithExtras)
        }
      }
      Unit
    }
    isReportingEnabled() -> analytics.logEvent(name, bundle)
    else -> Unit
  }

  private fun isCommercialPaidValid(bundle: Bundle?): Boolean {
    // toBoolean is true only for "true" in any case: "TRUE" gives true, while "yes" or a missing
    // key gives false.
    return bundle?.getString(IS_COMMERCIAL_PAID)?.toBoolean() ?: return false
  }

  private fun isSourceZillow(bundle: Bundle?): Boolean {
    // The source comparison ignores case, so "zillow" and "ZILLOW" both match.
    return bundle?.getString(FEED_ORIGINAL_SOURCE)
      ?.equals(FEED_ORIGINAL_SOURCE_ZILLOW, ignoreCase = true) ?: return false
  }

  /**
   * Adds the revenue per lead parameters for rentals events
   */
  private fun Bundle?.withExtras(eventName: String): Bundle? {
    return this?.apply {
      // Only bundles that carry the revenue-per-lead key get value fields.
      if (RentalsRevenuePerLeadKeys.contains(eventName) && containsKey(RENTALS_EVENT_PARAM_REVENUE_PER_LEAD_KEY)) {
        logRentalsRevenuePerLeadEvent(eventName, this)
      }
    }
  }

  private fun logRentalsRevenuePerLeadEvent(eventName: String, bundle: Bundle) {
    // "12.5" gives 12.5, while a missing or non-numeric string gives null; the bundle is then left
    // as it is and the caller still logs the event, only without value fields.
    val revenuePerLead = bundle.getString(RENTALS_EVENT_PARAM_REVENUE_PER_LEAD_KEY)?.toDoubleOrNull()
    if (revenuePerLead == null) {
      Logger.d(
        "Analytics",
        "Skipping event $eventName due to missing or invalid $RENTALS_FIREBASE_PARAM_REVENUE_PER_LEAD"
      )
      return
    }
    bundle.putString(
      FirebaseAnalytics.Param.ITEM_NAME,
      RENTALS_FIREBASE_PARAM_REVENUE_PER_LEAD
    )
    // VALUE and CURRENCY together give the event a monetary value in USD; ITEM_NAME labels it with
    // the revenue-per-lead name.
    bundle.putDouble(FirebaseAnalytics.Param.VALUE, revenuePerLead)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, USD)
    Logger.d(
      "Analytics",
      "Event $eventName prepared successfully with valid revenue per lead: $revenuePerLead"
    )
  }

  fun toggleDebugReporting(): Boolean {
    // Flips the stored flag and returns the new value: false becomes true, is saved, and true is
    // returned.
    return (!repository.firebaseAnalyticsDebugReportingEnabled).also {
      repository.firebaseAnalyticsDebugReportingEnabled = it
    }
  }

  fun setUserProperty(key: String, value: String) = analytics.setUserProperty(key, value)
}

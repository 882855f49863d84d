/*
 * Classifies a home into an analytics details-page category. Each category carries a short
 * analytics description and maps to a DetailsPageType proto value. getPageTypeForHome checks
 * conditions in a fixed order: GIS display level, then whether a listing exists, then activish
 * state, then sale recency via isRecentlySoldHome, then sold status. Anything left over is logged
 * and reported as ERROR.
 */
package com.garraro.android.core.model

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.logging.Logger
import java.time.Instant
import java.util.Calendar
import java.util.Date
import redfin.search.protos.DetailsPageType

enum class AnalyticsDetailsPageType(val analyticsDescription: String) {
    ACTIVE_LISTING("ldp"),
    CENTAURI_ACTIVE_LISTING("cldp"),
    RECENTLY_SOLD("rsdp"),
    SOLD_OVER_SIX_MONTHS_AGO("sdp"),
    OFF_MARKET_PROPERTY("pdp"),
    ERROR("edp"),
    ;

    /**
     * Both SOLD_OVER_SIX_MONTHS_AGO and OFF_MARKET_PROPERTY map to OFF_MARKET_DP, so the proto
     * value cannot tell them apart.
     */
    val detailsPageType: DetailsPageType
        get() = when (this) {
            ACTIVE_LISTING -> DetailsPageType.ACTIVE_DP
            CENTAURI_ACTIVE_LISTING -> DetailsPageType.CENTAURI_ACTIVE_DP
            RECENTLY_SOLD -> DetailsPageType.RECENTLY_SOLD_DP
            SOLD_OVER_SIX_MONTHS_AGO -> DetailsPageType.OFF_MARKET_DP
            OFF_MARKET_PROPERTY -> DetailsPageType.OFF_MARKET_DP
            ERROR -> DetailsPageType.UNRECOGNIZED
        }

    companion object {
        /**
         * Maps a home to its analytics details page type.
         */
        @JvmStatic
        fun getPageTypeForHome(home: IHome?, userAccessLevel: AccessLevel): AnalyticsDetailsPageType {
            // Get the listing for this home
            val listing = VisibilityHelper.getListingForIHome(
                home,
                AccessLevel.max(userAccessLevel, AccessLevel.EMAIL_VERIFIED)
            )

            // Check for Off-Market status
            if (home is GISHome) {
                // For GIS homes the display level decides first, even when no listing was found:
                // CENSORED counts as off-market and SIGN_IN counts as active.
                if (home.listingDisplayLevel == DisplayLevel.CENSORED) {
                    return OFF_MARKET_PROPERTY
                } else if (home.listingDisplayLevel == DisplayLevel.SIGN_IN) {
                    return ACTIVE_LISTING
                }
            }
            // The listing was requested with the greater of the user's level and EMAIL_VERIFIED.
            // If there is still no listing, the home counts as off-market.
            if (listing == null) {
                return OFF_MARKET_PROPERTY
            }

            // Check for activish status
            if (home?.isActivish() == true) {
                // The activish check runs before the sale checks, so an activish home with a
                // recent lastSaleDate still reports ACTIVE_LISTING.
                return ACTIVE_LISTING
            }

            // Check for recently sold
            if (isRecentlySoldHome(listing)) {
                return RECENTLY_SOLD
            }

            // Check for sold
            if (SearchStatus.SOLD == listing.searchStatus) {
                // Only reached when there is no sale date or the sale is older than the cutoff.
                return SOLD_OVER_SIX_MONTHS_AGO;
            }

            // Any other status is logged as an exception rather than thrown, and the caller gets
            // ERROR.
            Logger.exception(IllegalStateException("Unexpected status for home w/ property ID ${home?.propertyId}"))
            return ERROR
        }

        /**
         * Returns true if lastSaleDate < 6mos ago.
         */
        fun isRecentlySoldHome(listing: IListing): Boolean {
            // A missing lastSaleDate means the home is not recently sold.
            val soldDate = listing.lastSaleDate?.let { Date(it.toEpochMilli()) } ?: return false
            // Calendar month arithmetic in the default time zone clamps the day of month, so the
            // cutoff is only approximate.
            val approximateSixMonthsAgo = Calendar.getInstance().apply {
                this.add(Calendar.MONTH, -6)
            }
            // after() is strict, so a sale exactly at the cutoff is not counted as recent.
            return soldDate.after(approximateSixMonthsAgo.time)
        }
    }
}

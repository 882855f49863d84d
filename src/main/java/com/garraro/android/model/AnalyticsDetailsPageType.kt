package com.garraro.android.model

import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.IListing
import com.garraro.android.util.VisibilityHelper

import java.time.Instant
import java.util.Calendar
import java.util.Date

import redfin.search.protos.DetailsPageType

enum class AnalyticsDetailsPageType(@JvmField val analyticsDescription: String) {
    ACTIVE_LISTING("ldp"),
    RECENTLY_SOLD("rsdp"),
    SOLD_OVER_SIX_MONTHS_AGO("sdp"),
    OFF_MARKET_PROPERTY("pdp"),
    // we don't expect these values to ever be seen by the user. If we start seeing the analytics
    // below being sent out, something went wrong in the app.
    ERROR("edp");

    fun getDetailsPageType():DetailsPageType {
        when (this) {
            ACTIVE_LISTING -> return DetailsPageType.ACTIVE_DP
            RECENTLY_SOLD -> return DetailsPageType.RECENTLY_SOLD_DP
            // Older sales and off-market properties both map to OFF_MARKET_DP.
            SOLD_OVER_SIX_MONTHS_AGO -> return DetailsPageType.OFF_MARKET_DP
            OFF_MARKET_PROPERTY -> return DetailsPageType.OFF_MARKET_DP
            ERROR -> return DetailsPageType.UNRECOGNIZED
        }
    }

    companion object {

        /**
         * Works out which kind of details page a home is shown on, for analytics: an active
         * listing, a recently sold home (sold in the last six months), a home sold more than six
         * months ago, or an off-market property (see [DisplayLevel.CENSORED]).
         *
         *  @return the page type being viewed, or [ERROR] if the listing has an unexpected status
         */
        @JvmStatic
        fun getPageTypeForHome(home: IHome, userAccessLevel: AccessLevel): AnalyticsDetailsPageType {
            // Looks up the listing at AccessLevel.max of the user's level and EMAIL_VERIFIED, not
            // at the user's level alone.
            val accessLevel = AccessLevel.max(userAccessLevel, AccessLevel.EMAIL_VERIFIED)
            val listing = VisibilityHelper.getListingForIHome(home, accessLevel)

            // Order matters. The censored check comes before the listing null check. isActivish
            // comes before the sale date, so an active home with a recent sale counts as
            // ACTIVE_LISTING.
            return if (
                home is GISHome
                && DisplayLevel.CENSORED == (home as GISHome).getListingDisplayLevel()
            ) {
                // censored GIS homes count as off market
                AnalyticsDetailsPageType.OFF_MARKET_PROPERTY
            } else if (null == listing) {
                // without a listing and not censored, default to off market as well
                AnalyticsDetailsPageType.OFF_MARKET_PROPERTY
            } else if (home.isActivish) {
                // active listings
                AnalyticsDetailsPageType.ACTIVE_LISTING
            } else if (isRecentlySoldHome(listing)) {
                // sold within the last six months
                AnalyticsDetailsPageType.RECENTLY_SOLD
            } else if (SearchStatus.SOLD == listing.searchStatus) {
                // sold more than six months ago
                AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO
            } else {
                // Never expect to see any of these, if we do there is a bug in logic that needs to be fixed
                Logger.exception(IllegalStateException("Unexpected status for home w/ property ID "
                            + home.propertyId))

                AnalyticsDetailsPageType.ERROR
            }
        }

        // Sold within the last six months, based on the listing's last sale date
        fun isRecentlySoldHome(listing: IListing): Boolean {
            var isRecentlySold: Boolean = false
            val lastSaleDate: Instant? = listing.lastSaleDate

            if (lastSaleDate != null) {
                val soldDate = Date(lastSaleDate.toEpochMilli())
                val c = Calendar.getInstance()
                // Six calendar months before now in the default time zone. The day of month is
                // clamped when the earlier month is shorter.
                c.add(Calendar.MONTH, -6)
                // after is strict, so a sale at exactly the cutoff is not recent.
                isRecentlySold = soldDate.after(c.getTime())
            }
            return isRecentlySold
        }
    }
}

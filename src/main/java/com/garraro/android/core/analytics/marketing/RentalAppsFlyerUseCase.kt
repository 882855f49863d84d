/*
 * Sends rental-listing events to AppsFlyer through the injected AppsFlyerLib, using the
 * application context for every call. Each public method picks an event title from Title. All of
 * them except the search event pass the home's rental id and optional revenue per lead to one
 * shared builder. That builder assembles the event's parameter map and logs it. A home with no
 * rentals info or no rental id produces no event at all, because the id lookup returns from the
 * caller before the builder runs.
 */
package com.garraro.android.core.analytics.marketing

import android.content.Context

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.garraro.android.core.model.homes.IHome

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalAppsFlyerUseCase @Inject constructor(
    private val appsFlyerLib: AppsFlyerLib,
    @ApplicationContext private val context: Context
) {

    /**
     * The `?: return` in the argument list exits this method before anything is sent when
     * rentalsInfo or rentalsId is null; the same guard appears in each home-based method below.
     */
    fun rentalsClickFavorite(home: IHome) {
        sendAppsFlyerEventWith(
            title = Title.FAVORITE_RENTAL,
            rentalId = home.rentalsInfo?.rentalsId ?: return,
            revenueData = home.rentalsInfo?.revenuePerLead
        )
    }

    /**
     * The search event carries no listing data, so it is logged with a null parameter map instead
     * of going through the builder.
     */
    fun rentalsSearchMap() {
        appsFlyerLib.logEvent(context, Title.RENTAL_SEARCH, null)
    }

    fun trackRentalDetailPageView(home: IHome) {
        sendAppsFlyerEventWith(
            title = Title.RENTAL_DETAIL_PAGEVIEW,
            rentalId = home.rentalsInfo?.rentalsId ?: return,
            revenueData = home.rentalsInfo?.revenuePerLead
        )
    }

    fun trackRentalsClickContact(home: IHome) {
        sendAppsFlyerEventWith(
            title = Title.RENTAL_CONTACT,
            rentalId = home.rentalsInfo?.rentalsId ?: return,
            revenueData = home.rentalsInfo?.revenuePerLead
        )
    }

    fun trackRentalClickToCall(home: IHome) {
        sendAppsFlyerEventWith(
            title = Title.RENTAL_CLICK_TO_CALL,
            rentalId = home.rentalsInfo?.rentalsId ?: return,
            revenueData = home.rentalsInfo?.revenuePerLead
        )
    }

    /**
     * Builds the parameter map in one of two shapes. With revenue, e.g. 12.5, the map holds
     * revenue, content type, USD currency and content id. Without revenue, the map has the same
     * keys minus revenue. The content type and content id values are Kotlin Pair objects, not
     * plain strings.
     */
    private fun sendAppsFlyerEventWith(title: String, rentalId: String, revenueData: Double?) {
        revenueData?.let {
            val values = mutableMapOf<String, Any>(
                AFInAppEventParameterName.REVENUE to it,
                AFInAppEventParameterName.CONTENT_TYPE to Pair(Other.PRODUCT, Other.RENTAL_LISTING),
                AFInAppEventParameterName.CURRENCY to Other.USD,
                AFInAppEventParameterName.CONTENT_ID to Pair(Other.LISTING_ID, rentalId)
            )
            appsFlyerLib.logEvent(context, title, values)
            // This early return stops the revenue-less map below from being logged as a second
            // event for the same call.
            return
        }

        val values = mutableMapOf<String, Any>(
            AFInAppEventParameterName.CONTENT_TYPE to Pair(Other.PRODUCT, Other.RENTAL_LISTING),
            AFInAppEventParameterName.CURRENCY to Other.USD,
            AFInAppEventParameterName.CONTENT_ID to Pair(Other.LISTING_ID, rentalId)
        )
        appsFlyerLib.logEvent(context, title, values)
    }

    object Title {
        const val FAVORITE_RENTAL = "favorite_rental"
        const val RENTAL_SEARCH = "rental_search"
        const val RENTAL_DETAIL_PAGEVIEW  = "rental_detail_pageview"
        const val RENTAL_CONTACT = "rental_contact"
        const val RENTAL_CLICK_TO_CALL = "rental_click_to_call"
    }

    object Other {
        const val RENTAL_LISTING = "rental_listing"
        const val LISTING_ID = "listing_id"
        const val USD = "USD"
        const val PRODUCT = "product"
    }

    object Action {
        const val IMPRESSION = "impression"
        const val CLICK = "click"
    }
}

/*
 * Logs rental events to AppsFlyer with the application context. The favorite, detail-view, contact
 * and click-to-call methods read rentalsInfo from the home and skip logging when it or its
 * rentalsId is null. Otherwise they pass the id and the optional revenue per lead to
 * sendAppsFlyerEventWith, which builds the shared parameter map. rentalsSearchMap logs its event
 * with no parameters.
 */
package com.garraro.android.analytics.marketing

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.garraro.android.model.homes.IHome
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalAppsFlyerUseCase @Inject constructor(
    private val appsFlyerLib: AppsFlyerLib,
    @ApplicationContext private val context: Context
 ) {
    /**
     * Event names passed as the AppsFlyer event title.
     */
    object Title {
        const val FAVORITE_RENTAL = "favorite_rental"
        const val RENTAL_SEARCH = "rental_search"
        const val RENTAL_DETAIL_PAGEVIEW = "rental_detail_pageview"
        const val RENTAL_CONTACT = "rental_contact"
        const val RENTAL_CLICK_TO_CALL = "rental_click_to_call"
    }

    object Action {
        const val IMPRESSION = "impression"
        const val CLICK = "click"
    }

    /**
     * Values placed into the event parameter map.
     */
    object Other {
        const val RENTAL_LISTING = "rental_listing"
        const val PRODUCT = "product"
        const val USD = "USD"
        const val LISTING_ID = "listing_id"
    }

    /**
     * A null rentalsInfo makes both values null, so nothing is sent. A home with a rentalsId but
     * no revenuePerLead is still logged, without revenue.
     */
    fun rentalsClickFavorite(home: IHome) {
        val revenuePerLeadData = home.rentalsInfo?.revenuePerLead
        val rentalsIdData = home.rentalsInfo?.rentalsId
        if (rentalsIdData != null) {
            sendAppsFlyerEventWith(
                title = Title.FAVORITE_RENTAL,
                rentalId = rentalsIdData,
                revenueData = revenuePerLeadData
            )
        }
    }

    fun rentalsSearchMap() {
        // Passes no parameter map, so no listing id or revenue is attached.
        appsFlyerLib.logEvent(context, Title.RENTAL_SEARCH, null)
    }

    /**
     * Same guard as rentalsClickFavorite, logged under rental_detail_pageview.
     */
    fun trackRentalDetailPageView(home: IHome) {
        val revenuePerLeadData = home.rentalsInfo?.revenuePerLead
        val rentalsIdData = home.rentalsInfo?.rentalsId
        if (rentalsIdData != null) {
            sendAppsFlyerEventWith(
                title = Title.RENTAL_DETAIL_PAGEVIEW,
                rentalId = rentalsIdData,
                revenueData = revenuePerLeadData
            )
        }
    }

    fun trackRentalsClickContact(home: IHome) {
        val revenuePerLeadData = home.rentalsInfo?.revenuePerLead
        val rentalsIdData = home.rentalsInfo?.rentalsId
        if (rentalsIdData != null) {
            sendAppsFlyerEventWith(
                title = Title.RENTAL_CONTACT,
                rentalId = rentalsIdData,
                revenueData = revenuePerLeadData
            )
        }
    }

    fun trackRentalClickToCall(home: IHome) {
        val revenuePerLeadData = home.rentalsInfo?.revenuePerLead
        val rentalsIdData = home.rentalsInfo?.rentalsId
        if (rentalsIdData != null) {
            sendAppsFlyerEventWith(
                title = Title.RENTAL_CLICK_TO_CALL,
                rentalId = rentalsIdData,
                revenueData = revenuePerLeadData
            )
        }
    }

    /**
     * Every event carries content type product/rental_listing, currency USD and content id
     * listing_id/rentalId, with each pair stored as a Kotlin Pair value. Revenue is added only
     * when non-null: 12.5 adds REVENUE to 12.5, while null leaves that key out.
     */
    private fun sendAppsFlyerEventWith(title: String, rentalId: String, revenueData: Double?) {
        if (revenueData != null) {
            val afMapProperties = mutableMapOf<String, Any>(
                AFInAppEventParameterName.REVENUE to revenueData,
                AFInAppEventParameterName.CONTENT_TYPE to Pair(
                    Other.PRODUCT,
                    Other.RENTAL_LISTING
                ),
                AFInAppEventParameterName.CURRENCY to Other.USD,
                AFInAppEventParameterName.CONTENT_ID to Pair(Other.LISTING_ID, rentalId),
            )

            appsFlyerLib.logEvent(context, title, afMapProperties)
        } else {
            val afMapProperties = mutableMapOf<String, Any>(
                AFInAppEventParameterName.CONTENT_TYPE to Pair(
                    Other.PRODUCT,
                    Other.RENTAL_LISTING
                ),
                AFInAppEventParameterName.CURRENCY to Other.USD,
                AFInAppEventParameterName.CONTENT_ID to Pair(Other.LISTING_ID, rentalId)
            )

            appsFlyerLib.logEvent(context, title, afMapProperties)
        }
    }
}

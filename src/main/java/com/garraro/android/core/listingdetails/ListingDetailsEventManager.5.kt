package com.garraro.android.core.listingdetails

import android.content.Intent
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.GeoPoint
import javax.inject.Singleton
import redfin.search.protos.ContactInfo

@Singleton
class ListingDetailsEventManager {

    /**
     * Sealed, so an exhaustive when over Event stops compiling until a new case is handled.
     */
    sealed class Event {
        data class LaunchStartAnOfferFlow(val home: IHome) : Event()
        /**
         * home defaults to null, so handlers must cope without a listing.
         */
        data class LaunchSellerConsult(
            val inquirySource: InquirySource,
            val home: IHome? = null
        ) : Event()
        data class LaunchSellerConsultWithIntent(
            val home: IHome,
            val inquirySource: InquirySource,
            val isRedfin: Boolean,
            val agentResponseTime: String
        ) : Event()
        data class LaunchTalkToAgent(
            val agentId: Long,
            val agentFirstName: String,
            val currHome: IHome,
            val inquirySource: InquirySource,
            val noteId: Long
        ) : Event()
        data class LaunchStreetViewInMaps(val intent: Intent) : Event()
        data class LaunchStreetViewActivity(val geoPoint: GeoPoint?, val home: IHome) : Event()
        /**
         * Equality compares the lambda by reference, so two sign-in events with separately created
         * callbacks are never equal, even with the same email.
         */
        data class LaunchSignIn(val onLoginResult: (Login) -> Unit, val prefilledEmail: String? = null) : Event()
        data class LaunchRentalFeesActivity(val rentalId: String) : Event()

        data class LaunchRentalsTourFlow(
            val home: IHome,
            val contactInfo: ContactInfo
        ) : Event()
    }
}

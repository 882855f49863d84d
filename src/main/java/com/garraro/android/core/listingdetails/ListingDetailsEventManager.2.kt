package com.garraro.android.core.listingdetails

import android.content.Intent
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.domain.model.tours.TourDay
import java.time.ZoneId
import javax.inject.Singleton

// Holds the nested Event hierarchy, a sealed set of launch events,
// each carrying the data needed to start one listing-details action.
@Singleton
class ListingDetailsEventManager {
    /**
     * Being sealed, a when over Event with no else branch must name every subclass, so adding one
     * breaks such handlers until they cover it.
     */
    sealed class Event {

        data class LaunchFemaZoneInformation(
            val pageProvider: String,
        ) : Event()

        data class LaunchEstimateInfo(
            val propertyUrl: String,
            val propertyId: Long,
            val allowEditing: Boolean,
        ) : Event()

        data class LaunchEditCommute(
            val propertyId: Long,
            val trackedPageName: String,
        ) : Event()

        data class LaunchAskAQuestionBuilder(
            val listingId: Long,
            val inquirySource: InquirySource?,
        ) : Event()

        data class LaunchDialer(
            val phoneNumber: String,
        ) : Event()

        data class LaunchDrivingDirections(
            val intent: Intent?,
        ) : Event()

        data class LaunchBuySideAAQLegacy(
            val home: IHome,
            val agentId: Long,
            val agentResponseTime: Int?,
            val isRedfin: Boolean,
            val isVideoTour: Boolean,
            val isPartnerTour: Boolean,
            val tourDay: TourDay?,
            val inquirySource: InquirySource,
        ) : Event()

        /**
         * numHomesToAdd defaults to 1, so a caller adding only this listing may leave it out.
         */
        data class LaunchAddToExistingTour(
            val existingTour: ExistingTour,
            val numHomesToAdd: Int = 1,
            val timeZoneId: ZoneId,
            val listingId: Long,
        ) : Event()

        /**
         * The callback takes part in equals and hashCode, and lambdas compare by identity, so two
         * events built with separate lambdas are never equal.
         */
        data class LaunchAddressBannerSignIn(
            val onLoginResult: (Login?) -> Unit,
        ) : Event()
    }

}

package com.garraro.android.core.listingdetails

import android.app.Activity
import android.os.Bundle
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.model.homes.IHome
import javax.inject.Singleton

// The nested event types that the manager emits to launch screens and flows.
@Singleton
class ListingDetailsEventManager {



    /**
     * Being sealed, a `when` over Event can be exhaustive, so adding a subtype forces every such
     * handler to cover it.
     */
    sealed class Event {
        data class LaunchFullScreenMapActivity(
            val bundle: Bundle
        ): Event()

        data class LaunchInExternalBrowser(val url: String): Event()

        data class LaunchPartnerTourCheckout(val tcInfo: TcInfoPartner): Event()

        data class LaunchOpenHouseSchedule(
            val propertyId: Long
        ): Event()

        data class LaunchFloodRiskInsurance(
            val pageProvider: String
        ): Event()

        data class LaunchFloodLikelihoodInformation(
            val pageProvider: String
        ): Event()

        data class LaunchFloodFactorInformation(
            val pageProvider: String
        ): Event()

        /**
         * The launch step takes the Activity only when the event is handled. Data class equality
         * compares this lambda by reference, so two events with different lambdas are never equal.
         */
        data class LaunchMatterport(
            val launch: (Activity) -> Unit
        ): Event()

        data class LaunchOwnerDashboard(
            val url: String,
            val title: Int,
            val home: IHome
        ): Event()

        /**
         * The home defaults to null, so this event can be sent without one.
         */
        data class LaunchHomeValueAnalysis(
            val home: IHome? = null
        ): Event()

        data class LaunchPartnerSellerConsultFlow(
            val home: IHome,
            val flowCompletedCallback: () -> Unit
        ) : Event()

        data class LaunchFloorPlanDetails(
            val home: IHome,
            val floorPlan: FloorPlan,
            val phoneNumber: String,
            val schedule: String
        ) : Event()

        data object LaunchMyAgent : Event()
    }
}

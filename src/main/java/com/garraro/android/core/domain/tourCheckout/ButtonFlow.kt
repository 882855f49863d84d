/*
 * Models each call-to-action flow a button can start as one sealed hierarchy, so a `when` over
 * ButtonFlow must cover every case. Flows without data are singletons, while the others carry what
 * their flow needs, such as a home, a phone number, existing tours or a listing id.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.ExistingTour
import java.time.ZoneId

sealed class ButtonFlow {
    data object AskABuilder : ButtonFlow()

    data object BuilderTourCheckout : ButtonFlow()

    data object BrokerageTourCheckout : ButtonFlow()

    data object BrokerageSellerConsultation : ButtonFlow()

    data object PartnerTourCheckout : ButtonFlow()

    data class PartnerSellerConsultation(
        val home: IHome
    ) : ButtonFlow()

    data class AskQuestion(
        val isPremier: Boolean = false,
        val askAnAgentResult: AskAnAgentResult
    ) : ButtonFlow()

    data class CallBuilder(
        val phoneNumber: String
    ) : ButtonFlow()

    /**
     * The default index 0 selects the first of existingTours, and timeZoneId may be null.
     */
    data class BrokerageAddHomeToExistingTour(
        val existingTours: List<ExistingTour>,
        val selectedTourIndex: Int = 0,
        val timeZoneId: ZoneId?
    ) : ButtonFlow()

    data class RedfinDirectSaleAskAQuestion(
        val askAnAgentResult: AskAnAgentResult,
        val isPremier: Boolean = false
    ) : ButtonFlow()

    data object GetPreApproved : ButtonFlow()

    data class EarlyAccess(val listingId: Long) : ButtonFlow()

    data class CentauriComingSoon(val listingId: Long) : ButtonFlow()
}

package com.garraro.android.core.feature.ldp.stickyFooter

import android.net.Uri
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.ExistingTour
import java.time.ZoneId
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@ActivityRetainedScoped
class LDPStickyFooterEventEmitter @Inject constructor()  {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has received it.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    /**
     * Because emitting can suspend on a slow collector, callers must run inside a coroutine.
     */
    suspend fun emit(event: Event){
        _event.emit(event)
    }

    /**
     * Each subclass is a single footer action, delivered once to whichever collectors are present
     * when emitted.
     */
    sealed class Event{
        data object OpenBrokerageTourCheckout : Event()
        data object OpenBuilderTourCheckout : Event()
        data object OpenPartnerTourCheckout : Event()

        data class OpenCallBuilder(val phoneNumber: String) : Event()
        data object OpenAskABuilder : Event()
        data class OpenAskAQuestion(
            val isPremier : Boolean,
            val askAnAgentResult: AskAnAgentResult
        ) : Event()
        data class OpenCentauriAskAQuestion(
            val listingId: Long,
            val inquirySource: Int,
            val propertyId: Long = 0
        ) : Event()
        data class OpenRedfinDirectSaleAskAQuestion(
            val askAnAgentResult: AskAnAgentResult,
            val isPremier: Boolean
        ) : Event()
        data object OpenBrokerageSellerConsultation : Event()
        data class OpenPartnerSellerConsultation(
            val home: IHome,
            val flowCompletedCallback: () -> Unit = {}
        ) : Event()
        data class NavigateToRmaFlow(
           val fallbackUri: Uri
        ) : Event()
        data class OpenGetPreApprovedFlow(
            val lenderConnectUri: Uri,
            val webViewTitle : String = "",
            val useWebView: Boolean = false
        ) : Event()

        data class OpenAddHomeToExistingTour(
            val existingTours: List<ExistingTour>,
            val selectedTourIndex: Int,
            val timeZoneId: ZoneId?,
        ) : Event()
    }
}

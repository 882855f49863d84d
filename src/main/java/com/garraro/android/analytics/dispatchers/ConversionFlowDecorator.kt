/*
 * Passes each tracked event through one current conversion flow so the flow can decorate its
 * params. A flow is created only when none is current and the event is a start event. A null
 * result from onEvent (a cancel) clears it.
 */
package com.garraro.android.analytics.dispatchers

import com.garraro.android.analytics.TrackingEventData
import javax.inject.Inject

class ConversionFlowDecorator @Inject constructor() {
    private var currentFlow: ConversionFlow? = null

    companion object {
        private val FlowConfigs = listOf(
            ConversionFlowConfig.TourCheckout,
            ConversionFlowConfig.PartnerTourCheckout,
            ConversionFlowConfig.SellerConsult,
            ConversionFlowConfig.HomeValueAnalysis,
        )
    }

    fun decorate(event: TrackingEventData, params: MutableMap<String, String?>) {
        currentFlow = when (currentFlow) {
            null -> getConversionFlowOrNull(event)
            else -> currentFlow
        }?.onEvent(event, params)
    }

    private fun getConversionFlowOrNull(event: TrackingEventData): ConversionFlow? =
        FlowConfigs.firstOrNull {
            // The first config in list order whose start events match the event is used.
            event in it.startEvents
        }?.let { ConversionFlow(it) }
}

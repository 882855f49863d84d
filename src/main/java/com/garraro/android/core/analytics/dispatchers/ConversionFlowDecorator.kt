package com.garraro.android.core.analytics.dispatchers

import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.logging.Lager
import javax.inject.Inject

class ConversionFlowDecorator @Inject constructor() {

  private var currentFlow: ConversionFlow? = null

  /**
   * Reducer which tracks the conversion flow state as tracking events are received
   *
   * While a ConversionFlow is active, events are decorated with flow-related parameters. If a
   * ConversionFlow is not already active, start a new flow if the incoming event is defined as a
   * start trigger in the set of [FlowConfigs].
   *
   * @param event the incoming tracking event
   * @param params the parameters for the incoming event, potentially decorated with flow data
   */
  fun decorate(event: TrackingEventData, params: MutableMap<String, String>) {
    // An active flow receives every event, even start events of other configs. A new flow is
    // looked up only after cancellation has set this to null.
    currentFlow = (currentFlow ?: getConversionFlowOrNull(event))?.onEvent(event, params)
  }

  /**
   * The first config whose start matcher hits wins, so the order of FlowConfigs sets priority.
   */
  private fun getConversionFlowOrNull(event: TrackingEventData): ConversionFlow? =
      FlowConfigs.firstOrNull { it.startEvents contains event }?.let(::ConversionFlow)

  companion object {

    /**
     * A list of the possible ConversionFlow configurations
     */
    private val FlowConfigs: List<ConversionFlowConfig> =
        listOf(
            ConversionFlowConfig.TourCheckout,
            ConversionFlowConfig.PartnerTourCheckout,
            ConversionFlowConfig.SellerConsult,
            ConversionFlowConfig.HomeValueAnalysis,
        )
  }
}

internal val log = Lager("ConversionFlow")

/**
 * An empty list never matches; otherwise any single matcher is enough.
 */
internal infix fun List<EventMatcher>.contains(event: TrackingEventData) =
    if (isEmpty()) false
    else any {
      it.matches(
          action = event.action,
          target = event.target,
          section = event.section,
          page = event.page,
          result = event.clickResult,
      )
    }

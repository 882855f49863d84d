/*
 * Defines the refi flow submit trace, which is tagged only with the shared module name because
 * submitting takes no entry point.
 */
package com.garraro.feature.mortgageflow.trace.refi

import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.feature.mortgageflow.trace.MortgageFlowTraceModule

data object RefiFlowSubmitTrace : AvailabilityTrace(
    operationName = "refi_flow_submit",
) {
    /**
     * Returns a map with one entry, module to mortgageflow_ui.
     */
    fun getTags(): Map<String, Any> {
        return buildMap {
            put(Tag.MODULE.tagName, MortgageFlowTraceModule.MODULE)
        }
    }

    enum class Tag(val tagName: String) {
        MODULE(tagName = "module"),
    }
}

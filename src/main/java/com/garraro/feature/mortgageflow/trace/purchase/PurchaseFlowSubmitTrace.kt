/*
 * Defines the purchase flow submit trace, which is tagged only with the shared module name because
 * submitting takes no entry point.
 */
package com.garraro.feature.mortgageflow.trace.purchase

import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.feature.mortgageflow.trace.MortgageFlowTraceModule

data object PurchaseFlowSubmitTrace : AvailabilityTrace(
    operationName = "purchase_flow_submit",
) {
    /**
     * Returns a map with one entry, module to mortgageflow_ui, built fresh on each call.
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

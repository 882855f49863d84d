/*
 * Defines the purchase flow start trace, whose tags pair the shared module name with the value of
 * the entry point the caller passes in.
 */
package com.garraro.feature.mortgageflow.trace.purchase

import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint
import com.garraro.feature.mortgageflow.trace.MortgageFlowTraceModule

data object PurchaseFlowStartTrace : AvailabilityTrace(
    operationName = "purchase_flow_start",
) {
    /**
     * Builds a new two-entry map on each call, because the entry point differs per call, e.g.
     * module to mortgageflow_ui plus entry_point to entryPoint.value.
     */
    fun getTags(entryPoint: PurchaseFlowTraceEntryPoint): Map<String, Any> {
        return mapOf(
            Tag.MODULE.tagName to MortgageFlowTraceModule.MODULE,
            Tag.ENTRY_POINT.tagName to entryPoint.value,
        )
    }

    enum class Tag(val tagName: String) {
        MODULE(tagName = "module"),
        ENTRY_POINT(tagName = "entry_point"),
    }
}

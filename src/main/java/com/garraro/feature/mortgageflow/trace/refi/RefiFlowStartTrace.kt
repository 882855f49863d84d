/*
 * Defines the refi flow start trace, whose tags pair the shared module name with the value of the
 * entry point the caller passes in.
 */
package com.garraro.feature.mortgageflow.trace.refi

import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.modules.mortgageflowUi.trace.refi.RefiFlowTraceEntryPoint
import com.garraro.feature.mortgageflow.trace.MortgageFlowTraceModule

data object RefiFlowStartTrace : AvailabilityTrace(
    operationName = "refi_flow_start",
) {
    fun getTags(entryPoint: RefiFlowTraceEntryPoint): Map<String, Any> {
        return mapOf(
            Tag.MODULE.tagName to MortgageFlowTraceModule.MODULE,
            Tag.ENTRY_POINT.tagName to entryPoint.value,
        )
    }

    /**
     * These tag names match the purchase start trace, so both flows report their start under the
     * same keys.
     */
    enum class Tag(val tagName: String) {
        MODULE(tagName = "module"),
        ENTRY_POINT(tagName = "entry_point"),
    }
}

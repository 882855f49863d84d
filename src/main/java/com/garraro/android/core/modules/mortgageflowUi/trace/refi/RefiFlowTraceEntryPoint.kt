/*
 * Names where a refinance flow launch comes from; fromName gives UNKNOWN for null or unmatched
 * names instead of throwing.
 */
package com.garraro.android.core.modules.mortgageflowUi.trace.refi

enum class RefiFlowTraceEntryPoint(val value: String) {
    MY_HOME("my_home"),
    OMDP_REFI_CTA("omdp_refi_cta"),
    UNKNOWN("unknown");

    companion object {
        fun fromName(name: String?): RefiFlowTraceEntryPoint {
            return try {
                name?.let { valueOf(it) } ?: UNKNOWN
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}

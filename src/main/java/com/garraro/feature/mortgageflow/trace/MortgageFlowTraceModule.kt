/*
 * Holds the module name that every trace here reports under its module tag.
 */
package com.garraro.feature.mortgageflow.trace

internal object MortgageFlowTraceModule {
    const val MODULE = "mortgageflow_ui"
}

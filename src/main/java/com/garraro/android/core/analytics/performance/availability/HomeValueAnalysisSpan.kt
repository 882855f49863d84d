/*
 * Names the two child spans of the home value analysis flow: opening its activity and submitting
 * it.
 */
package com.garraro.android.core.analytics.performance.availability

enum class HomeValueAnalysisSpan(override val value: String) : ChildSpan {
    OPEN_HOME_VALUE_ANALYSIS_ACTIVITY("open_home_value_analysis_activity"),
    SUBMIT_HOME_VALUE_ANALYSIS("submit_home_value_analysis")
}

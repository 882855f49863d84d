/*
 * Holds the home valuation analysis activity's fully qualified name, used for reflective lookup.
 */
package com.garraro.android.core.modules.homeValueAnalysis

object HomeValueAnalysisUiConstants {

    private const val SELLER_CONSULT_PACKAGE_NAME = "com.garraro.feature.sellerconsult.ui"

    const val HOME_VALUATION_ANALYSIS_ACTIVITY_PATH =
        "$SELLER_CONSULT_PACKAGE_NAME.homeValueAnalysis.HomeValuationAnalysisActivity"
}

/*
 * Separates condo or townhouse flood risk explanations from other types.
 */
package com.garraro.android.core.domain

enum class FloodRiskHouseTypeExplanation {
    HOUSE_TYPE_OTHER,
    HOUSE_TYPE_CONDO_TOWNHOUSE,
}

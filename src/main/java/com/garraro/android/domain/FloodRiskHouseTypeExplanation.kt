/*
 * Two house-type explanations: condo or townhouse, and everything else.
 */
package com.garraro.android.domain

enum class FloodRiskHouseTypeExplanation {
    HOUSE_TYPE_OTHER,
    HOUSE_TYPE_CONDO_TOWNHOUSE,
}

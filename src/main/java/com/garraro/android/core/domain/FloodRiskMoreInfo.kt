/*
 * Two cases that select minimal or higher flood risk information.
 */
package com.garraro.android.core.domain

enum class FloodRiskMoreInfo {
    RISK_MORE_INFO_MINIMAL,
    RISK_MORE_INFO_HIGHER,
}

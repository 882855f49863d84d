/*
 * Two more-info variants, one for minimal risk and one for higher risk.
 */
package com.garraro.android.domain

enum class FloodRiskMoreInfo {
    RISK_MORE_INFO_MINIMAL,
    RISK_MORE_INFO_HIGHER,
}

/*
 * Three outcomes of a partner seller consult request: failure with its exception, submitted, or
 * already registered.
 */
package com.garraro.android.core.domain

sealed class PartnerSellerConsultResult {
    data class Error(val e: Exception) : PartnerSellerConsultResult()
    data object Submitted : PartnerSellerConsultResult()
    data object UserAlreadyRegistered : PartnerSellerConsultResult()
}

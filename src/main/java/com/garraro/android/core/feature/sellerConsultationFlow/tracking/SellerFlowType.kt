/*
 * Seller flow kinds, each carrying the integer id sent to the API.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

enum class SellerFlowType(val apiId: Int) {
    BROKERAGE(2),
    PARTNER(3)
}

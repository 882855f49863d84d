/*
 * Immutable snapshot of the purchase choices. A null field means no mutation has set it yet.
 */
package com.garraro.feature.mortgageflow.purchaseflow

data class PurchaseFlowState(
    val whenToBuySelection: Int? = null,
    val yourCreditProfileSelection: Int? = null,
    val downPaymentSelection: Int? = null,
    val downPaymentValue: Double? = null
)

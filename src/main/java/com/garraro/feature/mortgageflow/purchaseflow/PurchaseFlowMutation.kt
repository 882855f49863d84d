/*
 * Changes the state holder applies. Each one carries an int selection, and the down-payment change
 * also carries its value.
 */
package com.garraro.feature.mortgageflow.purchaseflow

sealed class PurchaseFlowMutation {
    data class WhenToBuySelection(val selection: Int) : PurchaseFlowMutation()
    data class YourCreditProfileSelection(val selection: Int) : PurchaseFlowMutation()
    data class DownPaymentSelection(val selection: Int, val value: Double) : PurchaseFlowMutation()
}

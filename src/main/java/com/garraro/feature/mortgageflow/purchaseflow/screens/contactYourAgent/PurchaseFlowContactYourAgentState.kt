/*
 * Screen state is either loading or ready. Ready carries only the tablet flag, and its trivial
 * value assumes a non-tablet layout.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

sealed class PurchaseFlowContactYourAgentState {

    data object Loading : PurchaseFlowContactYourAgentState()

    data class Ready(
        val isTablet: Boolean
    ) : PurchaseFlowContactYourAgentState() {
        companion object {
            val trivial = Ready(false)
        }
    }
}

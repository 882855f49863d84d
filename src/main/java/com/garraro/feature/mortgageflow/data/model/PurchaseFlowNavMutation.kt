/*
 * A closed set of navigation actions: go to a given route, step back, or leave the flow.
 */
package com.garraro.feature.mortgageflow.data.model

sealed class PurchaseFlowNavMutation {
    data class NavigateToRoute(
        val newRoute: PurchaseFlowScreenRoute,
    ) : PurchaseFlowNavMutation()

    data object NavigateBack : PurchaseFlowNavMutation()

    data object ExitFlow : PurchaseFlowNavMutation()
}

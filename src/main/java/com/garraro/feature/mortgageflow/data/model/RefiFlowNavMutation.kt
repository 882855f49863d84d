/*
 * Models three navigation actions: move to a given screen route, step back, or exit the flow.
 */
package com.garraro.feature.mortgageflow.data.model

sealed class RefiFlowNavMutation {
    data class NavigateToRoute(val newRoute: RefiFlowScreenRoute) : RefiFlowNavMutation()
    data object NavigateBack : RefiFlowNavMutation()
    data object ExitFlow : RefiFlowNavMutation()
}

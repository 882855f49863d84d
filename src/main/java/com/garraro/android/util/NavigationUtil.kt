package com.garraro.android.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

/**
 * Navigates only when the action's destination can be found from the current destination's graph.
 */
fun NavController.navigateSafe(
    navDirection: NavDirections
) {
    val action = currentDestination?.getAction(navDirection.actionId)
    val destinationId = action?.destinationId
    // A graph destination is searched itself; any other destination is searched through its parent
    // graph.
    val currentNode = if (currentDestination is NavGraph) {
        currentDestination as NavGraph
    } else {
        currentDestination?.parent
    }
    // Does nothing, without throwing, when the current destination has no such action or the
    // target is outside that graph.
    if (destinationId != null && currentNode?.findNode(destinationId) != null) {
        navigate(navDirection.actionId, navDirection.arguments)
    }
}

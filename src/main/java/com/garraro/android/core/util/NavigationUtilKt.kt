/*
 * Navigates with the given directions only when the current destination defines the action and the
 * action's target exists in the current graph; otherwise the call is silently ignored.
 */
package com.garraro.android.core.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

fun NavController.navigateSafe(navDirection: NavDirections) {
    val action =
        currentDestination?.getAction(navDirection.actionId)
    val destinationId: Int? = action?.destinationId
    val destination = currentDestination
    val currentGraph =
        if (destination is NavGraph) destination else destination?.parent
    if (destinationId != null && currentGraph?.findNode(destinationId) != null) {
        navigate(navDirection.actionId, navDirection.arguments)
    }
}

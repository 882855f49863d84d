package com.garraro.android.core.compose

import androidx.navigation.NavController

/**
 * Navigates to [route] and makes it the only entry on the back stack: everything up to and
 * including the graph's start destination is popped first, so back leaves the flow instead of
 * returning to the screens before it.
 */
fun NavController.replaceRoot(route: String) {
    navigate(route) {
        popUpTo(graph.id) { inclusive = true }
        launchSingleTop = true
    }
}

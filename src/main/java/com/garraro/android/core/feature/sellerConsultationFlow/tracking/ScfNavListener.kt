/*
 * Reports navigation to tracking while this composable is in composition. Each destination change
 * that has a route is passed to onScreenChange as an ScfScreenChange, and destinations without a
 * route are skipped.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController

@Composable
fun ScfNavListener(
    navController: NavHostController,
    onScreenChange: (ScfScreenChange) -> Unit
) {
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.route?.let { route ->
                onScreenChange(ScfScreenChange(route))
            }
        }
        navController.addOnDestinationChangedListener(listener)

        // Removing the listener on dispose, or when a new navController restarts the effect, keeps
        // it from firing for a controller that is no longer used.
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }
}

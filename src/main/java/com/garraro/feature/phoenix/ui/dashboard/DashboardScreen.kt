package com.garraro.feature.phoenix.ui.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The dashboard's content below DashboardActivity's top bar. Nothing in the app says what it lists yet (its only
 * caller passes the scaffold's padding), so it is an empty page that fills the space it is given.
 */
@Composable
fun DashboardScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize())
}

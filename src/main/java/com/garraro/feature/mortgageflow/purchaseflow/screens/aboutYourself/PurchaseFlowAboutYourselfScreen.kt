/*
 * Binds the shared about-yourself UI to the purchase flow: the Hilt-provided view model's state
 * flow is collected with lifecycle awareness and passed, together with the model itself, to
 * AboutYourselfScreen.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfScreen

@Composable
fun PurchaseFlowAboutYourselfScreen(
    model: PurchaseFlowAboutYourselfViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    AboutYourselfScreen(
        state,
        model,
    )
}

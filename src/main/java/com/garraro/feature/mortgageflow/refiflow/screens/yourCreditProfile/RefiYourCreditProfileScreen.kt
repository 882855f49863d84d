/*
 * Compose entry point for the refinance credit-profile screen: it gets its view model through
 * Hilt, observes its state, and passes that state and the model, as UI handler, to the shared
 * screen.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileScreen

@Composable
fun RefiYourCreditProfileScreen(model: RefiYourCreditProfileScreenViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()

    YourCreditProfileScreen(state = state, uiHandler = model)
}

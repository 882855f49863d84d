/*
 * Gets the Hilt view model, reads its current state and passes that state along with the model to
 * the shared credit profile screen, which recomposes whenever the state changes.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileScreen

@Composable
fun PurchaseYourCreditProfileScreen(
    model: PurchaseYourCreditProfileScreenViewModel = hiltViewModel()
) {
    val state = model.state.collectAsState().value
    YourCreditProfileScreen(state, model)
}

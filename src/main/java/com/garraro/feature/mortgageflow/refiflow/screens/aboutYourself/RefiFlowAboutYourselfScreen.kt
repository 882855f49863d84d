/*
 * Shows the shared about-yourself screen for the refinance flow, collecting the view model's state
 * in a lifecycle-aware way and passing the view model as its event handler.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfScreen

@Composable
fun RefiFlowAboutYourselfScreen(model: RefiFlowAboutYourselfViewModel = hiltViewModel()) {
    val state = model.state.collectAsStateWithLifecycle().value
    AboutYourselfScreen(state = state, handler = model)
}

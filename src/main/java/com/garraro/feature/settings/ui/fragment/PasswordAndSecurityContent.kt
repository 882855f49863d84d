/*
 * Renders the password and security page from the state it is given, with the fragment's view
 * model taking the user's actions.
 */
package com.garraro.feature.settings.ui.fragment

import androidx.compose.runtime.Composable
import com.garraro.feature.settings.ui.passwordAndSecurity.compose.PasswordAndSecurityScreen
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.PasswordAndSecurityScreenState

/**
 * The password and security page, with PasswordAndSecurityViewModel handling its actions.
 */
@Composable
internal fun PasswordAndSecurityContent(
    fragment: PasswordAndSecurityFragment,
    uiState: PasswordAndSecurityScreenState
) {
    // Reads fragment.viewModel on each composition, so the fragment must have that view model
    // ready before this content is composed.
    PasswordAndSecurityScreen(
        state = uiState,
        uiHandler = fragment.viewModel
    )
}

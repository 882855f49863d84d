/*
 * Renders the user info screen from a held state holder, wiring every screen callback to an empty
 * lambda so interactions change nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourUserInfoState

/**
 * Preview content of the user info screen for a user who is not logged in.
 */
internal class NotLoggedInPreviewContent(private val state: MutableState<RentalsTourUserInfoState>) {

    @Composable
    fun Content() {
        // Reading state.value during composition means a write to the holder recomposes this
        // content; no callback here writes to it.
        RentalsTourUserInfoScreen(
                state = state.value,
                updateName = {},
                updateEmail = {},
                updatePhoneNumber = {},
                updateMoveInReason = {},
                updateMoveInDate = {},
                updateFacebookDetails = {},
                launchBrowser = {},
                finishActivity = {},
                launchLoginWithFacebook = {},
                openTermsOfService = {},
        )
    }
}

/*
 * Holds four ready-made composable lambdas that render RentalContactConfirmationUI in two setups:
 * one with the contact details card, and one without it that uses a go-back label and a sample
 * mobile number. Each setup appears bare and again inside a Surface.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import com.garraro.android.R

internal object RentalContactConfirmationUIComposableSingletons {
    val lambda1: @Composable () -> Unit = @ComposableTarget(applier = "androidx.compose.ui.UiComposable") {
        RentalContactConfirmationUI(
            showContactDetailsCard = true
        )
    }

    val lambda2: @Composable () -> Unit = @ComposableTarget(applier = "androidx.compose.ui.UiComposable") {
        // Same call as lambda1, but the Material Surface paints a themed background and content
        // color behind it.
        Surface {
            RentalContactConfirmationUI(
                showContactDetailsCard = true
            )
        }
    }

    val lambda3: @Composable () -> Unit = @ComposableTarget(applier = "androidx.compose.ui.UiComposable") {
        // Hides the details card, overrides the back button label with the tour go-back string and
        // passes a fixed sample phone number.
        RentalContactConfirmationUI(
            backButtonText = R.string.rentals_tour_button_go_back,
            showContactDetailsCard = false,
            userMobile = "(555) 555-5555"
        )
    }

    val lambda4: @Composable () -> Unit = @ComposableTarget(applier = "androidx.compose.ui.UiComposable") {
        Surface {
            RentalContactConfirmationUI(
                backButtonText = R.string.rentals_tour_button_go_back,
                showContactDetailsCard = false,
                userMobile = "(555) 555-5555"
            )
        }
    }
}

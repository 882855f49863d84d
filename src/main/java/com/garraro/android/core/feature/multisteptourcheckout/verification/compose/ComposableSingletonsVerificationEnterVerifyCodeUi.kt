/*
 * Two composable lambdas show the verify-code step and its can't-verify sheet, both built from the
 * same phoneVerification value. lambda-1 places the code entry in the tour checkout frame and
 * controls the bottom sheet with one remembered flag. The can't-verify click sets the flag true,
 * and both the sheet's contact action and its dismiss request set it false. lambda-2 shows the
 * sheet alone with no-op actions.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.compose.stubbedTourCheckoutFooter

@Suppress("ClassName")
object `ComposableSingletons$VerificationEnterVerifyCodeUiKt` {
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        463137750,
        false
    ) @Composable {
        // The flag starts false, so the sheet is hidden at first. Reading .value in
        // TourCheckoutUi's arguments makes the frame recompose whenever the flag changes.
        val showBottomSheet = remember { mutableStateOf(false) }
        TourCheckoutUi(footer = stubbedTourCheckoutFooter,
            content = {
                VerificationEnterVerifyCodeUi(
                    phoneVerification = phoneVerification,
                    onResendClick = {},
                    onCantVerifyClick = { showBottomSheet.value = true }
                )
            },
            showBottomSheet = showBottomSheet.value,
            bottomSheetContent = {
                CantVerifyBottomSheet(
                    verificationEvents = phoneVerification.verificationEvents,
                    contactTourTeamClicked = { showBottomSheet.value = false },
                    )
                },
            onBackClick = {},
            onBottomSheetDismissRequest = { showBottomSheet.value = false }
        )
    } as @Composable () -> Unit

    /**
     * Draws the sheet without the frame, and because contactTourTeamClicked does nothing, nothing
     * here can close it.
     */
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        -160179018,
        false
    ) @Composable {
        CantVerifyBottomSheet(
            verificationEvents = phoneVerification.verificationEvents,
            contactTourTeamClicked = {},
        )
    } as @Composable () -> Unit
}

/*
 * Holds one composable lambda that shows the about-you step inside the tour checkout frame, with a
 * stubbed footer and no back action, keeping the contact info in remembered local state so edits
 * made in the form are shown on the next recomposition.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.compose.stubbedTourCheckoutFooter
import com.garraro.android.domain.model.verification.VerificationContactInfo

@Suppress("ClassName")
object `ComposableSingletons$VerificationAboutYouUiKt` {
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        1483466775,
        false
    ) @Composable {
        // The state starts from a default VerificationContactInfo and survives recomposition; each
        // onVerificationContactInfo call replaces the whole value, and the form is redrawn with
        // it.
        val verificationContactInfo = remember { mutableStateOf(VerificationContactInfo()) }
        TourCheckoutUi(footer = stubbedTourCheckoutFooter,
            content = {
                TourCheckoutAboutYouUi(
                    verificationContactInfo = verificationContactInfo.value,
                    showLegalNames = true,
                    showEmailVerification = true,
                    onVerificationContactInfo = { verificationContactInfo.value = it }
                ) {}
            },
            onBackClick = {}
        )
    } as @Composable () -> Unit
}

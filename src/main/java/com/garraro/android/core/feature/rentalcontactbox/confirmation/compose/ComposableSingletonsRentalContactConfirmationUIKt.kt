/*
 * Holds four preview lambdas in pairs: each odd one calls RentalContactConfirmationUI directly,
 * and each even one wraps the lambda before it in a Surface filled with the theme's primary
 * background colour.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

// Shared composable lambdas used by the RentalContactConfirmationUI previews.
internal object `ComposableSingletons$RentalContactConfirmationUIKt` {
    /**
     * All eight arguments are null.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        RentalContactConfirmationUI(null, null, null, null,  null, null, null, null)
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(color = colorTheme.colorBackgroundPrimary, content = `lambda-1`)
    }

    /**
     * Only the sixth of the seven arguments is set, to a phone-number-formatted string.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        RentalContactConfirmationUI(null, null, null, null,   null, "(555) 555-5555", null)
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(color = colorTheme.colorBackgroundPrimary, content = `lambda-3`)
    }
}

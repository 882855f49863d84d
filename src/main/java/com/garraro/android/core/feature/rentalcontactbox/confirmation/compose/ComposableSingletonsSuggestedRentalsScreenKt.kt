/*
 * Holds five pairs of preview lambdas for SuggestedRentalsConfirmationScreen, each built from a
 * SuggestedRentalsState and the shared trivialSuggestedRentalsUiHandler. Each even-numbered lambda
 * wraps the one before it in a Surface filled with colorTheme.colorBackgroundPrimary, so that
 * variant renders on the themed background. Every state uses the same fifteen positional arguments
 * and changes only one or two of them per variant.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsState
import com.garraro.android.core.feature.rentalcontactbox.confirmation.trivialSuggestedRentalsUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

// Shared composable lambdas used by the SuggestedRentalsConfirmationScreen previews.
internal object `ComposableSingletons$SuggestedRentalsScreenKt` {
    /**
     * Base state: the fourth and fifth arguments are true, the other booleans false, both numbers
     * 0 and the nullable fields null.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SuggestedRentalsConfirmationScreen(SuggestedRentalsState(null, null, null, true, true, null, false, 0, 0, false, false, null, false, false, false), trivialSuggestedRentalsUiHandler)
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(color = colorTheme.colorBackgroundPrimary, content = `lambda-1`)
    }

    /**
     * Differs from the base by a false fourth argument and a message string as the sixth.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        SuggestedRentalsConfirmationScreen(SuggestedRentalsState(null, null, null, false, true, "You did great!", false, 0, 0, false, false, null, false, false, false), trivialSuggestedRentalsUiHandler)
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(color = colorTheme.colorBackgroundPrimary, content = `lambda-3`)
    }

    /**
     * Only the fifth argument changes from the base, to false.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        SuggestedRentalsConfirmationScreen(SuggestedRentalsState(null, null, null, true, false, null, false, 0, 0, false, false, null, false, false, false), trivialSuggestedRentalsUiHandler)
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        Surface(color = colorTheme.colorBackgroundPrimary, content = `lambda-5`)
    }

    /**
     * The fourth argument is null instead of true, so this parameter is shown in a third case
     * beside true and false.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        SuggestedRentalsConfirmationScreen(SuggestedRentalsState(null, null, null, null, true, null, false, 0, 0, false, false, null, false, false, false), trivialSuggestedRentalsUiHandler)
    }

    internal val `lambda-8`: @Composable () -> Unit = {
        Surface(color = colorTheme.colorBackgroundPrimary, content = `lambda-7`)
    }

    /**
     * Only the fourteenth argument differs from the base, set to true.
     */
    internal val `lambda-9`: @Composable () -> Unit = {
        SuggestedRentalsConfirmationScreen(SuggestedRentalsState(null, null, null, true, true, null, false, 0, 0, false, false, null, false, true, false), trivialSuggestedRentalsUiHandler)
    }

    /**
     * Because this Surface takes lambda-9 as its content, a change to that state shows up in both
     * previews.
     */
    internal val `lambda-10`: @Composable () -> Unit = {
        Surface(color = colorTheme.colorBackgroundPrimary, content = `lambda-9`)
    }
}

/*
 * Holds stored composable lambdas, each rendering one button composable with a literal title, an
 * empty click handler and a bare Modifier. Each lambda is created once, when this object is
 * initialized, and is then reused for every call.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$ButtonsKt` {
    /**
     * The first two entries are instances of separate types rather than inline lambdas.
     */
    internal val lambda_1: @Composable (() -> Unit) = ButtonsLambda1()

    internal val lambda_2: @Composable (() -> Unit) = ButtonsLambda2()

    internal val lambda_3: @Composable () -> Unit =
        {
            TertiaryButton("TertiaryButton", {}, modifier = Modifier)
        }

    internal val lambda_4: @Composable () -> Unit =
        {
            SecondaryButton("GhostButton", {}, modifier = Modifier)
        }

    internal val lambda_5: @Composable () -> Unit =
        {
            BlueprintPrimaryButton("BlueprintPrimaryButton", {}, modifier = Modifier)
        }

    internal val lambda_6: @Composable () -> Unit =
        {
            PremierSecondaryButton(
                title = "PremierSecondaryButton",
                onClick = {
                },
                modifier = Modifier,
            )
        }
}

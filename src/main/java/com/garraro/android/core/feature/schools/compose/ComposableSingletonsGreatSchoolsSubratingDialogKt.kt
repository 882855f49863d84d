/*
 * Holds one parameterless composable that shows the subrating dialog with an empty click handler,
 * so clicks in it have no effect.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.runtime.Composable

// Composable lambdas used by GreatSchoolsSubratingDialog
object `ComposableSingletons$GreatSchoolsSubratingDialogKt` {

    internal val lambda_1: @Composable () -> Unit = {
        GreatSchoolsSubratingDialog(
            onClick = {}
        )
    }
}

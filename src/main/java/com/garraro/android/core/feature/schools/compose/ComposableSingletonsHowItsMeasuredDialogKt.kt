/*
 * Holds one composable that opens the how-it's-measured dialog with fixed explanatory text for the
 * equity rating.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.runtime.Composable

// Composable lambdas used by HowItsMeasuredDialog
object `ComposableSingletons$HowItsMeasuredDialogKt` {

    /**
     * The dismiss callback is empty, so nothing here reacts to a dismiss request.
     */
    internal val lambda_1: @Composable () -> Unit = {
        HowItsMeasuredDialog(
            equityRating = "The Equity Rating looks at how well this school is serving disadvantaged students relative to all students, compared to other schools in the state, based on college readiness metrics, academic progress, and test scores provided from the state’s Department of Education.",
            onDismissRequest = {}
        )
    }
}

/*
 * Holds reusable composable lambdas for the confirmation screen: three render FAQ answer bodies
 * from string resources, and two draw the screen with sample data, one of them inside a Surface.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItemBody
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel

internal object `ComposableSingletons$HvaConfirmationScreenKt` {

    /**
     * Each lambda is a mutable var, so reassigning one changes what any later caller that reads it
     * renders.
     */
    var `lambda-1`: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.hva_confirmation_faq_1_body))
    }

    var `lambda-2`: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.hva_confirmation_faq_2_body))
    }

    var `lambda-3`: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.hva_confirmation_faq_3_body))
    }

    // Confirmation screen with sample state and a no-op handler
    var `lambda-4`: @Composable () -> Unit = {
        HvaConfirmationScreen(
            HvaSharedViewModel.State("Jordan", "123 Main St"),
            HvaConfirmationUiHandler.trivial
        )
    }

    /**
     * Reads lambda-4 each time it composes, so the Surface shows whatever lambda-4 holds at that
     * moment.
     */
    var `lambda-5`: @Composable () -> Unit = {
        Surface(content = `lambda-4`)
    }
}

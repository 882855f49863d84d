/*
 * Holds composable lambdas as single shared instances. The first three render one confirmation FAQ
 * answer each from a string resource. lambda4 renders HvaConfirmationScreen with sample state and
 * the trivial UI handler. lambda5 wraps that content in a Material Surface for preview.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItemBody
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel

internal object ComposableSingletonsHvaConfirmationScreen {
    val lambda1: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.hva_confirmation_faq_1_body))
    }
    
    val lambda2: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.hva_confirmation_faq_2_body))
    }
    
    val lambda3: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.hva_confirmation_faq_3_body))
    }
    
    // Sample content for the preview
    val lambda4: @Composable () -> Unit = {
        HvaConfirmationScreen(
            HvaSharedViewModel.State(
                "Jordan",
                "123 Main St"
            ),
            HvaConfirmationUiHandler.trivial
        )
    }
    
    /**
     * Surface supplies a Material background and content colour to the sample screen, so the
     * preview does not render on a bare canvas.
     */
    val lambda5: @Composable () -> Unit = {
        Surface(
            content = lambda4
        )
    }
}

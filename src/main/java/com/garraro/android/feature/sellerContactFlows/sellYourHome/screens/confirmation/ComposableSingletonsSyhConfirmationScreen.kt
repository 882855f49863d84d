/*
 * Holds reusable composable lambdas for the sell-your-home confirmation screen. Three of them
 * render FAQ answer bodies from string resources through ScfFaqItemBody. The other two build a
 * preview: lambda4 draws SyhConfirmationScreen with the trivial states and no-op handlers, passing
 * a sample value as the first copy argument of the shared state, and lambda5 places lambda4 inside
 * a Material Surface.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItemBody
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel

internal object ComposableSingletonsSyhConfirmationScreenKt {
    /**
     * Each body resolves its string during composition, so the text follows the current resources.
     */
    internal val lambda1: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.syh_confirmation_faq_3_body))
    }

    internal val lambda2: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.syh_confirmation_faq_4_body))
    }

    internal val lambda3: @Composable () -> Unit = {
        ScfFaqItemBody(stringResource(R.string.syh_confirmation_faq_5_body))
    }

    // Preview content built from the trivial states and handlers
    internal val lambda4: @Composable () -> Unit = {
        SyhConfirmationScreen(
            SyhConfirmationViewModel.State.trivial,
            SyhSharedViewModel.State.trivial.copy("Taylor"),
            SyhConfirmationUiHandler.trivial,
            SyhSharedUiHandler.trivial,
        )
    }

    /**
     * This reads lambda4 while the object initializes, and object properties initialize in
     * declaration order, so lambda4 must stay declared above it or Surface would receive null.
     */
    internal val lambda5: @Composable () -> Unit = {
        Surface(content = lambda4)
    }
}

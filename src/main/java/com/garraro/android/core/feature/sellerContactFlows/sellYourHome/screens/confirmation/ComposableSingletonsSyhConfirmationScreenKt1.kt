/*
 * Holds ready-made composable lambdas for the sell-your-home confirmation screen. Three of them
 * show FAQ answer bodies through ScfFaqItemBody, each with its text read from a string resource.
 * One draws the full SyhConfirmationScreen with trivial view-model states and no-op handlers. The
 * last puts that screen inside a material3 Surface.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItemBody
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel

/**
 * Each property is a fixed lambda, so callers share one instance rather than building a new one on
 * each composition.
 */
internal object ComposableSingletonsSyhConfirmationScreenKt {
    /**
     * stringResource runs during composition, so the body text follows the current configuration,
     * such as locale, each time it is drawn.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ScfFaqItemBody(
            stringResource(R.string.syh_confirmation_faq_3_body)
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        ScfFaqItemBody(
            stringResource(R.string.syh_confirmation_faq_4_body)
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        ScfFaqItemBody(
            stringResource(R.string.syh_confirmation_faq_5_body)
        )
    }

    // Confirmation screen filled with placeholder state and no-op handlers
    internal val `lambda-4`: @Composable () -> Unit = {
        val stateFake: SyhConfirmationViewModel.State = SyhConfirmationViewModel.State.trivial
        val stateSharedFake: SyhSharedViewModel.State = SyhSharedViewModel.State.trivial.copy("Jerry")
        SyhConfirmationScreen(
            stateFake,
            stateSharedFake,
            SyhConfirmationUiHandler.trivial,
            SyhSharedUiHandler.trivial,
        )
    }

    /**
     * lambda-4 is read through the object when this lambda runs and becomes the Surface content
     * unchanged, so this shows the placeholder screen on a Surface.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Surface(
            content = ComposableSingletonsSyhConfirmationScreenKt.`lambda-4`
        )
    }
}

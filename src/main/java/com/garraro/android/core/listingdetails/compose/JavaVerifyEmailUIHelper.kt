/*
 * Hosts the email verification UI in a ComposeView created from Java code. It passes the view
 * model's state and bottom-sheet visibility, its verification request as the retry action, and the
 * caller's close callback.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.VerifyEmailViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import kotlin.jvm.JvmStatic

object JavaVerifyEmailUIHelper {

    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: VerifyEmailViewModel,
        onClose: () -> Unit,
    ) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            BPRedfinTheme {
                // The retry reference is remembered per view model, so recompositions pass the
                // same function object; a different view model yields a new reference.
                VerifyEmailUI(
                    state = viewModel.item,
                    bottomSheetVisible = viewModel.bottomSheetVisible,
                    retry = remember(viewModel) { viewModel::requestEmailVerification },
                    onClose = onClose
                )
            }
        }
    }
}

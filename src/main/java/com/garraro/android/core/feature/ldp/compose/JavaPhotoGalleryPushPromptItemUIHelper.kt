/*
 * Lets Java code show the photo gallery push prompt, bound to the given view model, inside a
 * ComposeView.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.viewmodels.PushPromptViewModel

object JavaPhotoGalleryPushPromptItemUIHelper {
    @JvmStatic
    fun showCompose(composeView: ComposeView, viewModel: PushPromptViewModel) {
        // The composition is disposed when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            PhotoGalleryPushPromptItemUI(viewModel = viewModel)
        }
    }
}

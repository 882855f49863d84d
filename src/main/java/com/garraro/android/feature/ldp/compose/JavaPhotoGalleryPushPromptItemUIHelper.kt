/*
 * Lets Java code show the photo-gallery push prompt item in a ComposeView, backed by the given
 * view model.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.garraro.android.feature.ldp.viewmodels.PushPromptViewModel

import kotlin.jvm.JvmStatic

object JavaPhotoGalleryPushPromptItemUIHelper {
    @JvmStatic
    fun showCompose(composeView: ComposeView, viewModel: PushPromptViewModel) {
        composeView.apply {
            // The composition is torn down when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                PhotoGalleryPushPromptItemUI(viewModel)
            }
        }
    }
}

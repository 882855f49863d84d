/*
 * Lets Java view code show the listed-by Compose section in a ComposeView, driven by the home
 * details view model.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.garraro.android.viewmodel.home.HomeDetailsViewModel

import kotlin.jvm.JvmStatic

object JavaListedByUIHelper {
    /**
     * Static for Java callers; each call replaces whatever the view was showing.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        homeDetailsViewModel: HomeDetailsViewModel
    ) {
        composeView.apply {
            // Dispose of the Composition when the view is detached from its window
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

            setContent {
                ListedByUI(homeDetailsViewModel)
            }
        }
    }
}

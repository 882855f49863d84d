/*
 * Fills a ComposeView with the themed schedule-tour button, passing the text and revamp flag
 * through and wrapping the Runnable as a Kotlin lambda.
 */
package com.garraro.android.core.feature.sharedSearch.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object SharedSearchScheduleTourButtonCompose {
    /**
     * Lets Java callers call setContent on the class directly instead of through INSTANCE.
     */
    @JvmStatic
    fun setContent(
        view: ComposeView,
        text: String,
        isFavoritesRevampOn: Boolean,
        onClick: Runnable
    ) {
        view.setContent {
            BPRedfinTheme {
                SharedSearchScheduleTourButton(text, isFavoritesRevampOn) { onClick.run() }
            }
        }
    }
}

/*
 * Lets Java code put a themed secondary button into a ComposeView, with taps forwarded to a Java
 * Runnable.
 */
package com.garraro.android.core.feature.tourDetails.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object TourDetailsAddMoreHomesButtonCompose {
    @JvmStatic
    fun setContent(view: ComposeView, text: String, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                TourDetailsAddMoreHomesButton(
                    text = text
                )
                { onClick.run() }
            }
        }
    }
}

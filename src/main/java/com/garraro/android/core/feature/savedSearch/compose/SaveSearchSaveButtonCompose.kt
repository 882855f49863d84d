/*
 * Lets Java or view-based code place the save button into an existing ComposeView. setContent
 * installs it inside the theme and adapts the Runnable into the Kotlin click lambda.
 */
package com.garraro.android.core.feature.savedSearch.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object SaveSearchSaveButtonCompose {
    @JvmStatic
    fun setContent(
        view: ComposeView,
        text: String,
        isRoundedButton: Boolean,
        onClick: Runnable
    ) {
        view.setContent {
            BPRedfinTheme {
                SaveSearchSaveButton(
                    text = text,
                    onClick = { onClick.run() },
                    isRounded = isRoundedButton
                )
            }
        }
    }
}

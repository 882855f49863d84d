/*
 * Fills a ComposeView with the login section inside the app theme for Java callers, wrapping their
 * Runnable callbacks in the Kotlin lambdas the composable takes.
 */
package com.garraro.android.core.feature.myRedfin.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Helper to show [MyRedfinLoginSection] inside a [ComposeView] from Java callers.
 */
object MyRedfinLoginSectionCompose {
    @JvmStatic
    fun setContent(
        view: ComposeView,
        isRoundedButton: Boolean,
        onJoinClick: Runnable,
        onSignInClick: Runnable
    ) {
        view.setContent {
            BPRedfinTheme {
                // Each tap runs the matching Runnable.
                MyRedfinLoginSection(
                    isRoundedButton = isRoundedButton,
                    onJoinClick = { onJoinClick.run() },
                    onSignInClick = { onSignInClick.run() }
                )
            }
        }
    }
}

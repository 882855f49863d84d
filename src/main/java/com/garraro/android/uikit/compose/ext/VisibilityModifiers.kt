package com.garraro.android.uikit.compose.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged

/**
 * Triggered when a composable enters the screen for the first time.
 *
 * @param visibleFraction Fraction of this layout's area that should be on screen
 * in order to be considered visible.
 * @param minDurationMs Minimum time in milliseconds the layout has to stay visible above [visibleFraction]
 * in order to trigger as visible.
 * @param onVisible Triggered when the composable enters the screen for the first time
 */
@Composable
fun Modifier.onFirstAppear(
    visibleFraction: Float = 0.3f,
    minDurationMs: Long = 500,
    onVisible: () -> Unit
): Modifier {
    // rememberSaveable keeps the triggered flag across recreation, so onVisible does not repeat
    // after state is restored.
    val controller = rememberSaveable(saver = FirstAppearController.Saver, init = { FirstAppearController() })

    // Reading the latest onVisible at call time keeps the remembered callback stable when the
    // lambda changes.
    val currentActionState = rememberUpdatedState(onVisible)
    val currentAction by currentActionState
    val onVisibilityChange = remember(controller, currentActionState) {
        { visible: Boolean -> controller.onAppeared(visible) { currentAction() } }
    }

    // The callback gets visible=true only after the visible fraction is reached and held for
    // minDurationMs.
    return onVisibilityChanged(minDurationMs, visibleFraction, callback = onVisibilityChange)
}

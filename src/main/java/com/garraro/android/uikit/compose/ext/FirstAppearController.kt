package com.garraro.android.uikit.compose.ext

import androidx.compose.runtime.saveable.Saver

/**
 * Utility class for implementing [onFirstAppear].
 *
 * @param initialHasTriggered True if [onFirstAppear] has already been invoked.
 */
class FirstAppearController(initialHasTriggered: Boolean = false) {
    var hasTriggered = initialHasTriggered
        private set

    /**
     * Called when a composable with [onFirstAppear] enters the screen, but no more than once.
     *
     * @param visible True if the composable with [onFirstAppear] enters the screen.
     * @param onVisible Triggered when the composable with [onFirstAppear] enters the screen for the first time.
     */
    fun onAppeared(
        visible: Boolean,
        onVisible: () -> Unit,
    ) {
        // Hidden callbacks are ignored, and once triggered, later visible callbacks do nothing.
        if (visible && !hasTriggered) {
            // The flag is set before onVisible runs, so if onVisible calls onAppeared again, it
            // does not fire a second time.
            hasTriggered = true
            onVisible()
        }
    }

    companion object {
        /**
         * Only the flag is saved, so a restored controller that had already fired stays triggered.
         */
        val Saver: Saver<FirstAppearController, Boolean> = Saver(
            save = { it.hasTriggered },
            restore = ::FirstAppearController
        )
    }
}

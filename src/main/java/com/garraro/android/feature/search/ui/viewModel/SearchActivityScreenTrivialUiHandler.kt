/*
 * Implements the screen UI handler with an impression callback that does nothing.
 */
package com.garraro.android.feature.search.ui.viewModel

object SearchActivityScreenTrivialUiHandler: SearchActivityScreenUiHandler {
    override fun onScreenImpression() {
        // no-op
    }
}

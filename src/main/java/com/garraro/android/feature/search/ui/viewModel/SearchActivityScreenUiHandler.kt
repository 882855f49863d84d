/*
 * Declares one callback for implementations to react to a screen impression.
 */
package com.garraro.android.feature.search.ui.viewModel

interface SearchActivityScreenUiHandler {
    fun onScreenImpression()
}

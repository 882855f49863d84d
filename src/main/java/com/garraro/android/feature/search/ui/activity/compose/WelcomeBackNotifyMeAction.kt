/*
 * Builds a no-argument callback that forwards each invocation to the handler's
 * onWelcomeBackNotifyMe; creating it calls nothing.
 */
package com.garraro.android.feature.search.ui.activity.compose

import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchUiHandler

internal fun WelcomeBackNotifyMeAction(savedSearchUiHandler: SavedSearchUiHandler): () -> Unit {
    return {
        savedSearchUiHandler.onWelcomeBackNotifyMe()
    }
}

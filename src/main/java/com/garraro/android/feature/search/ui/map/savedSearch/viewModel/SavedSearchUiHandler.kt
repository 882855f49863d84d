/*
 * Declares saved-search UI callbacks, each defaulting to an empty body.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel

interface SavedSearchUiHandler {
    fun onWelcomeBackNotifyMe() {}

    fun onSavedSearchButtonClick() {}

    fun onWelcomeBackMessageDismiss() {}
}

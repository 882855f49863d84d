/*
 * Provides a SavedSearchUiHandler whose three callbacks all do nothing when invoked.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel

internal object SavedSearchTrivialUiHandler : SavedSearchUiHandler {
    override fun onWelcomeBackNotifyMe() = Unit

    override fun onSavedSearchButtonClick() = Unit

    override fun onWelcomeBackMessageDismiss() = Unit
}

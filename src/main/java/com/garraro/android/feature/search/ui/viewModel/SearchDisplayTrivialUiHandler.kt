/*
 * Implements the list click callbacks with empty bodies, so clicks do nothing.
 */
package com.garraro.android.feature.search.ui.viewModel

object SearchDisplayTrivialUiHandler : SearchDisplayUiHandler {
    override fun onListOpenClick() {}
    override fun onListCloseClick() {}
}

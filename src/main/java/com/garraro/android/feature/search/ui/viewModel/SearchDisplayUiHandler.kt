/*
 * Callbacks for clicks that open or close the list.
 */
package com.garraro.android.feature.search.ui.viewModel

interface SearchDisplayUiHandler {
    fun onListOpenClick()
    fun onListCloseClick()
}

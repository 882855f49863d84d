/*
 * Declares the filters button click callback, with a no-op instance in trivial.
 */
package com.garraro.android.feature.search.ui.filters.button.viewModel

interface SearchFiltersUiHandler {

    fun onFiltersButtonClick()

    companion object {

        val trivial = object : SearchFiltersUiHandler {
            override fun onFiltersButtonClick() { }
        }
    }
}

/*
 * Callback contract for dismissing the search error dialog.
 */
package com.garraro.android.feature.search.ui.error.viewModel

interface SearchErrorUiHandler {
    fun onDialogDismiss()
}

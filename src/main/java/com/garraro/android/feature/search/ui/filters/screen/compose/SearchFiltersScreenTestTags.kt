/*
 * Holds test tag strings for the discard dialog's two buttons.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

object SearchFiltersScreenTestTags {
    const val DISCARD_BUTTON = "filtersDiscardDialogDiscardButton"
    const val DISMISS_BUTTON = "filtersDiscardDialogDismissButton"
}

/*
 * Lists the kinds of snackbar the search screen can show.
 */
package com.garraro.android.feature.search.ui.activity.compose

enum class SearchSnackbarType {
    SearchIsSaved
}

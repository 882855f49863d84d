/*
 * Draws the saved-search map button as a Compose UI. The outer entry point checks that the state
 * is Ready and passes the caller's flag through as the button's enabled value. The inner
 * composable then picks the save button or the edit button from the Ready state's flags. Both
 * buttons send clicks to the same handler method. Two private previews draw the inner composable
 * under the light and dark theme.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.feature.search.ui.R as FR
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.util.DarkModeProvider

/*
 * Composable to display the save/edit search button
 */

/**
 * Show save search button
 *
 * @param state [SavedSearchState]
 * @param uiHandler [SavedSearchUiHandler] interface
 * @param showCounter whether the save button is enabled
 */
@Composable
fun SaveSearchButton(
    state: SavedSearchState,
    uiHandler: SavedSearchUiHandler,
    showCounter: Boolean
) {
    // Any state other than Ready adds nothing to the composition, so no button is shown while the
    // state is not Ready.
    if (state is SavedSearchState.Ready) {
        SavedSearchButton(
            readyState = state,
            uiHandler = uiHandler,
            enabled = showCounter
        )
    }
}

/**
 * The save branch is checked first, so if both flags are true only the save button is drawn, and
 * if neither is true nothing is drawn.
 */
@Composable
fun SavedSearchButton(
    readyState: SavedSearchState.Ready,
    uiHandler: SavedSearchUiHandler,
    enabled: Boolean
) {

    if (readyState.isSavable) {
        BPPrimaryButton(
            text = stringResource(FR.string.saved_search_button_save),
            onClick = uiHandler::onSavedSearchButtonClick,
            modifier = Modifier.testTag("SAVE_SEARCH_BUTTON"),
            enabled = enabled
        )
    } else if (readyState.isEditable) {
        // The enabled flag is not passed here, so the caller's value only affects the save button.
        BPSecondaryOutlineButton(
            text = stringResource(FR.string.saved_search_button_edit),
            iconResId = R.drawable.ic_action_bar_edit,
            modifier = Modifier.testTag("EDIT_SAVE_SEARCH_BUTTON"),
            onClick = uiHandler::onSavedSearchButtonClick
        )
    }
}

/**
 * The handler is an anonymous object with no overrides, which compiles only because the interface
 * gives every member a default body.
 */
@Composable
private fun SaveSearchPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        SavedSearchButton(
            readyState = SavedSearchPreviewData.sampleSavedSearchStateReady,
            uiHandler = object : SavedSearchUiHandler {},
            enabled = false
        )
    }
}

@Composable
private fun EditSearchPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        // This Ready state is built with only a search query and no other arguments.
        SavedSearchButton(
            readyState = SavedSearchState.Ready(
                searchQuery = SavedSearchPreviewData.sampleSearchQuery,
            ),
            uiHandler = object : SavedSearchUiHandler {},
            enabled = true
        )
    }
}

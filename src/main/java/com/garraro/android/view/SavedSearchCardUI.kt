/*
 * Renders a saved-search card and a delete-confirmation dialog with Compose. SavedSearchCardUI
 * binds the view model's run, edit and delete methods as callbacks and passes them to
 * ComposeSavedSearchCardUI. That composable makes the whole card a tap target for running the
 * search and hands the edit and delete callbacks on to the card content. Each callback receives
 * the saved search's id. The dialog appears whenever it is composed, and only its dismiss paths
 * write false to the openDialog state it shares with the caller.
 */
package com.garraro.android.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.model.rentalsavesearch.SavedSearchData
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.viewmodel.SavedSearchListActivityViewModel

/**
 * Passes the view model's methods as references, so the inner composable depends only on function
 * types for its actions.
 */
@Composable
fun SavedSearchCardUI(
    savedSearchData: SavedSearchData,
    viewModel: SavedSearchListActivityViewModel
) = ComposeSavedSearchCardUI(
    savedSearchData = savedSearchData,
    viewModel = viewModel,
    runSearch = viewModel::onRunSearch,
    editSearch = viewModel::onEditSearch,
    deleteSearch = viewModel::onDeleteSearch
)

@Composable
fun ComposeSavedSearchCardUI(
    savedSearchData: SavedSearchData,
    viewModel: SavedSearchListActivityViewModel,
    runSearch: (String) -> Unit,
    editSearch: (String) -> Unit,
    deleteSearch: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click lambda is remembered against runSearch and savedSearchData, so it is rebuilt only
    // when either changes and keeps the same instance across other recompositions. The card is
    // fixed at 222 dp tall.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(222.dp)
            .clickable(
                onClick = remember(runSearch, savedSearchData) {
                    { runSearch(savedSearchData.id) }
                }
            )
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxSize()
                .padding(all = 24.dp)
        ) {
            SavedSearchCardContent(
                savedSearchData = savedSearchData,
                editSearch = editSearch,
                deleteSearch = deleteSearch
            )
        }
    }

}


@Composable
fun DeleteSavedSearchDialog(
    savedSearchData: SavedSearchData,
    deleteSearch: (String, Boolean) -> Unit,
    openDialog: MutableState<Boolean>,
    modifier: Modifier
) {
    // Confirm calls deleteSearch with the id and true but leaves openDialog untouched, so this
    // dialog does not close itself on confirm. Tapping outside and Cancel both set openDialog to
    // false.
    AlertDialog(
        confirmButton = {
            TextButton(
                onClick = remember(deleteSearch, savedSearchData) {
                    { deleteSearch(savedSearchData.id, true) }
                }
            ) {
                Text(text = stringResource(id = R.string.saved_search_delete))
            }
        },
        modifier = modifier
            .padding(start = mediumHorizontalPadding, end = mediumHorizontalPadding),
        onDismissRequest = remember(openDialog) { { openDialog.value = false } },
        dismissButton = {
            TextButton(
                onClick = remember(openDialog) { { openDialog.value = false } }
            ) {
                Text(text = stringResource(id = R.string.common_label_cancel))
            }
        },
        title = { Text(text = stringResource(id = R.string.saved_search_delete_title)) },
        text = { Text(text = stringResource(R.string.saved_search_delete_description)) }
    )
}

@Composable
@Preview
fun DeleteSavedSearchDialogPreview() {
    RedfinTheme {
        // Uses a default SavedSearchData, a no-op delete and an openDialog of false. The dialog
        // still renders because nothing here checks openDialog before composing it.
        DeleteSavedSearchDialog(
            savedSearchData = SavedSearchData(),
            deleteSearch = { _, _ -> Unit },
            openDialog = remember { mutableStateOf(false) },
            modifier = Modifier
        )
    }
}

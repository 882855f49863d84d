/*
 * Renders one saved search as a tappable card whose actions call back into a view model.
 * SavedSearchCardUI binds the view model's run, edit and delete handlers to the stateless
 * ComposeSavedSearchCardUI, which draws the card and routes taps by the search's id. A preview
 * shows the content under the app theme in light and dark modes.
 */
package com.garraro.android.core.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SavedSearchCardUI(
    savedSearchData: SavedSearchData,
    viewModel: SavedSearchListActivityViewModel,
) {
    // Method references keep the card itself free of any view model dependency, so it can be
    // previewed or tested with plain lambdas.
    ComposeSavedSearchCardUI(
        savedSearchData = savedSearchData,
        runSearch = viewModel::onRunSearch,
        editSearch = viewModel::onEditSearch,
        deleteSearch = viewModel::onDeleteSearch,
    )
}

@Composable
fun ComposeSavedSearchCardUI(
    savedSearchData: SavedSearchData,
    runSearch: (String) -> Unit,
    editSearch: (String) -> Unit,
    deleteSearch: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // A tap anywhere on the fixed 222dp, flat, square-cornered card calls runSearch with
    // savedSearchData.id.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(222.dp)
            .semantics {
                // Exposes test tags as resource ids so UI automation tools can find them.
                testTagsAsResourceId = true
            }
            .clickable { runSearch(savedSearchData.id) },
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorSurfacePrimary
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // The inner surface adds 12dp rounded corners in the same color, with no tonal or shadow
        // elevation.
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(12.dp),
            color = colorTheme.colorSurfacePrimary,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
        ) {
            // Edit and delete callbacks go to the content; only the run action is bound on the
            // card.
            SavedSearchCardContent(savedSearchData, modifier, editSearch, deleteSearch)
        }
    }
}

@Preview
@Composable
fun SavedSearchPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // Renders once per Boolean from DarkModeProvider, passed as darkTheme.
    BPRedfinTheme(
        darkTheme = isDarkMode
    ) {
        SavedSearchPreviewContent()
    }
}

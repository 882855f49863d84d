/*
 * Draws a saved-search card in Jetpack Compose. SavedSearchCardUI connects the view model's run,
 * edit and delete handlers to the stateless ComposeSavedSearchCardUI, which renders a fixed-height
 * card. Tapping the card runs the search by its id. Inside the card, a ConstraintLayout stacks
 * three boxes for type, title and details. A preview wraps the theme in light or dark mode.
 */
package com.garraro.android.core.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SavedSearchCardUI(savedSearchData: SavedSearchData,viewModel: SavedSearchListActivityViewModel) {
    // Method references pass each callback straight to the view model, so the inner composable
    // only needs plain lambdas and can be driven without a view model.
    ComposeSavedSearchCardUI(
        savedSearchData = savedSearchData,
        runSearch = viewModel::onRunSearch,
        editSearch = viewModel::onEditSearch,
        deleteSearch = viewModel::onDeleteSearch
    )
}

@Composable
fun ComposeSavedSearchCardUI(
    savedSearchData: SavedSearchData,
    runSearch: (String) -> Unit,
    editSearch: (String) -> Unit,
    deleteSearch: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // The card's height is fixed at 222dp. A tap anywhere on it calls runSearch with
    // savedSearchData.id.
    Card(modifier = modifier
        .fillMaxWidth()
        .height(222.dp)
        .background(colorTheme.colorSurfacePrimary)
        .clickable {runSearch(savedSearchData.id)}) {
        // This reuses the caller's modifier, so anything passed in applies to this inner layout as
        // well as to the card.
        ConstraintLayout(
            modifier = modifier
                .fillMaxSize()
                .background(colorTheme.colorSurfacePrimary)
                .padding(24.dp)
        ) {
            // createRefs returns one reference for each constrained box below, and the
            // destructured names only label them.
            val (savedSearchType, savedSearchTitle, savedSearchDetails) = createRefs()

            // Type sits at the top start; title and details stack below it, 10dp apart
            Box(modifier = Modifier.constrainAs(savedSearchType) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            })
            Box(modifier = Modifier.constrainAs(savedSearchTitle) {
                start.linkTo(parent.start)
                top.linkTo(savedSearchType.bottom,10.dp)
            })
            Box(modifier = Modifier.constrainAs(savedSearchDetails) {
                start.linkTo(parent.start)
                top.linkTo(savedSearchTitle.bottom,10.dp)
            })
        }
    }
}

@Preview
@Composable
fun SavedSearchPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // The preview renders once for each value DarkModeProvider supplies, with the theme set to
    // dark or light to match.
    BPRedfinTheme(darkTheme = darkMode) {

    }
}

/*
 * Renders a full-screen Compose list that shows autocomplete entities under a top bar with a close
 * button, with the title taken from a string resource. The public composable holds no state: the
 * caller supplies the flat entity list and two callbacks, and this code only lays them out and
 * forwards clicks. The list composable walks the entities in order, drawing section entities as
 * headers and row entities as clickable rows. A preview feeds it one header and one row.
 */
package com.garraro.android.core.feature.solr.disambiguation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.feature.solr.AutoCompleteRowUI
import com.garraro.android.core.feature.solr.AutoCompleteSectionHeaderUI
import com.garraro.android.core.feature.solr.model.AutoCompleteEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRow
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSectionEntity
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.lightRedfinColors
import com.garraro.android.uikit.compose.redfinTypography

@Composable
fun DisambiguationRegionUI(
    state: List<AutoCompleteEntity>,
    onCloseClicked: () -> Unit,
    onRowClicked: (AutoCompleteRowEntity) -> Unit
) {
    // Resolved once in the outer composable and captured by the title slot lambda below.
    val titleText = stringResource(id = R.string.solr_did_you_mean)
    // The Scaffold hands its inner padding to the content lambda, which passes it on to the list.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = titleText,
                        style = redfinTypography.h6
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onCloseClicked
                    ) {
                        // The icon has no content description; only the IconButton's click reaches
                        // the caller, through onCloseClicked.
                        Icon(Icons.Outlined.Close, null)
                    }
                },
                backgroundColor = lightRedfinColors.background
            )
        }
    ) { paddingValues ->
        DisambiguationRegionList(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onRowClicked = onRowClicked
        )
    }
}

/**
 * The incoming modifier carries the Scaffold padding, so the list starts below the top bar rather
 * than under it.
 */
@Composable
private fun DisambiguationRegionList(
    modifier: Modifier,
    state: List<AutoCompleteEntity>,
    onRowClicked: (AutoCompleteRowEntity) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .background(lightRedfinColors.background)
    ) {
        // No item keys are given, so items are tracked by position. Grouping is purely positional:
        // a header only appears above the rows that follow it in state. Because the when is a
        // statement, an entity of any other subtype renders nothing.
        items(state) { item ->
            when (item) {
                is AutoCompleteSectionEntity -> {
                    // Only the section's name is shown; its key and type do not affect the UI.
                    AutoCompleteSectionHeaderUI(item.name)
                }
                is AutoCompleteRowEntity -> {
                    // The row composable is given onRowClicked directly, so a tap reports this
                    // same row entity to the caller.
                    AutoCompleteRowUI(
                        rowEntity = item,
                        onClick = onRowClicked
                    )
                }
            }
        }
    }
}

/**
 * Sample data has one PLACE section header followed by one row, and both callbacks are no-ops.
 */
@Preview(showSystemUi = true)
@Composable
private fun DisambiguationRegionPreview() {
    // The screen reads lightRedfinColors and redfinTypography directly, and this theme wraps the
    // preview around them.
    RedfinTheme {
        DisambiguationRegionUI(
            state = listOf(
                AutoCompleteSectionEntity(
                    key = "Regions",
                    name = "Regions",
                    type = UnifiedSearchObjectType.PLACE
                ),
                AutoCompleteRowEntity(
                    key = "1",
                    autoCompleteRow = AutoCompleteRow(
                        id = "1",
                        type = 1,
                        name = "name 1",
                        subName = "subregion",
                        url = "path",
                        latitude = "0.0",
                        longitude = "0.0"
                    ),
                    searchString = "partialMatch"
                )
            ),
            onCloseClicked = {},
            onRowClicked = {}
        )
    }
}

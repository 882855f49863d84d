/*
 * Renders a disambiguation screen: a scaffold whose top app bar shows a title from a string
 * resource and a back-arrow button that calls onCloseClicked, over a lazy list of autocomplete
 * entries. The public composable passes the scaffold's content padding and the entity list to a
 * private list composable. That list draws section entities as headers and row entities as rows
 * whose taps go to onRowClicked. A preview shows the list alone inside the theme.
 */
package com.garraro.android.feature.solr.disambiguation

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
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.solr.LegacyAutoCompleteRowUI
import com.garraro.android.feature.solr.LegacyAutoCompleteSectionHeaderUI
import com.garraro.android.feature.solr.model.AutoCompleteEntity
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteSectionEntity
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.lightRedfinColors
import com.garraro.android.uikit.compose.redfinTypography

@Composable
fun LegacyDisambiguationRegionUI(
    state: List<AutoCompleteEntity>,
    onCloseClicked: () -> Unit,
    onRowClicked: (AutoCompleteRowEntity) -> Unit,
) {
    val titleText = stringResource(R.string.solr_did_you_mean)
    // The scaffold hands its content lambda padding for the top bar; applying it keeps the first
    // entries from sitting underneath the app bar.
    Scaffold(topBar = {
        TopAppBar(
            title = {
                Text(
                    text = titleText,
                    style = redfinTypography.h6,
                )
            },
            navigationIcon = {
                IconButton(onClick = onCloseClicked ) {
                    Icon(Icons.Rounded.ArrowBack, "")
                }
            },
            backgroundColor = lightRedfinColors.background,
        ) },
        content = { LegacyDisambiguationRegionList(Modifier.padding(it), state, onRowClicked) }
    )
}

@Composable
private fun LegacyDisambiguationRegionList(modifier: Modifier, state:  List<AutoCompleteEntity>, onRowClicked: (AutoCompleteRowEntity) -> Unit){
    // The background follows the padding in the modifier chain, so only the area inside the
    // padding is colored.
    LazyColumn(modifier = modifier.background(color = lightRedfinColors.background)) {
        // Entries keep their list order. Section headers get an empty click lambda, so tapping
        // them does nothing. Any other AutoCompleteEntity subtype matches neither branch and draws
        // nothing.
        items(state) { entity ->
            when (entity) {
                is AutoCompleteSectionEntity -> LegacyAutoCompleteSectionHeaderUI(
                    title = entity.name,
                    type = entity.type,
                    drawable = entity.drawable,
                    fillMaxWidth = false,
                ) { }
                is AutoCompleteRowEntity -> LegacyAutoCompleteRowUI(entity, onRowClicked)
            }
        }
    }
}

@Preview
@Composable
private fun DisambiguationRegionPreview(){
    RedfinTheme {
        // With an empty list and no scaffold, the preview shows only the list background, without
        // the top bar, headers or rows.
        LegacyDisambiguationRegionList(Modifier, listOf(), {})
    }
}

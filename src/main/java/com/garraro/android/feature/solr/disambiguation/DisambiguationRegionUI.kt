package com.garraro.android.feature.solr.disambiguation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.feature.solr.AutoCompleteRowUI
import com.garraro.android.feature.solr.AutoCompleteSectionHeaderUI
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * The "did you mean" list: a bar with a close button over the entries of autoCompleteData in list
 * order. Section entries show as header text; only rows take taps.
 */
@Composable
fun DisambiguationRegionUI(
    autoCompleteData: List<AutoCompleteLegacyEntity>,
    onCloseClick: () -> Unit,
    onRowClick: (AutoCompleteLegacyRowEntity) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(colorTheme.colorBackgroundPrimary)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onCloseClick, content = ComposableSingletonsDisambiguationRegionUIKt.lambda1)
            Text(
                text = stringResource(com.garraro.android.core.R.string.solr_did_you_mean),
                style = bpFontHeadlineXS()
            )
        }
        LazyColumn {
            items(autoCompleteData) { item ->
                when (item) {
                    is AutoCompleteLegacySectionEntity -> AutoCompleteSectionHeaderUI(item.name)
                    is AutoCompleteLegacyRowEntity -> AutoCompleteRowUI(rowEntity = item, onClick = onRowClick)
                }
            }
        }
    }
}

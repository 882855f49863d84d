/*
 * Shows a full-screen "did you mean" list. A top bar holds a close button and a heading, and below
 * it a lazily laid-out list renders each entry of autoCompleteData. Section entries become
 * secondary-colored bold headers. Row entries become tappable blocks with a name and an optional
 * sub-name. Taps go back only through the two callbacks, so choosing or closing is decided by the
 * caller.
 */
package com.garraro.android.feature.solr.disambiguation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size500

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
    // The column fills the screen and paints the primary background, so content behind the list is
    // hidden.
    Column(modifier = Modifier.fillMaxSize().background(colorTheme.colorBackgroundPrimary)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon button's content is a shared composable lambda. Tapping it only calls
            // onCloseClick.
            IconButton(onClick = onCloseClick, content = ComposableSingletonsDisambiguationRegionUIKt.lambda1)
            Text(
                text = stringResource(com.garraro.android.core.R.string.solr_did_you_mean),
                style = bpFontHeadlineXS()
            )
        }
        // Only the list is lazy. The header row stays fixed above it while the entries scroll.
        LazyColumn {
            // No key is given, so entries are identified by position. Entries that are neither a
            // section nor a row render nothing.
            items(autoCompleteData) { item ->
                when (item) {
                    is AutoCompleteLegacySectionEntity -> Text(
                        text = item.name,
                        modifier = Modifier.padding(size500),
                        style = bpFontBodySmallBoldCompact().copy(color = colorTheme.colorTextSecondary)
                    )
                    is AutoCompleteLegacyRowEntity -> Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onRowClick(item) }
                            .padding(size500)
                    ) {
                        // clickable sits before padding, so the whole padded area responds to a
                        // tap and passes the full row entity to onRowClick.
                        Text(text = item.name, style = bpFontBodyBase())
                        // A blank sub-name, including one that is only spaces, produces no second
                        // line.
                        if (item.subName.isNotBlank()) {
                            Text(
                                text = item.subName,
                                style = bpFontBodySmallCompact().copy(color = colorTheme.colorTextSecondary)
                            )
                        }
                    }
                }
            }
        }
    }
}

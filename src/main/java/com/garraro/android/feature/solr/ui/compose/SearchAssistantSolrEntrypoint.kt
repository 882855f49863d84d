/*
 * Draws a tappable row that wraps the shared search-assistant entrypoint content in padding and
 * passes taps to the caller's callback. A preview renders it once for each dark-mode flag that
 * DarkModeProvider supplies.
 */
package com.garraro.android.feature.solr.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.modules.acai.SearchAssistantEntrypointContent
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entrypoint for search assistant to be shown in Solr autocomplete.
 */
@Composable
fun SearchAssistantSolrEntrypoint(onClick: () -> Unit) {
    // Padding comes before clickable, so the touch target and ripple cover only the area inside
    // the padding. The click label reuses the entrypoint title string for accessibility
    // announcements.
    Box(
        modifier = Modifier
            .padding(horizontal = mediumPadding, vertical = mediumSmallSpacer)
            .clickable(
                onClickLabel = stringResource(R.string.search_assistant_entrypoint_title),
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The visible content takes no parameters, so this Box adds only spacing, alignment and
        // click handling.
        SearchAssistantEntrypointContent()
    }
}

@Preview
@Composable
private fun SearchAssistantSolrEntrypointPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // The theme wrapper applies the dark or light palette from the flag, and the empty onClick
    // makes taps do nothing in the preview.
    BPRedfinTheme(darkTheme = isDarkMode) { SearchAssistantSolrEntrypoint(onClick = {}) }
}

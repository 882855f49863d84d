/*
 * Draws a tappable search-assistant entry point for the filters screen. It is a column whose whole
 * area sends taps to the caller's onClick, and it holds padded assistant content followed by a
 * section divider. A private preview renders it once for each dark-mode value that
 * DarkModeProvider supplies.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

@Composable
fun SearchAssistantFiltersEntrypoint(onClick: () -> Unit) {
    // The entry-point title also serves as the accessibility click label, so screen readers
    // announce the tap action using that title.
    val entryPointContentDescription =
        stringResource(R.string.search_assistant_entrypoint_title)
    // clickable is set on the Column, so a tap on the content or on the divider triggers onClick.
    Column(
        modifier = Modifier
            .clickable(
                onClickLabel = entryPointContentDescription,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.spacedBy(mediumSmallSpacer),
        horizontalAlignment = Alignment.Start,
    ) {
        // There is no bottom padding here; the Column's spacedBy gap separates the content from
        // the divider.
        Box(
            modifier = Modifier.padding(
                start = mediumPadding,
                end = mediumPadding,
                top = mediumSmallSpacer,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            SearchAssistantEntrypointContent()
        }
        SectionDivider()
    }
}

@Preview
@Composable
private fun SearchAssistantFiltersEntrypointPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        // An empty lambda is passed because the preview only renders the layout.
        SearchAssistantFiltersEntrypoint {}
    }
}

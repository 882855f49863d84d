/*
 * Draws a search-results module made of a header, a bulleted list of next-step links and a
 * wrapping row of filter pills. NoResultsModuleUI reads these values from a view model that may be
 * null and records one of two impressions. It chooses the impression by comparing the header text
 * with two string resources. It then passes the data to NoResultsModuleContent, and clicks come
 * back to the model as a link type or a pill type. The callbacks are remembered per model
 * instance, so recompositions reuse the same lambdas while the model stays the same.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.core.feature.homesearch.noResultsModule.model.NextStepLink
import com.garraro.android.core.feature.homesearch.noResultsModule.model.NextStepLinkType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.SelectablePill
import com.garraro.android.uikit.compose.extraLargeSpacerHeight
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.spacerWidth
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun NoResultsModuleUI(model: NoResultsModuleViewModel?) {
    // A null model draws nothing and records no impression.
    if (model == null) {
        return
    }

    val noResultsModuleHeaderText = model.noResultsModuleHeaderText

    // Each remember(model) rebuilds its lambda only when a different model instance arrives.
    ResultsImpression(
        noResultsModuleHeaderText = noResultsModuleHeaderText,
        noResultsModuleImpression = remember(model) { { model.trackNoResultsImpression() } },
        fewResultsModuleImpression = remember(model) { { model.trackFewResultsImpression() } }
    )

    NoResultsModuleContent(
        headerText = model.noResultsModuleHeaderText,
        nextStepsLinks = model.nextStepsLinks,
        nextStepsClickListener = remember(model) { model::nextStepLinkClicked },
        filterPills = model.filterPills,
        filterPillClickListener = remember(model) { model::filterPillClicked }
    )
}

@Composable
fun NoResultsModuleContent(
    headerText: String,
    nextStepsLinks: List<NextStepLink>,
    nextStepsClickListener: (NextStepLinkType) -> Unit,
    filterPills: List<FilterPill>,
    filterPillClickListener: (FilterPillType) -> Unit
) {
    // The top inset uses spacerWidth while the other three sides use mediumSmallSpacer.
    val modifier = Modifier.padding(
        start = mediumSmallSpacer,
        top = spacerWidth,
        end = mediumSmallSpacer,
        bottom = mediumSmallSpacer
    )
    Column(modifier = modifier) {
        Text(
            text = headerText,
            style = bpRedfinTypography().titleMedium
        )

        // padding(x) on an empty Spacer sets all four sides, so this gap is twice tinySpacerWidth
        // tall. The same holds for the other padded spacers here.
        Spacer(modifier = Modifier.padding(tinySpacerWidth))

        NextStepsLinks(
            nextStepsLinks = nextStepsLinks,
            clickListener = nextStepsClickListener
        )

        Spacer(modifier = Modifier.padding(smallSpacerWidth))

        FilterPills(
            filterPills = filterPills,
            clickListener = filterPillClickListener
        )

        // Add space at the bottom of the list
        Spacer(modifier = Modifier.padding(bottom = extraLargeSpacerHeight))
    }
}

@Composable
fun FilterPills(
    filterPills: List<FilterPill>,
    clickListener: (FilterPillType) -> Unit
) {
    // FlowRow moves pills to a new line when the width runs out, and it uses the same gap between
    // columns and between rows.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(space = spacerHeight),
        verticalArrangement = Arrangement.spacedBy(space = spacerHeight)
    ) {
        for (filterPill in filterPills) {
            // The lambda is keyed on both the listener and the pill. It reports the pill's type,
            // not its displayed tag.
            SelectablePill(text = filterPill.tag, onClick = remember(clickListener, filterPill) { { clickListener(filterPill.type) } })
        }
    }
}

@Composable
fun NextStepsLinks(
    nextStepsLinks: List<NextStepLink>,
    clickListener: (NextStepLinkType) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty list leaves the Column with no rows, so only the spacers around it take up
        // room.
        for (nextStepsLink in nextStepsLinks){
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = "\u2022" // "\u2022" is the unicode for the bullet point
                )
                Spacer(modifier = Modifier.padding(tinySpacerWidth))

                // text and highlightedText are string resource ids resolved here. Only the
                // highlighted string is passed as a hyperlink, and a click reports the link's
                // type.
                HyperlinkText(
                    fullText = stringResource(nextStepsLink.text),
                    hyperlinks = listOf(stringResource(nextStepsLink.highlightedText)),
                    textStyleHyperlink = bpRedfinTypography().bodyLarge,
                    onClick = remember(clickListener, nextStepsLink) { {clickListener(nextStepsLink.type) } }
                )

            }
        }
    }

}
@Composable
fun ResultsImpression(
    noResultsModuleHeaderText: String,
    noResultsModuleImpression: () -> Unit,
    fewResultsModuleImpression: () -> Unit) {
    // The match is exact against the resolved resource strings, so it depends on the current
    // locale. A header that matches neither string records nothing.
    if(noResultsModuleHeaderText == stringResource(R.string.no_results_module_header)) {
        // LaunchedEffect(Unit) runs once each time this branch enters composition and does not run
        // again on recomposition. Switching between the two headers enters the other branch and
        // fires its impression.
        LaunchedEffect(Unit) {
            noResultsModuleImpression()
        }
    } else if(noResultsModuleHeaderText == stringResource(R.string.see_more_homes_module_header)) {
        LaunchedEffect(Unit) {
            fewResultsModuleImpression()
        }
    }
}

@Preview
@Composable
fun NoResultsModulePreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // The theme is applied to empty content, so the preview shows only the themed background, in
    // light and dark variants.
    BPRedfinTheme(
        darkTheme = isDarkMode
    ) {

    }
}

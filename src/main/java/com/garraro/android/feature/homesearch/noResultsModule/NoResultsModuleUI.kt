/*
 * Renders the search module shown when a home search returns no or few results: a header, bulleted
 * next-step links and wrapping filter pills. NoResultsModuleUI reads everything from the view
 * model and passes its click handlers down as function references, so the content composables hold
 * no state and only report link or pill types back. ResultsImpression compares the header text
 * with localized strings to decide which impression to send. The preview feeds the same content
 * composable fixed sample data.
 */
package com.garraro.android.feature.homesearch.noResultsModule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.garraro.android.R
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.feature.homesearch.noResultsModule.model.NextStepLink
import com.garraro.android.feature.homesearch.noResultsModule.model.NextStepLinkType
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.extraLargeSpacerHeight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.SelectablePill
import kotlinx.collections.immutable.persistentListOf

@Composable
fun NoResultsModuleUI(vm: NoResultsModuleViewModel?) {
    // With no view model nothing is drawn and no impression is tracked.
    vm ?: return

    // Reads the same header text as the content below, so the tracked impression matches the
    // header the user actually sees.
    ResultsImpression(
        noResultsModuleHeaderText = vm.noResultsModuleHeaderText,
        noResultsModuleImpression = vm::trackNoResultsImpression,
        fewResultsModuleImpression = vm::trackFewResultsImpression,
    )

    NoResultsModuleContent(
        headerText = vm.noResultsModuleHeaderText,
        nextStepsLinks = vm.nextStepsLinks,
        nextStepsClickListener = vm::nextStepLinkClicked,
        filterPills = vm.filterPills,
        filterPillClickListener = vm::filterPillClicked,
    )
}

@Composable
fun NoResultsModuleContent(
    headerText: String,
    nextStepsLinks: List<NextStepLink>,
    nextStepsClickListener: (NextStepLinkType) -> Unit,
    filterPills: List<FilterPill>,
    filterPillClickListener: (FilterPillType) -> Unit,
) {
    Column(
        modifier = Modifier.padding(12.dp),
    ) {
        Text(
            text = headerText,
            style = redfinTypography.subtitle2,
        )
        // padding(all) pads each side of the empty Spacer, so it takes up twice tinySpacerWidth in
        // both directions.
        Spacer(modifier = Modifier.padding(tinySpacerWidth))
        NextStepsLinks(nextStepsLinks, nextStepsClickListener)
        Spacer(modifier = Modifier.padding(smallSpacerWidth))
        FilterPills(filterPills, filterPillClickListener)
        // Only bottom padding is set here, so this gap is extraLargeSpacerHeight tall rather than
        // doubled like the spacers above.
        Spacer(modifier = Modifier.padding(bottom = extraLargeSpacerHeight))
    }
}

@Composable
fun FilterPills(filterPills: List<FilterPill>, clickListener: (FilterPillType) -> Unit) {
    // FlowRow wraps pills onto new lines when they overflow the width, and spacerHeight separates
    // pills within a line and between lines.
    FlowRow(
        mainAxisSpacing = spacerHeight,
        crossAxisSpacing = spacerHeight,
    ) {
        filterPills.forEach { pill ->
            SelectablePill(
                pill.text,
                onClick = { clickListener(pill.type) },
            )
        }
    }
}

@Composable
fun NextStepsLinks(nextStepsLinks: List<NextStepLink>, clickListener: (NextStepLinkType) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each link's text and highlightedText are string resource ids, resolved here in the
        // current locale.
        nextStepsLinks.forEach { nextStepLink ->
            Row {
                Text(text = "\u2022")
                Spacer(modifier = Modifier.padding(tinySpacerWidth))
                // The highlighted string is passed as the link text, and a click on it reports
                // this link's type.
                HyperlinkText(
                    fullText = stringResource(id = nextStepLink.text),
                    linkTexts = listOf(stringResource(id = nextStepLink.highlightedText)),
                    style = redfinTypography.body1,
                    linkClicked = { clickListener(nextStepLink.type) }
                )
            }
        }
    }
}

// Tracks a single impression, picked by which module header is being shown.
@Composable
fun ResultsImpression(noResultsModuleHeaderText: String, noResultsModuleImpression: () -> Unit, fewResultsModuleImpression: () -> Unit) {
    // Matching is on exact localized text: a header equal to neither string tracks nothing, and
    // one equal to both tracks only the no-results impression.
    if (noResultsModuleHeaderText == stringResource(id = R.string.no_results_module_header)) {
        // Keyed on Unit, this runs once each time the branch enters composition, not on every
        // recomposition; a header change that switches branches fires the other impression.
        LaunchedEffect(Unit) {
            noResultsModuleImpression()
        }
    } else if (noResultsModuleHeaderText == stringResource(id = R.string.see_more_homes_module_header)) {
        LaunchedEffect(Unit) {
            fewResultsModuleImpression()
        }
    }
}

@Composable
fun NoResultsModulePreview() {
    RedfinTheme {
        // Sample data and no-op listeners stand in for the view model, so the preview tracks no
        // impressions.
        Surface() {
            NoResultsModuleContent(
                headerText = "No Results Module Header Text that is quite long so that it wraps around the screen",
                nextStepsLinks = persistentListOf(
                    NextStepLink(NextStepLinkType.EXPLORE_COMMUNITIES, R.string.explore_communities, R.string.nearby),
                    NextStepLink(
                        NextStepLinkType.TAKE_A_LOOK_AT_SOLD_COMPS,
                        R.string.take_a_look_at_recently_sold_comps_near_region,
                        R.string.recently_sold_comps
                    ),
                ),
                nextStepsClickListener = {},
                filterPills = persistentListOf(
                    FilterPill(FilterPillType.EXPAND_POI_RADIUS, "Expand POI radius to 0.25 miles", null),
                    FilterPill(FilterPillType.RESET_LOT_SIZE, "Reset Lot size", null),
                    FilterPill(FilterPillType.REMOVE_SOLD_HOME_FILTER, "Remove sold home filter", null),
                ),
                filterPillClickListener = {},
            )
        }
    }
}

/*
 * Builds a Jetpack Compose screen for climate risk from a view model's state. The view-model
 * overload reads the state, the type-to-click map and the info handler, then hands them to a
 * stateless overload. That overload draws nothing until the state is DataLoaded. The loaded screen
 * is one column: title, about heading and body, a risk heading with a clickable info icon, one row
 * per climate factor type, and a disclaimer. Row order comes from the linked click map, and each
 * row's content is looked up in a separate resource map. Sample data and previews drive the same
 * composables with fixed values.
 */
package com.garraro.android.feature.climateFactor.overview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.compose.testTag
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorType
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorResources
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorTypeResources
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorGray500
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondaryCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.viewmodel.UiState

private val sampleAllFactorTypeResources = mapOf(
    ClimateFactorType.FLOOD to ClimateFactorTypeResources(
        R.drawable.ic_flood_factor,
        "Flood Factor - Minimal",
        "Unlikely to flood in next 30 years",
        "Flood Factor",
        ClimateFactorType.FLOOD.getOverviewTestTag(),
    )
)

/**
 * Sample resources used only by the previews; its type map holds just FLOOD, so preview screens
 * show a single row. trimIndent removes the raw string's shared leading indentation and its blank
 * first and last lines.
 */
private val sampleResources = ClimateFactorResources(
    "Climate risks",
    "About climate risk",
    "Most homes have some risk of natural disasters, and may be impacted by climate change due to rising temperatures and sea levels.",
    "Risk Factor",
    """
        Climate risk data is provided for informational purposes only. If you have questions or feedback about this data, get help at riskfactor.com

        Acme Realty does not endorse nor guarantee this information. By providing this information, Acme Realty and its agents are not providing advice or guidance on flood risk, flood insurance, or other climate risks. Acme Realty strongly recommends that consumers independently investigate the property's climate risks to their own personal satisfaction.
    """.trimIndent(),
    R.drawable.ic_info_redesign,
    "info",
    sampleAllFactorTypeResources,
)

/**
 * Preview-only click handler that prints the clicked type to standard output.
 */
private val factorOnClick: (ClimateFactorType) -> Unit = { clickedType: ClimateFactorType ->
    println("clicked $clickedType row")
}

/**
 * linkedMapOf yields the LinkedHashMap type the composables require; its one FLOOD key matches the
 * sample resources, so the lookup in ClimateFactorRows finds it and the row is drawn.
 */
private val sampleTypeOnClickLinkedMap = linkedMapOf(ClimateFactorType.FLOOD to { factorOnClick(ClimateFactorType.FLOOD) })

/**
 * The tag is the enum constant's name, so FLOOD gives "FLOOD"; UI tests must look rows up by that
 * exact string.
 */
fun ClimateFactorType.getOverviewTestTag(): String {
    return name
}

@Composable
fun ClimateFactorOverview(viewModel: ClimateFactorViewModel) {
    val state = viewModel.state
    val typeOnClickMap = viewModel.typeToOnClickMap
    // A bound reference, so tapping the info icon calls onInfoClick on this particular view model
    // instance.
    val onInfoClick = viewModel::onInfoClick

    ClimateFactorOverview(state = state, typeOnClickMap, onInfoClick)
}

@Composable
fun ClimateFactorOverview(
    state: UiState<ClimateFactorViewModel.ClimateFactorInfo>,
    typeOnClickLinkedMap: LinkedHashMap<ClimateFactorType, () -> Unit>,
    onInfoClick: () -> Unit,
) {
    // Every other UiState emits no UI at all, with no placeholder shown.
    if (state is UiState.DataLoaded) {
        ClimateFactorOverviewReady(state.data, typeOnClickLinkedMap, onInfoClick)
    }
}

@Composable
@Preview
private fun SampleClimateFactorOverviewReady() {
    BPRedfinTheme {
        // Previews the loaded screen with the sample resources and the FLOOD click map inside
        // BPRedfinTheme; the info click does nothing.
        ClimateFactorOverviewReady(ClimateFactorViewModel.ClimateFactorInfo(sampleResources), sampleTypeOnClickLinkedMap, {})
    }
}

@Composable
fun ClimateFactorOverviewReady(
    info: ClimateFactorViewModel.ClimateFactorInfo,
    typeOnClickLinkedMap: LinkedHashMap<ClimateFactorType, () -> Unit>,
    onInfoClick: () -> Unit,
) {
    // background comes before padding, so the gray fills the padded area too. The "Title" test tag
    // is set on the whole column, not just the title text.
    Column(
        modifier = Modifier
            .background(colorGray0)
            .testTag("ClimateFactorOverviewTitleTestTag")
            .padding(start = spacing500, end = spacing500, top = spacing500, bottom = spacing700),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Text(
            text = info.resources.title,
            modifier = Modifier.padding(bottom = spacing700),
            style = bpFontHeadlineSmall,
        )
        // Heading to Body
        Text(
            text = info.resources.aboutHeading,
            modifier = Modifier.padding(bottom = spacing300),
            style = bpFontHeadlineXS,
        )
        // Body
        Text(
            text = info.resources.aboutBody,
            modifier = Modifier.padding(bottom = spacing700),
            style = bpFontBodyBase,
        )
        // Risk factor heading with info icon
        Row(
            modifier = Modifier.padding(bottom = spacing700),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The heading keeps the Row's top alignment, while the icon below overrides it to
            // center vertically.
            Text(
                text = info.resources.riskFactorHeading,
                style = bpFontHeadlineXS,
            )
            // clickable is the last modifier, so it sits inside the start padding and size. Only
            // the 13.33dp square responds to taps, not the spacing200 gap before it.
            Icon(
                painter = painterResource(id = info.resources.infoIconResId),
                contentDescription = info.resources.infoIconContentDescription,
                modifier = Modifier
                    .padding(start = spacing200)
                    .size(13.33.dp)
                    .align(Alignment.CenterVertically)
                    .testTag("ClimateFactorOverviewInfoIconTestTag")
                    .clickable(onClick = onInfoClick),
                tint = colorGray500,
            )
        }
        // Rows
        ClimateFactorRows(modifier = Modifier.padding(bottom = spacing400), typeOnClickLinkedMap, info.resources.typeResources)
        // Disclaimer
        Text(
            text = info.resources.disclaimer,
            style = bpFontBodySmallSecondaryCompact,
        )
    }
}

@Composable
fun ClimateFactorRows(
    modifier: Modifier = Modifier,
    typeOnClickLinkedMap: LinkedHashMap<ClimateFactorType, () -> Unit>,
    allResources: Map<ClimateFactorType, ClimateFactorTypeResources>,
) {
    Column(
        modifier = modifier
            .padding(horizontal = spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows appear in the LinkedHashMap's insertion order, so the caller decides the order.
        // Types that have resources but no entry in this map are never shown.
        for ((type, onClick) in typeOnClickLinkedMap) {
            // A type with no resources gets no row and no divider; the loop goes on to the next
            // type.
            allResources[type]
                ?.let {
                    ClimateFactorOverviewRow(resources = it, onClick = onClick)
                    // A divider follows every drawn row, including the last one, so the list ends
                    // with a divider before the disclaimer.
                    Divider(
                        modifier = Modifier.padding(vertical = spacing400),
                        color = colorBorderDivider,
                    )
                }
                ?: run {
                    // This runs during composition, so a missing type is logged again on every
                    // recomposition of this column.
                    Logger.exception(Throwable("failed to find resource for climate factor: $type"))
                }
        }
    }
}

@Composable
@Preview
private fun SampleClimateFactorOverviewRow() {
    BPRedfinTheme {
        // The !! would throw if FLOOD were absent; sampleResources includes it.
        ClimateFactorOverviewRow(sampleResources.typeResources[ClimateFactorType.FLOOD]!!) {}
    }
}

@Composable
@Preview
private fun SampleReversedClimateFactorOverviewRow() {
    BPRedfinTheme {
        // Uses the same sample FLOOD resources and no-op click as the preceding preview.
        ClimateFactorOverviewRow(sampleResources.typeResources[ClimateFactorType.FLOOD]!!) {}
    }
}

@Composable
fun ClimateFactorOverviewRow(resources: ClimateFactorTypeResources, onClick: () -> Unit) {
    // mergeDescendants folds the row's children into one accessibility node carrying the given tag
    // and content description. The whole row, not just its text, is the click target.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                testTag = resources.overviewTestTag
                contentDescription = resources.contentDescription
            }
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is decorative (null description), so it adds nothing to the merged semantics
        // node.
        Icon(
            painter = painterResource(id = resources.iconResId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically).padding(end = spacing500),
            tint = colorTextPrimary,
        )
        // weight(1f) gives the text column all the width the two icons leave free. This pushes the
        // chevron to the row's end edge.
        Column(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = resources.title,
                style = bpFontBodyBase,
            )

            val caption = resources.caption
            // Empty or whitespace-only captions skip the second line, leaving a title-only row. A
            // non-blank caption is cut to one line with an ellipsis.
            if (caption.isNotBlank()) {
                Text(
                    text = resources.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bpFontBodySmallSecondaryCompact,
                )
            }
        }
        // The chevron comes from the uikit module's resources, not the app's R. No tint is given,
        // so Material's default content color applies.
        Icon(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_chevron_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically).padding(start = spacing700),
        )
    }
}

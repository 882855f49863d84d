/*
 * Renders a climate-risk overview screen with Jetpack Compose. The view-model overload reads a UI
 * state and an ordered map of per-type click handlers from the view model and passes them to a
 * stateless overload. That overload draws content only once the state holds loaded data. The ready
 * layout stacks a title, an about block, a heading row with a clickable info icon, one row per
 * climate factor type and a disclaimer. Rows follow the click map's iteration order and are
 * matched to per-type resources; a type without resources is logged and skipped.
 */
package com.garraro.android.core.feature.climateFactor.overview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorType
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorResources
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorTypeResources
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModel
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModel.ClimateFactorInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondaryCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

/**
 * Sample per-type resources for previews, with FLOOD as the only entry. Its test tag comes from
 * the overviewTestTag extension, so it is the enum name, "FLOOD".
 */
val sampleAllFactorTypeResources = mapOf(
    ClimateFactorType.FLOOD to ClimateFactorTypeResources(
        iconResId = R.drawable.ic_flood_factor,
        contentDescription = "Flood Factor - Minimal",
        title = "Unlikely to flood in next 30 years",
        caption = "Flood Factor",
        overviewTestTag = ClimateFactorType.FLOOD.overviewTestTag,
    )
)

/**
 * Preview-only resource bundle. typeResources points at the sample map above, so the ready preview
 * draws exactly one factor row.
 */
private val sampleResources = ClimateFactorResources(
    title = "Climate risks",
    aboutHeading = "About climate risk",
    aboutBody = "Most homes have some risk of natural disasters, and may be impacted by climate change due to rising temperatures and sea levels.",
    riskFactorHeading = "Risk Factor",
    disclaimer = "Climate risk data is provided for informational purposes only. If you have questions or feedback about this data, get help at riskfactor.com\n\nRedfin does not endorse nor guarantee this information. By providing this information, Redfin and its agents are not providing advice or guidance on flood risk, flood insurance, or other climate risks. Redfin strongly recommends that consumers independently investigate the property's climate risks to their own personal satisfaction.",
    infoIconResId = R.drawable.ic_info_redesign,
    infoIconContentDescription = "info",
    typeResources = sampleAllFactorTypeResources,
)

/**
 * linkedMapOf returns a LinkedHashMap, which is the type the row list requires. Its insertion
 * order decides the on-screen order of the rows.
 */
val sampleTypeOnClickLinkedMap = linkedMapOf(
    ClimateFactorType.FLOOD to { factorOnClick(ClimateFactorType.FLOOD) },
)

/**
 * The row lambda in the map above reads this only when it is invoked, after all top-level
 * properties of the file are initialized. Invoking it only prints the type.
 */
private val factorOnClick: (ClimateFactorType) -> Unit = { type ->
    println("clicked $type row")
}

@Composable
fun ClimateFactorOverview(
    viewModel: ClimateFactorViewModel
) {
    // This is called again on every recomposition. The map's iteration order becomes the row order
    // on screen.
    val onClickMap = viewModel.getTypeToOnClickMap()
    // Keying remember on viewModel keeps the same bound-reference lambda across recompositions. If
    // a different view model is passed in, a new lambda is created.
    val onInfoClickCallback = remember(viewModel) { viewModel::onInfoClick }

    // The state is read from the view model on each recomposition and handed to the stateless
    // overload below.
    ClimateFactorOverview(
        state = viewModel.getState(),
        typeOnClickLinkedMap = onClickMap,
        onInfoClick = onInfoClickCallback
    )
}

@Composable
fun ClimateFactorOverview(
    state: UiState<ClimateFactorInfo>,
    typeOnClickLinkedMap: LinkedHashMap<ClimateFactorType, () -> Unit>,
    onInfoClick: () -> Unit,
) {
    // Only DataLoaded produces UI. Loading, error or any other UiState leaves this composable
    // empty.
    when (state) {
        is UiState.DataLoaded<ClimateFactorInfo> -> ClimateFactorOverviewReady(
            info = state.data,
            typeOnClickLinkedMap = typeOnClickLinkedMap,
            onInfoClick = onInfoClick,
        )

        else -> {
            // not ready yet or failed for some reason
        }
    }
}

/**
 * Every visible string and icon id comes from info.resources; this composable only arranges them
 * and wires the clicks.
 */
@Composable
fun ClimateFactorOverviewReady(
    info: ClimateFactorInfo,
    typeOnClickLinkedMap: LinkedHashMap<ClimateFactorType, () -> Unit>,
    onInfoClick: () -> Unit
) {
    // The background comes before the padding, so the padded margin is also filled with the
    // primary background. The test tag covers the whole column, not only the title text.
    Column(
        modifier = Modifier
            .background(colorTheme.colorBackgroundPrimary)
            .testTag("ClimateFactorOverviewTitleTestTag")
            .padding(
                start = spacing500,
                top = spacing500,
                end = spacing500,
                bottom = spacing700
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = info.resources.title,
            modifier = Modifier.padding(bottom = spacing700),
            style = bpFontHeadlineSmall()
        )
        Text(
            text = info.resources.aboutHeading,
            modifier = Modifier.padding(bottom = spacing300),
            style = bpFontHeadlineXS()
        )
        Text(
            text = info.resources.aboutBody,
            modifier = Modifier.padding(bottom = spacing700),
            style = bpFontBodyBase()
        )
        // The row is top-aligned, but the icon below overrides this with CenterVertically, so it
        // centres against the heading text.
        Row(
            modifier = Modifier.padding(bottom = spacing700),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = info.resources.riskFactorHeading,
                style = bpFontHeadlineXS()
            )
            // The modifier order is padding, then size, then clickable. The start padding sits
            // outside the 13.33dp box, and only that box reacts to taps.
            Icon(
                painter = painterResource(id = info.resources.infoIconResId),
                contentDescription = info.resources.infoIconContentDescription,
                modifier = Modifier
                    .padding(start = spacing200)
                    .size(13.33.dp)
                    .align(Alignment.CenterVertically)
                    .testTag("ClimateFactorOverviewInfoIconTestTag")
                    .clickable(onClick = onInfoClick),
                tint = colorTheme.colorIconSecondary
            )
        }

        // The rows add their own horizontal spacing500 padding on top of this column's padding, so
        // they sit further inset than the headings.
        ClimateFactorRows(
            modifier = Modifier.padding(bottom = spacing400),
            typeOnClickLinkedMap = typeOnClickLinkedMap,
            allResources = info.resources.typeResources
        )
        Text(
            text = info.resources.disclaimer,
            style = bpFontBodySmallSecondaryCompact()
        )
    }
}

/**
 * The loop iterates over the click map, not over allResources. A type that has resources but no
 * click handler never appears, and map order sets row order.
 */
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
        horizontalAlignment = Alignment.Start
    ) {
        typeOnClickLinkedMap.forEach { (type, onClick) ->
            val resources = allResources[type]

            // A type in the click map with no matching resources produces neither a row nor a
            // divider. The remaining types are still drawn.
            if (resources == null) {
                // The missing resource is reported through Logger instead of being thrown, so
                // composition continues.
                Logger.exception(Throwable("failed to find resource for climate factor: $type"))
                return@forEach
            }

            ClimateFactorOverviewRow(resources, onClick)

            // A divider follows every drawn row, including the last. For example, two types give
            // row, divider, row, divider, and then the outer column's disclaimer.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = spacing400),
                color = colorTheme.colorBorderDivider
            )
        }
    }
}

/**
 * Draws one factor as a clickable row: a leading icon, a title with an optional caption, and a
 * trailing chevron.
 */
@Composable
fun ClimateFactorOverviewRow(
    resources: ClimateFactorTypeResources,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                testTag = resources.overviewTestTag
                // Both icons pass a null contentDescription, so only this merged description is
                // announced for the row.
                contentDescription = resources.contentDescription
            }
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = resources.iconResId),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = spacing500),
            tint = colorTheme.colorIconPrimary
        )
        // weight(1f) gives the text column all width left over by the two icons, which keeps the
        // chevron at the row's end edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = resources.title,
                style = bpFontBodyBase()
            )
            // A blank or empty caption is omitted entirely, so no empty second line appears. A
            // long caption is cut to one line with an ellipsis.
            if (resources.caption.isNotBlank()) {
                Text(
                    text = resources.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bpFontBodySmallSecondaryCompact()
                )
            }
        }
        Icon(
            painter = painterResource(UikitR.drawable.bp_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = spacing700),
            tint = colorTheme.colorIconPrimary
        )
    }
}

/**
 * The tag is the enum constant's name; for example, ClimateFactorType.FLOOD gives "FLOOD". The
 * samples use this extension, so preview tags match the tags on real rows.
 */
val ClimateFactorType.overviewTestTag: String
    get() = name

/**
 * Preview of the full ready layout inside the app theme, built from the sample resources and the
 * one-entry click map.
 */
@Preview
@Composable
private fun SampleClimateFactorOverviewReady() {
    BPRedfinTheme {
        ClimateFactorOverviewReady(
            info = ClimateFactorInfo(
                resources = sampleResources
            ),
            typeOnClickLinkedMap = sampleTypeOnClickLinkedMap,
            onInfoClick = {}
        )
    }
}

/**
 * Preview of a single row that shows both the title and the caption line.
 */
@Preview
@Composable
private fun SampleClimateFactorOverviewRow() {
    BPRedfinTheme {
        ClimateFactorOverviewRow(
            resources = ClimateFactorTypeResources(
                iconResId = R.drawable.ic_wildfire_factor,
                contentDescription = "Wildfire Risk Factor, Minimal",
                title = "Wildfire risk factor icon placeholder text",
                caption = "icon caption placeholder",
                overviewTestTag = ClimateFactorType.FLOOD.overviewTestTag
            ),
            onClick = { println("SampleClimateFactorRow clicked") }
        )
    }
}

/**
 * Second single-row preview, filled with flood content and a different accessibility description.
 */
@Preview
@Composable
private fun SampleReversedClimateFactorOverviewRow() {
    BPRedfinTheme {
        ClimateFactorOverviewRow(
            resources = ClimateFactorTypeResources(
                iconResId = R.drawable.ic_flood_factor,
                contentDescription = "Flood Risk Factor, No Data, Tap For More Information",
                title = "Unlikely to flood in the next 30 years",
                caption = "Flood Factor",
                overviewTestTag = ClimateFactorType.FLOOD.overviewTestTag,
            ),
            onClick = { println("SampleReversedClimateFactorRow clicked") }
        )
    }
}

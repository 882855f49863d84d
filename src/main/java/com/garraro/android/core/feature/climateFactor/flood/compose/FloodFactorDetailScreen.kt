/*
 * Builds a scrollable flood-risk detail screen from one FloodFactorDetailScreenResources value
 * plus a set of click callbacks, and provides sample data and a preview that feed it.
 * FloodFactorDetailSection holds a Scaffold with a close bar and a LazyColumn; the LazyColumn
 * holds a tab bar and DetailSection. DetailSection stacks four sections in a fixed order: summary,
 * timeline, FEMA zone and insurance. Each section goes through the shared Section layout
 * (headline, info icon, then content). The composables keep no state of their own, so tab
 * selection and every click are handled by the caller.
 */
package com.garraro.android.core.feature.climateFactor.flood.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.climateFactor.detail.compose.BarData
import com.garraro.android.core.feature.climateFactor.detail.compose.TimeBarGraph
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.compose.BPTabBar
import com.garraro.android.uikit.compose.component.CloseableTitleBar
import com.garraro.android.uikit.util.DarkModeProvider

private val sampleColorClimateFactorPrimary = Color(0xFF0050D8)

/**
 * Each bar's label is its fraction rounded to a whole percent, so 0.127f shows as "13%" and 0.789f
 * as "79%"; the second string is the time span that the bar stands for.
 */
private val sampleBarData = listOf(
    BarData("0%", "1y", 0.000f, sampleColorClimateFactorPrimary),
    BarData("13%", "5y", 0.127f, sampleColorClimateFactorPrimary),
    BarData("18%", "10y", 0.181f, sampleColorClimateFactorPrimary),
    BarData("22%", "15y", 0.220f, sampleColorClimateFactorPrimary),
    BarData("30%", "20y", 0.300f, sampleColorClimateFactorPrimary),
    BarData("79%", "25y", 0.789f, sampleColorClimateFactorPrimary),
    BarData("100%", "30y", 1.000f, sampleColorClimateFactorPrimary)
)

/**
 * The preview renders this sample, and other code can import it since it is public; the link URL
 * fields are not read anywhere in this file, because navigation is left to the click callbacks.
 */
val sampleFloodFactorDetailScreenResources = FloodFactorDetailScreenResources(
    infoIconResId = R.drawable.ic_info_redesign,
    infoIconContentDescription = "info",
    scoreResId = R.drawable.ic_flood_factor_score_03,
    scoreContentDescription = "Moderate",
    factorTypeTitles = listOf("Flood", "Air"),
    detailsTitle = "Climate risks",
    summaryHeadline = "Flood Factor",
    summaryBody = "Based on this property's projected likelihood and depth of flooding, it has moderate flood risk.",
    timelineHeadline = "Flood likelihood over time",
    timelineBodyDirection = "This property’s risk of flooding is increasing as weather patterns change.",
    timelineBodyCumulative = "Within the next 30 years, this property has a 74% chance of flood water reaching the building \nat least once.",
    timelineData = sampleBarData.map { it.copy(barColor = sampleColorClimateFactorPrimary) },
    timelineLinkText = "See all flood data on riskfactor.com",
    timelineLinkUrl = "",
    femaHeadline = "FEMA",
    femaBody = "This property is estimated to be in FEMA Zone X, which is defined as an area of moderate flood hazard, usually the area between the limits of the 100‐year and 500‐year floods.",
    femaLinkText = "Learn more on floodsmart.gov",
    femaLinkUrl = "",
    insuranceHeadline = "Flood insurance",
    insuranceBodyRequirement = "Based on this property’s estimated FEMA zone, flood insurance is required to obtain a \nmortgage from a federally regulated or insured lender.",
    insuranceBodyCost = "Flood insurance for 100 Sample Ave ranges from $1358 to $5099 per year.",
    insuranceLinkText = "Learn more on floodsmart.gov",
    insuranceLinkUrl = ""
)

/**
 * The selected tab index is hoisted, so the tab bar only moves if the caller recomposes this with
 * the new index that onTabSelected receives; in the preview it stays at 0.
 */
@Composable
fun FloodFactorDetailSection(
    selectedFactorTitleIndex: Int,
    resources: FloodFactorDetailScreenResources,
    onClose: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onFloodDataLinkClick: () -> Unit,
    onFloodSmartLinkClick: () -> Unit,
    onFloodInsuranceQuoteLinkClick: () -> Unit,
    onSummaryInfoClick: () -> Unit,
    onTimelineInfoClick: () -> Unit,
    onFemaInfoClick: () -> Unit,
    onInsuranceInfoClick: () -> Unit,
) {
    // Remembering the list state keeps the scroll position across recompositions of this screen.
    val lazyListState = rememberLazyListState()

    // The background is applied before safeDrawingPadding, so the color fills the area behind
    // system bars while the content is inset; the horizontal padding applies to the title bar as
    // well as the list.
    Scaffold(
        topBar = { CloseableTitleBar(title = resources.detailsTitle, onClose = onClose) },
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary)
            .safeDrawingPadding()
            .padding(horizontal = spacing600),
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .background(colorTheme.colorBackgroundPrimary),
            state = lazyListState,
            verticalArrangement = Arrangement.Top
        ) {
            // The tab bar is a list item rather than part of the top bar, so it scrolls away with
            // the content.
            item {
                BPTabBar(
                    titles = resources.factorTypeTitles,
                    selectedIndex = selectedFactorTitleIndex,
                    onTabSelected = onTabSelected
                )
            }
            item {
            }
            // All four sections sit in one item, so they are composed together, not lazily one by
            // one.
            item {
                DetailSection(
                    resources,
                    onFloodDataLinkClick = onFloodDataLinkClick,
                    onFloodSmartLinkClick = onFloodSmartLinkClick,
                    onFloodInsuranceQuoteLinkClick = onFloodInsuranceQuoteLinkClick,
                    onSummaryInfoClick = onSummaryInfoClick,
                    onTimelineInfoClick = onTimelineInfoClick,
                    onFemaInfoClick = onFemaInfoClick,
                    onInsuranceInfoClick = onInsuranceInfoClick
                )
            }
        }
    }
}

/**
 * Each link callback goes to a different section: the flood-data link to the timeline, the
 * floodsmart link to the FEMA section and the quote link to the insurance section.
 */
@Composable
fun DetailSection(
    resources: FloodFactorDetailScreenResources,
    onFloodDataLinkClick: () -> Unit,
    onFloodSmartLinkClick: () -> Unit,
    onFloodInsuranceQuoteLinkClick: () -> Unit,
    onSummaryInfoClick: () -> Unit,
    onTimelineInfoClick: () -> Unit,
    onFemaInfoClick: () -> Unit,
    onInsuranceInfoClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Summary and timeline are always drawn, while the FEMA and insurance sections may drop
        // out depending on their nullable text.
        FloodFactorSummarySection(resources, onSummaryInfoClick)
        FloodFactorTimelineSection(
            resources,
            onTimelineInfoClick,
            onLinkClick = onFloodDataLinkClick
        )
        FloodFactorFemaSection(resources, onFemaInfoClick, onFloodSmartLinkClick)
        FloodFactorInsuranceSection(
            resources,
            onInsuranceInfoClick,
            onFloodInsuranceQuoteLinkClick
        )
    }
}

/**
 * Headlines are clipped to one line with an ellipsis, so a long headline cannot push the info icon
 * onto a new line.
 */
@Composable
private fun MinorHeadlineText(text: String) = Text(
    text = text,
    color = colorTheme.colorTextPrimary,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = bpFontBodyBaseBold()
)

/**
 * No maxLines is set, so body text wraps over as many lines as it needs.
 */
@Composable
private fun BodyText(text: String) = Text(
    text = text,
    color = colorTheme.colorTextPrimary,
    overflow = TextOverflow.Ellipsis,
    style = bpFontBodyBase()
)

/**
 * The whole text bounds are clickable; the link color is the only visual cue that it can be
 * tapped.
 */
@Composable
private fun BodyLink(text: String, onClick: () -> Unit) = Text(
    text = text,
    modifier = Modifier.clickable { onClick() },
    color = colorTheme.colorTextLink,
    overflow = TextOverflow.Ellipsis,
    style = bpFontBodyBaseBold()
)

/**
 * The RowScope receiver is what allows align here, so the icon is centred vertically even though
 * the enclosing Row aligns to the top.
 */
@Composable
private fun RowScope.InfoIcon(resources: FloodFactorDetailScreenResources, onClick: () -> Unit) =
    Icon(
        painter = painterResource(resources.infoIconResId),
        contentDescription = resources.infoIconContentDescription,
        modifier = Modifier
            .padding(start = spacing200)
            .size(13.33.dp)
            .fillMaxHeight()
            .align(Alignment.CenterVertically)
            .clickable(onClick = onClick),
        tint = colorTheme.colorIconSecondary
    )

/**
 * Each section gets spacing300 between its header row and each item that content emits, since
 * those items land directly in this Column; spacing700 of bottom padding separates one section
 * from the next.
 */
@Composable
private fun Section(
    resources: FloodFactorDetailScreenResources,
    headline: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        Modifier.padding(bottom = spacing700),
        verticalArrangement = Arrangement.spacedBy(spacing300),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The headline comes before the icon, so the icon sits just after the text, offset by
            // spacing200 of start padding.
            MinorHeadlineText(headline)
            InfoIcon(resources, onClick)
        }
        // The content lambda emits straight into the Column, so each of its children is spaced as
        // a separate element.
        content()
    }
}

// Headline + icon
// Body text
// Flood rating image
@Composable
private fun FloodFactorSummarySection(
    resources: FloodFactorDetailScreenResources,
    onClick: () -> Unit,
) {
    Section(resources, resources.summaryHeadline, onClick) {
        // When summaryBody is null the text is left out, and the score image still shows.
        resources.summaryBody?.let { BodyText(it) }
        // The score image gets extra top padding on top of the Column spacing, which sets it apart
        // from the body text.
        Image(
            painter = painterResource(resources.scoreResId),
            contentDescription = resources.scoreContentDescription,
            modifier = Modifier.padding(top = spacing500)
        )
    }
}

// Headline + icon
// Body text 1
// Body text 2 (optional)
// Bar graph of chance of flooding by year
// Link to site which expands upon timeline data
@Composable
private fun FloodFactorTimelineSection(
    resources: FloodFactorDetailScreenResources,
    onClick: () -> Unit,
    onLinkClick: () -> Unit,
) {
    Section(resources, resources.timelineHeadline, onClick) {
        BodyText(resources.timelineBodyDirection)
        // The cumulative sentence is shown only when present, while the direction sentence is
        // always shown.
        resources.timelineBodyCumulative?.let { BodyText(it) }
        // The graph takes the full width and gets vertical padding in addition to the section
        // spacing, giving it more room than the text rows.
        TimeBarGraph(
            graphData = resources.timelineData,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing300)
        )
        // Tapping this link calls the callback the caller passed as onFloodDataLinkClick.
        BodyLink(resources.timelineLinkText, onLinkClick)
    }
}

// Headline + icon
// Body text describing FEMA zone
// Link to page which expands upon FEMA zones
@Composable
private fun FloodFactorFemaSection(
    resources: FloodFactorDetailScreenResources,
    onClick: () -> Unit,
    onLinkClick: () -> Unit,
) {
    // With no FEMA body the whole section, headline and link included, is skipped rather than
    // shown half empty.
    val body = resources.femaBody ?: return
    Section(resources, resources.femaHeadline, onClick) {
        BodyText(body)
        BodyLink(resources.femaLinkText, onLinkClick)
    }
}

// Headline + icon
// Body text describing insurance need
// Body text describing insurance cost (optional)
// Link to site which gets insurance quote
@Composable
private fun FloodFactorInsuranceSection(
    resources: FloodFactorDetailScreenResources,
    onClick: () -> Unit,
    onLinkClick: () -> Unit,
) {
    // The requirement text gates the whole insurance section; if it is null, the cost text and the
    // quote link are not shown either.
    val bodyRequirement = resources.insuranceBodyRequirement ?: return
    Section(resources, resources.insuranceHeadline, onClick) {
        BodyText(bodyRequirement)
        // The cost line is optional and only appears when the requirement line is present too.
        resources.insuranceBodyCost?.let { BodyText(it) }
        BodyLink(resources.insuranceLinkText, onLinkClick)
    }
}

/**
 * DarkModeProvider supplies the Boolean values, and the preview renders once for each value it
 * gives.
 */
@Preview
@Composable
private fun SampleDetailScreen(
    @PreviewParameter(DarkModeProvider::class) isDarkModeEnabled: Boolean
) = BPRedfinTheme(isDarkModeEnabled) {
    // All callbacks are no-ops, so tapping in the preview does nothing and tab 0 stays selected.
    FloodFactorDetailSection(
        selectedFactorTitleIndex = 0,
        resources = sampleFloodFactorDetailScreenResources,
        onClose = {},
        onTabSelected = {},
        onFloodDataLinkClick = {},
        onFloodSmartLinkClick = {},
        onFloodInsuranceQuoteLinkClick = {},
        onSummaryInfoClick = {},
        onTimelineInfoClick = {},
        onFemaInfoClick = {},
        onInsuranceInfoClick = {}
    )
}

/*
 * Renders a scrollable flood-risk detail screen from one FloodFactorDetailScreenResources value
 * plus a set of click callbacks. FloodFactorDetailSection puts a closeable title bar in a
 * Scaffold, and its LazyColumn holds a tab bar, a spacer and DetailSection. DetailSection stacks
 * the summary, timeline, FEMA and insurance sections in that fixed order. Each section goes
 * through the shared Section helper, which draws a one-line headline with a tappable info icon and
 * then the section's own content. Optional resource fields decide what appears: a null paragraph
 * is simply omitted, while a null FEMA body or insurance requirement drops that whole section.
 */
package com.garraro.android.feature.climateFactor.flood.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.climateFactor.detail.compose.BarData
import com.garraro.android.feature.climateFactor.detail.compose.TimeBarGraph
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.colorTextLink
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPTabBar
import com.garraro.android.uikit.compose.component.CloseableTitleBar
import com.garraro.android.uikit.compose.white

/**
 * Holds no tab state of its own: selectedFactorTitleIndex is only read, and onTabSelected only
 * reports a tap, so the caller must store the new index and recompose for the tab bar to change.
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
    // Remembered so the scroll position survives recompositions, such as the one that follows a
    // tab change.
    val vertListState: LazyListState = rememberLazyListState()
    // The horizontal padding sits on the Scaffold itself, so the title bar and the list share the
    // same side inset.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .padding(horizontal = spacing600),
        topBar = { CloseableTitleBar(title = resources.detailsTitle, onClose = onClose) },
        content = { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding),
                state = vertListState,
                verticalArrangement = Arrangement.Top
            ) {
                // The index is passed straight through, so it should be a valid position in
                // factorTypeTitles, e.g. 0 or 1 for the two sample titles.
                item { BPTabBar(tabs = resources.factorTypeTitles, selectedTab = selectedFactorTitleIndex, onTabSelected = onTabSelected) }
                item { Padding8()}
                // All four detail sections form one lazy item, so they are composed together
                // rather than one by one as they scroll into view.
                item {
                    DetailSection(
                        resources,
                        onFloodDataLinkClick,
                        onFloodSmartLinkClick,
                        onFloodInsuranceQuoteLinkClick,
                        onSummaryInfoClick,
                        onTimelineInfoClick,
                        onFemaInfoClick,
                        onInsuranceInfoClick
                    )
                }
            }
        }
    )
}

/**
 * The Column adds no spacing of its own; the gaps between sections come from the bottom padding
 * inside each Section.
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
) = Column {
    // The summary and timeline sections are always drawn, while the FEMA and insurance sections
    // may return without drawing anything.
    FloodFactorSummarySection(resources, onSummaryInfoClick)
    FloodFactorTimelineSection(resources, onTimelineInfoClick, onFloodDataLinkClick)
    FloodFactorFemaSection(resources, onFemaInfoClick, onFloodSmartLinkClick)
    FloodFactorInsuranceSection(resources, onInsuranceInfoClick, onFloodInsuranceQuoteLinkClick)
}

/**
 * Capped at one line, so a long headline is cut with an ellipsis instead of pushing the info icon
 * to a new line.
 */
@Composable
private fun MinorHeadlineText(
    text: String,
) = Text(
    text = text,
    color = colorTextPrimary,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = bpFontBodyBaseBold
)

/**
 * Has no maxLines, so the text wraps freely and the ellipsis setting only matters when the parent
 * limits the height.
 */
@Composable
private fun BodyText(
    text: String,
) = Text(text = text, color = colorTextPrimary, overflow = TextOverflow.Ellipsis, style = bpFontBodyBase)

/**
 * The whole text is one click target; there is no separate span for the link part.
 */
@Composable
private fun BodyLink(
    text: String,
    onLinkClick: () -> Unit,
) = Text(
    text = text,
    modifier = Modifier.clickable { onLinkClick() },
    color = colorTextLink,
    overflow = TextOverflow.Ellipsis,
    style = bpFontBodyBaseBold
)

/**
 * The RowScope receiver is what allows align(Alignment.CenterVertically), so this icon can only be
 * placed inside a Row.
 */
@Composable
private fun RowScope.InfoIcon(
    resources: FloodFactorDetailScreenResources, onClick: () -> Unit,
) = Icon(
    painter = painterResource(id = resources.infoIconResId),
    contentDescription = resources.infoIconContentDescription,
    modifier = Modifier
        .padding(start = spacing200)
        .size(13.33.dp)
        .fillMaxHeight()
        .align(Alignment.CenterVertically)
        .clickable(onClick = onClick),
    tint = colorIconSecondary
)

/**
 * Lays out the headline row with its content below, spaced by spacing300, and adds spacing700
 * under the block to separate it from the next section.
 */
@Composable
private fun Section(
    resources: FloodFactorDetailScreenResources,
    headlineText: String,
    onInfoClick: () -> Unit,
    content: @Composable () -> Unit,
) = Column(
    modifier = Modifier.padding(bottom = spacing700),
    verticalArrangement = Arrangement.spacedBy(spacing300),
) {
    // The Row aligns to the top, but the icon centers itself vertically through its own align
    // modifier.
    Row(verticalAlignment = Alignment.Top) {
        MinorHeadlineText(headlineText)
        InfoIcon(resources, onInfoClick)
    }
    content()
}

@Composable
private fun FloodFactorSummarySection(
    resources: FloodFactorDetailScreenResources,
    onInfoClick: () -> Unit,
) {
    Section(resources, resources.summaryHeadline, onInfoClick) {
        // A null summaryBody leaves only the headline and the score image in this section.
        resources.summaryBody?.let { BodyText(it) }
        Image(
            painter = painterResource(id = resources.scoreResId),
            contentDescription = resources.scoreContentDescription,
            modifier = Modifier.padding(top = spacing500)
        )
    }
}

/**
 * Always drawn: timelineBodyDirection and the link text are required here, and only the cumulative
 * sentence is optional.
 */
@Composable
private fun FloodFactorTimelineSection(
    resources: FloodFactorDetailScreenResources,
    onInfoClick: () -> Unit,
    onLinkClick: () -> Unit,
) = Section(resources, resources.timelineHeadline, onInfoClick) {
    BodyText(resources.timelineBodyDirection)
    resources.timelineBodyCumulative?.let{ BodyText(it) }
    // The bar list is handed over unchanged, so the bar order, labels and fill fractions all come
    // from the resources.
    TimeBarGraph(resources.timelineData, modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = spacing300)
    )
    BodyLink(resources.timelineLinkText, onLinkClick)
}

@Composable
private fun FloodFactorFemaSection(
    resources: FloodFactorDetailScreenResources,
    onInfoClick: () -> Unit,
    onLinkClick: () -> Unit,
) {
    // With a null femaBody the function returns before Section runs, so the headline, info icon
    // and link are hidden too, not just the body.
    val bodyText = resources.femaBody ?: return

    Section(resources, resources.femaHeadline, onInfoClick) {
        BodyText(bodyText)
        BodyLink(resources.femaLinkText, onLinkClick)
    }
}

@Composable
private fun FloodFactorInsuranceSection(
    resources: FloodFactorDetailScreenResources,
    onInfoClick: () -> Unit,
    onLinkClick: () -> Unit,
) {
    // The requirement text gates the whole insurance section in the same way; the cost line below
    // is optional within it.
    val bodyText = resources.insuranceBodyRequirement ?: return

    Section(resources, resources.insuranceHeadline, onInfoClick) {
        BodyText(bodyText)
        resources.insuranceBodyCost?.let{ BodyText(it) }
        BodyLink(resources.insuranceLinkText, onLinkClick)
    }
}

/**
 * Used only by the preview data below.
 */
private val sampleColorClimateFactorPrimary = Color(0xFF0050D8)
/**
 * Each bar pairs a rounded percent label with its exact fraction, e.g. "13%" with 0.127f and "79%"
 * with 0.789f, running from 0 at 1y to 1.0 at 30y.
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
 * The three unnamed "" arguments are positional: each fills the constructor parameter that follows
 * the named argument before it, in declaration order.
 */
val sampleFloodFactorDetailScreenResources: FloodFactorDetailScreenResources =
    FloodFactorDetailScreenResources(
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
        timelineLinkText = "See all flood data on riskfactor.com",
        "",
        timelineData = sampleBarData.map { it.copy(color = sampleColorClimateFactorPrimary) },
        femaHeadline = "FEMA",
        femaBody = "This property is estimated to be in FEMA Zone X, which is defined as an area of moderate flood hazard, usually the area between the limits of the 100‐year and 500‐year floods.",
        femaLinkText = "Learn more on floodsmart.gov",
        "",
        insuranceHeadline = "Flood insurance",
        insuranceBodyRequirement = "Based on this property’s estimated FEMA zone, flood insurance is required to obtain a \nmortgage from a federally regulated or insured lender.",
        insuranceBodyCost = "Flood insurance for 123 Sample Ave ranges from \$1358 to \$5099 per year.",
        insuranceLinkText = "Learn more on floodsmart.gov",
        ""
    )

/**
 * Previews the screen on the first tab with no-op callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun SampleDetailScreen() = BPRedfinTheme {
    FloodFactorDetailSection(
        0,
        sampleFloodFactorDetailScreenResources,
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

/*
 * Renders the rental promotions section of a listing's details screen from a PromotionsState,
 * choosing between a loading bar, a popularity block, a promotions pager or a building highlights
 * grid. PromotionsUI dispatches on the state and passes the loaded data down to
 * PropertyPromotionUI, which in turn feeds BPPropertyPromotionPager, PromotionItem and
 * BuildingHighlightsList. The isRdpRedesign flag is threaded through every level and switches
 * between two layouts for each promotion card and for where the tour call to action appears. User
 * actions and impression tracking go out through the RentalPromotionsUiHandler. Expansion of long
 * promotion text is local composable state held in ExpandablePromotionText.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.rememberAsyncImagePainter
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BuildingHighlights
import com.garraro.android.core.listingdetails.viewmodel.Promotion
import com.garraro.android.core.listingdetails.viewmodel.PromotionsState
import com.garraro.android.core.listingdetails.viewmodel.RentalPromotionsUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialRentalPromotionsUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpPromotionsHeader
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

const val POPULARITY_MESSAGING = "popularity_messaging"

@Composable
fun PromotionsUI(
    state: PromotionsState,
    uiHandler: RentalPromotionsUiHandler,
    modifier: Modifier = Modifier,
) {
    // Only the Loading branch uses the caller's modifier; the Loaded content and the popularity
    // block ignore it.
    when (state) {
        is PromotionsState.Loaded -> {
            // Branch order matters: when showPopularity is true, promotions and highlights are not
            // drawn even if present, and a Loaded state with no popularity, no promotions and no
            // highlights renders nothing.
            when {
                state.showPopularity -> {
                    BPRentalPopularityUI(
                        viewCount = state.viewCount,
                        isTrend = state.isRdpRedesign,
                    )

                    // In the redesign the request-tour button sits under the popularity block,
                    // because PropertyPromotionUI skips its own tour buttons when isRdpRedesign is
                    // true.
                    if(state.isRdpRedesign){
                        Spacer(modifier = Modifier.height(spacingXSmall))
                        BPRequestRentalTourPopularCTA(state.dateList, uiHandler)
                    }
                }

                // A null promotions list counts as empty, so highlights alone are enough to show
                // the section; the null is replaced by an empty list before it is passed down.
                !state.promotions.isNullOrEmpty() || state.highlights.isNotEmpty() -> PropertyPromotionUI(
                    hasTourAvailability = state.hasTourAvailability,
                    promotions = state.promotions ?: emptyList(),
                    uiHandler = uiHandler,
                    dateList = state.dateList,
                    isRdpRedesign = state.isRdpRedesign,
                    buildingHighlights = state.highlights
                )
            }
        }

        PromotionsState.Loading -> BlueLinearProgressIndicator(
            modifier = modifier
                .padding(spacingLarge)
                .fillMaxWidth(),
        )

        PromotionsState.HidePromotions -> {
            // NO OP
        }
    }
}

@Composable
fun PropertyPromotionUI(
    hasTourAvailability: Boolean,
    promotions: List<Promotion>,
    uiHandler: RentalPromotionsUiHandler,
    dateList: List<String>,
    isRdpRedesign: Boolean,
    buildingHighlights: List<BuildingHighlights>,
) {
    // trackPromotionsImpression is called from the onFirstAppear callback on the outer column, so
    // the impression is tied to this section being shown, not to any single page of the pager.
    Column(
        modifier = Modifier.onFirstAppear {
            uiHandler.trackPromotionsImpression()
        }
    ) {
        Text(
            text = stringResource(R.string.building_highlights),
            modifier = Modifier
                .padding(start = spacingXMedium, top = spacingXMedium),
            style = bpFontHeadlineSmall(),
        )
        // When promotions exist, highlights reach the screen only through the redesign card in
        // PromotionItem; the classic card ignores them. For example, two promotions plus four
        // highlights with isRdpRedesign false show only the pager and a tour button.
        if (promotions.isNotEmpty()) {
            BPPropertyPromotionPager(
                promotions,
                isRdpRedesign = isRdpRedesign,
                buildingHighlights = buildingHighlights
            )

            // hasTourAvailability picks the schedule button; otherwise the request button receives
            // dateList.
            if (!isRdpRedesign) {
                when {
                    hasTourAvailability -> BPScheduleRentalTourPopularCTA(uiHandler = uiHandler)
                    else -> BPRequestRentalTourPopularCTA(dateList = dateList, uiHandler = uiHandler)
                }
            }
        } else if (buildingHighlights.isNotEmpty())
            // This column is the body of the else-if above, so it is used only when there are no
            // promotions but at least one highlight.
            Column {
                Spacer(modifier = Modifier.height(spacingMedium))
                BuildingHighlightsList(buildingHighlights)

                Spacer(modifier = Modifier.height(spacingXMedium))
            }


    }
}

@Composable
fun BPPropertyPromotionPager(
    promotions: List<Promotion>,
    modifier: Modifier = Modifier,
    isRdpRedesign: Boolean,
    buildingHighlights: List<BuildingHighlights>
) {

    // pageCount is a lambda, so the pager reads promotions.size on each use, and currentPage
    // always indexes inside the list that produced the count.
    val pagerState = rememberPagerState(pageCount = { promotions.size })

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth()
    ) { currentPage ->
        PromotionItem(promotion = promotions[currentPage], modifier = modifier, isRdpRedesign = isRdpRedesign, buildingHighlights = buildingHighlights)
    }
}

@Composable
fun PromotionItem(
    promotion: Promotion,
    modifier: Modifier = Modifier,
    isRdpRedesign: Boolean,
    buildingHighlights: List<BuildingHighlights>
) {
    // Two unrelated layouts are chosen here: a tinted rounded box with a tag icon, collapsible
    // text and the highlights grid for the redesign, or a constraint layout with the category,
    // expandable description and a price tag icon.
    if(isRdpRedesign){
        Column {
            // Padding is applied before and after the background, so the outer spacingMedium is a
            // margin around the tinted box and the inner one is padding inside it.
            Box(
                modifier = Modifier
                    .padding(spacingMedium)
                    .background(
                        color = colorTheme.colorSurfacePositive,
                        shape = RoundedCornerShape(borderRadius150)
                    )
                    .padding(spacingMedium)
            ) {
                Column(modifier = modifier.fillMaxWidth()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_tag),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            alignment = Alignment.Center
                        )
                        if (promotion.category.isNotEmpty()) {
                            Text(
                                text = promotion.category,
                                modifier = Modifier.padding(start = spacingXxSmall),
                                style = bpFontHeadlineSmall()
                            )
                        }
                    }
                    // The start inset equals the 24.dp tag icon plus the category's spacingXxSmall
                    // padding, so the body text lines up under the category label rather than
                    // under the icon.
                    Column(modifier = Modifier.padding(start = 24.dp + spacingXxSmall, top = spacingXxSmall)) {
                        // Collapsed, the text is cut to 3 lines; a show more control appears only
                        // if it overflows.
                        ExpandablePromotionText(promotion.text, 3)
                    }
                }
            }
            // Highlights are drawn inside every page, so each promotion page repeats the same grid
            // and it scrolls sideways with the page.
            BuildingHighlightsList(buildingHighlights)
            Spacer(modifier = Modifier.height(spacingXMedium))
        }
    } else {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .padding(spacingMedium)
        ) {
            // Two references let the text column be sized against the icon's position.
            val (textColumn, promotionIcon) = createRefs()

            Column(
                modifier = Modifier.constrainAs(textColumn) {
                    start.linkTo(parent.start)
                    // Ending the column at the icon's start and using fillToConstraints makes long
                    // text wrap beside the 40dp icon instead of running under it.
                    end.linkTo(promotionIcon.start)
                    width = Dimension.fillToConstraints
                }
            ) {
                if (promotion.category.isNotEmpty()) {
                    Text(
                        text = promotion.category,
                        modifier = Modifier.padding(bottom = spacingXxSmall),
                        style = rdpPromotionsHeader()
                    )
                }
                // The first lambda builds the collapsed control and the second the expanded one,
                // matching ExpandableTextButton's false and true states.
                ExpandableDescription(
                    { ExpandableTextButton(false) },
                    { ExpandableTextButton(true) },
                    promotion.text,
                    150
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_price_tag),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .constrainAs(promotionIcon) {
                        // The icon is pinned to the top-end corner, independent of how tall the
                        // text column grows.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                alignment = Alignment.Center
            )
        }
    }
}

@Composable
fun ExpandablePromotionText(text: String, maxLines: Int, modifier: Modifier = Modifier) {
    // expanded uses rememberSaveable so an opened text stays open across recreation, while
    // hasOverflow uses plain remember because it is measured again from layout.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }

    Column(modifier = modifier.animateContentSize()) {
        Text(
            text = text,
            modifier = Modifier.padding(end = spacingMedium),
            style = bpFontBodyBase(),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                if (!expanded) {
                    // Overflow is recorded only while collapsed; once expanded with unlimited
                    // lines there is no visual overflow, and skipping the update keeps the
                    // collapsed result. For example, text needing 5 lines with maxLines 3 sets
                    // hasOverflow true, and it stays true after expanding and collapsing again.
                    hasOverflow = textLayoutResult.hasVisualOverflow
                }
            }
        )
        // Text that fits within maxLines gets no button; once expanded, the button stays so the
        // user can collapse it.
        if (hasOverflow || expanded) {
            // The interaction source is remembered with no indication, so tapping the button
            // toggles the text without a ripple.
            val interactionSource = remember { MutableInteractionSource() }
            ExpandableTextButton(
                expanded,
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // Flipping expanded changes maxLines, and animateContentSize on the column
                    // animates the resulting height change.
                    expanded = !expanded
                }
            )
        }
    }
}

@Preview
@Composable
fun PreviewExpandablePromotionText(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    val promotion = Promotion(
        "Deal",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum."
    )

    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        // The fixed 300.dp width forces the long sample text past 3 lines, so the preview shows
        // the show more control.
        Row(modifier = Modifier.width(300.dp), verticalAlignment = Alignment.Top) {
            ExpandablePromotionText(promotion.text, 3)
        }
    }
}

@Composable
fun ExpandableTextButton(
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Label and icon are both picked by expanded, so the control reads show more when
        // collapsed and show less when open.
        Text(
            text = stringResource(id = if (expanded) R.string.show_less else R.string.show_more),
            style = bpFontBodyBaseBoldCompact().copy(
                color = colorTheme.colorTextAccent,
                fontSize = fontSize300,
            ),
        )
        Icon(
            painter = painterResource(id = if (expanded) R.drawable.ic_show_less else R.drawable.ic_show_more),
            contentDescription = null,
            modifier = Modifier.padding(start = spacingXSmall),
            tint = colorTheme.colorIconAccent,
        )
    }
}

@Composable
fun BuildingHighlightsList(
    highlights: List<BuildingHighlights>,
    modifier: Modifier = Modifier
) {
    // At most 6 highlights are shown, grouped in pairs. For example, 9 highlights are cut to 6 and
    // form 3 full rows, while 5 highlights form rows of 2, 2 and 1.
    val limited = highlights.take(6)
    val rows = limited.chunked(2)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacingXMedium),
        verticalArrangement = Arrangement.spacedBy(spacing500)
    ) {
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing500),
                verticalAlignment = Alignment.Top
            ) {
                // Each item gets weight 1f, so the two cells in a row split the width equally.
                rowItems.forEach { item ->
                    Box(modifier = Modifier.weight(1f)) { HighlightRow(item) }
                }
                // if odd number, fill the remaining slot
                if (rowItems.size == 1) {
                    // The weighted spacer keeps a lone last item at half width so it lines up with
                    // the column above instead of stretching across the row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun HighlightRow(highlights: BuildingHighlights) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing400)) {
        // iconRes is handed to the async image painter as its model, so the icon is loaded by the
        // image library rather than read with painterResource.
        val painter = rememberAsyncImagePainter(model = highlights.iconRes)
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(Constants.IconSize),
            tint = colorTheme.colorIconPrimary
        )

        // Title and description are each capped at 2 lines with an ellipsis, which keeps cells in
        // the same row close in height.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing100), horizontalAlignment = Alignment.Start) {
            Text(
                text = highlights.title,
                color = colorTheme.colorTextPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = bpFontBodyBase()
            )
            Text(
                text = highlights.description,
                color = colorTheme.colorTextSecondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = bpFontBodyXS()
            )
        }
    }
}

/**
 * Compose previews
 */
@Preview
@Composable
private fun PropertyPromotionUIPreview() {
    // The first sample text is long enough to overflow and show the expand control, while the
    // second fits and shows none.
    val promotions = listOf(
        Promotion(
            category = "Special Offer",
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam."
        ),
        Promotion(
            category = "Special Offer",
            text = "Utilities included in monthly rent"
        )
    )
    BPRedfinTheme {
        // The preview uses the classic layout without tour availability, so it shows the pager
        // followed by the request-tour button with an empty date list.
        PropertyPromotionUI(
            hasTourAvailability = false,
            promotions = promotions,
            uiHandler = trivialRentalPromotionsUiHandler,
            dateList = listOf(),
            isRdpRedesign = false,
            buildingHighlights = emptyList() // no preview for highlights
        )

    }
}

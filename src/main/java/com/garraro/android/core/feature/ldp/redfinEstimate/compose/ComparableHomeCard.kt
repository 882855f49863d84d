/*
 * Renders one comparable-home card for the estimate section. The card shows a letter label, the
 * address and last sold price, then rows for beds, baths, square footage and price per square
 * foot. Each row can show a direction icon and a green or red difference, and the card ends with
 * insight tags and a brokerage line. Tapping the card passes the home to uiHandler.launchLdp. All
 * cards can share one InsightTagSectionHeightState from rememberMaxHeightState:
 * MeasurableInsightTagSection raises its height to the tallest tag section it measures, and
 * ColumnWithInsightTags reads it back as a minimum height, so tag sections line up across cards.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateUiHandler
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import com.garraro.android.core.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorRed700
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.fontSize200
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.AutoResizedText
import com.garraro.android.core.R
import com.garraro.android.uikit.R as UiR

/**
 * pricePerSqft is the subject home's value, compared against home.compHomePricePerSqft in the last
 * stat row; index picks the letter label; maxHeightState must be the same instance for every card
 * that should share a tag-section height.
 */
@Composable
fun ComparableHomeCard(
    pricePerSqft: Double,
    home: RedfinEstimateViewModel.ComparableHome,
    index: Int,
    uiHandler: RedfinEstimateUiHandler,
    maxHeightState: InsightTagSectionHeightState
) {
    // One light gray 1dp border with square corners outlines the card instead of an elevated
    // rounded card.
    val cardBorderStroke = BorderStroke(1.dp, Color.LightGray)
    Card(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // The whole card is the click target and hands the nested comparableHome, not the
                // wrapper, to the handler.
                uiHandler.launchLdp(home.comparableHome)
            },
        shape = RectangleShape,
        border = cardBorderStroke,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This layout holds only the letter label, pinned to the top-start corner of the card.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // Letter label (A-F) identifying this comparable home
                val indexLabel = createRef()
                Text(
                    text = mapIndexToCompHomeIconText(index),
                    modifier = Modifier.constrainAs(indexLabel) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing300),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The fixed 24dp height plus single-line ellipsis keeps a long address from
                // pushing the rows below it down, so rows stay level across cards.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null address renders as empty text while the row still takes its 24dp.
                    Text(
                        text = home.comparableHomeAddress ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Spacer(modifier = Modifier.size(spacing400))

                Text(
                    text = home.lastSoldPrice ?: "",
                    style = bpFontBodyBase().copy(
                        fontSize = fontSize300, fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    ),
                )

                Text(
                    text = stringResource(R.string.last_sold_price),
                    style = bpFontBodySmall().copy(
                        color = colorGray700,
                        fontSize = fontSize100
                    ),
                )

                Spacer(modifier = Modifier.size(spacing500))

                // Each stat row has a fixed 18dp height so the rows sit at the same vertical
                // positions in neighbouring cards.
                Row(
                    modifier = Modifier.height(18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AutoResizedText(
                        text = home.compHomeNumBeds,
                        style = bpFontBodyBase().copy(
                            fontSize = fontSize200
                        )
                    )

                    Spacer(modifier = Modifier.width(spacing200))
                    val numBedsDiffState = home.numBedsDiffIcon
                    // The icon is drawn only when the diff icon and its iconRes are both non-null;
                    // the tint below reads the same property again with !! after this check.
                    numBedsDiffState?.iconRes?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            tint = home.numBedsDiffIcon!!.iconTint
                        )
                    }

                    Spacer(modifier = Modifier.width(spacing200))

                    // The sign is dropped here because the icon and colour carry the direction.
                    // The singular string is used for 1 and -1. Other negatives take the
                    // negative branch and get the plural string, with "-2" shown as "2".
                    val numBedStr = when {
                        // A zero difference yields empty text, so only the icon (if any) shows.
                        // Example: 2 goes to the last branch and gives the plural string with "2";
                        // -3 gives the plural string with "3".
                        home.numBedsDiffText == 0 -> { "" }
                        home.numBedsDiffText == 1 || home.numBedsDiffText == -1 -> {
                            stringResource(R.string.estimate_section_comp_num_bed, home.numBedsDiffText.toString().removePrefix("-"))
                        }
                        home.numBedsDiffText < 0 -> {
                            stringResource(R.string.estimate_section_comp_num_beds, home.numBedsDiffText.toString().drop(1))
                        }
                        else -> {
                            stringResource(R.string.estimate_section_comp_num_beds, home.numBedsDiffText.toString())
                        }
                    }
                    // The text is green only when the icon's name equals "Increase" in any letter
                    // case; a null icon or any other name gives red.
                    AutoResizedText(
                        text = numBedStr,
                        style = bpFontBodyBase().copy(
                            color = if (
                                home.numBedsDiffIcon?.name.equals(
                                    "Increase",
                                    ignoreCase = true
                                )
                            ) {
                                colorGreen700
                            } else {
                                colorRed700
                            },
                            fontSize = fontSize100,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    )
                }

                Spacer(modifier = Modifier.size(spacing500))

                Row(
                    modifier = Modifier.height(18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The bath count uses AutoResizedText's default style, unlike the bed count
                    // above, which sets fontSize200 on the base body style.
                    AutoResizedText(text = home.compHomeNumBaths)

                    Spacer(modifier = Modifier.width(spacing200))
                    val numBathsDiffState = home.numBathsDiffIcon
                    numBathsDiffState?.iconRes?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            tint = home.numBathsDiffIcon!!.iconTint
                        )
                    }

                    Spacer(modifier = Modifier.width(spacing200))

                    // The bath difference text is shown exactly as the model provides it, with no
                    // sign stripping or zero check here, unlike the bed and square-foot rows.
                    AutoResizedText(
                        text = home.numBathsDiffText,
                        style = bpFontBodyBase().copy(
                            color = if (
                                home.numBathsDiffIcon?.name.equals(
                                    "Increase",
                                    ignoreCase = true
                                )
                            ) {
                                colorGreen700
                            } else {
                                colorRed700
                            },
                            fontSize = fontSize100,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    )
                }

                Spacer(modifier = Modifier.size(spacing500))

                Row(
                    modifier = Modifier.height(18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same sqft string resource is used for the home's size and for the size
                    // difference further down this row.
                    AutoResizedText(
                        text = stringResource(
                            R.string.estimate_section_comp_sqft,
                            home.compHomeSqft.toString()
                        )
                    )

                    Spacer(modifier = Modifier.width(spacing200))

                    val sqftTextDiffIcon = home.sqftDiffIcon
                    sqftTextDiffIcon?.iconRes?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            tint = home.sqftDiffIcon!!.iconTint
                        )
                    }
                    Spacer(modifier = Modifier.width(spacing200))

                    // sqftDiffText is a Long. Example: -150 drops its leading "-" and shows "150"
                    // in the sqft format, 0 shows nothing, and 200 shows "200".
                    val sqftText = when {
                        home.sqftDiffText == 0L -> {
                            ""
                        }

                        home.sqftDiffText < 0 -> {
                            stringResource(
                                R.string.estimate_section_comp_sqft,
                                home.sqftDiffText.toString().drop(1)
                            )
                        }

                        else -> {
                            stringResource(
                                R.string.estimate_section_comp_sqft,
                                home.sqftDiffText.toString()
                            )
                        }
                    }
                    AutoResizedText(
                        text = sqftText,
                        style = bpFontBodyBase().copy(
                            color = if (
                                home.sqftDiffIcon?.name.equals(
                                    "Increase",
                                    ignoreCase = true
                                )
                            ) {
                                colorGreen700
                            } else {
                                colorRed700
                            },
                            fontSize = fontSize100,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    )
                }

                Spacer(modifier = Modifier.size(spacing500))

                Row(
                    modifier = Modifier.height(18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The comparable's price per square foot is passed straight into the format
                    // string; any rounding comes from that resource.
                    AutoResizedText(
                        text = stringResource(
                            R.string.estimate_section_comp_sqft_text,
                            home.compHomePricePerSqft
                        )
                    )

                    Spacer(modifier = Modifier.width(spacing200))

                    // Only the sign of this difference is used, to pick the arrow and colour; the
                    // text shown next to the arrow is home.pricePerSqftDifference. Example: comp
                    // 310.0 against subject 300.0 gives 10.0, so the green up arrow shows.
                    val pricePerSqftDiff = home.compHomePricePerSqft - pricePerSqft

                    // A lower price per square foot shows a red down arrow; if the difference text
                    // is blank, neither arrow nor text appears.
                    if (pricePerSqftDiff < 0.0 && !home.pricePerSqftDifference.isBlank()) {
                        Icon(
                            painter = painterResource(id = UiR.drawable.bp_arrow_down),
                            contentDescription = null,
                            tint = colorRed700
                        )
                        Spacer(modifier = Modifier.width(spacing200))
                        AutoResizedText(
                            text = home.pricePerSqftDifference,
                            style = bpFontBodyBase().copy(
                                color = colorRed700,
                                fontSize = fontSize100,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // When the two values are exactly equal, neither this branch nor the one above
                    // runs, and the row shows only the comparable's own value.
                    if (pricePerSqftDiff > 0.0 && !home.pricePerSqftDifference.isBlank()) {
                        Icon(
                            painter = painterResource(id = UiR.drawable.bp_arrow_up),
                            contentDescription = null,
                            tint = colorGreen700
                        )

                        Spacer(modifier = Modifier.width(spacing200))

                        AutoResizedText(
                            text = home.pricePerSqftDifference,
                            style = bpFontBodyBase().copy(
                                color = colorGreen700,
                                fontSize = fontSize100,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp
                            )
                        )
                    }

                }
                Spacer(modifier = Modifier.size(spacing500))

                // Passing the shared height state here is what lets this card's tag section grow
                // to match the tallest tag section among the cards.
                ColumnWithInsightTags(home, maxHeightState)

                Spacer(modifier = Modifier.size(spacing500))
                // The broker row is drawn even when there is no brokerage, keeping a constant
                // footer height.
                BrokerAttributionSection(home = home)
            }
        }
    }
}

/**
 * The shared height is converted to dp before the empty check, but an empty tag map returns before
 * any Column is drawn. A card without tags therefore gets no minimum height from the shared state,
 * while the spacers around this call still render.
 */
@Composable
fun ColumnWithInsightTags(
    home: RedfinEstimateViewModel.ComparableHome,
    insightTagSectionHeightState: InsightTagSectionHeightState,
) {
    // Read as pixels and turned into dp. Every card that shares this state is at least this
    // tall, so the sections below it line up across cards.
    val heightDp = with(LocalDensity.current) { insightTagSectionHeightState.height.toDp() }
    if (home.insightTags.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier
            .heightIn(min = heightDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The literal 2 is passed as maxTagsInEachRow.
        MeasurableInsightTagSection(
            home.comparableHomeId,
            home.insightTags,
            2,
            insightTagSectionHeightState
        )
    }
}

/**
 * Returns one InsightTagSectionHeightState that persists across recompositions at this call site;
 * the caller has to pass that single instance to every card for their heights to be shared.
 */
@Composable
fun rememberMaxHeightState() = remember { InsightTagSectionHeightState() }

/**
 * Measures its own tag section, records the height locally and in the shared state, and gives
 * InsightTagSection the larger of the two as the height to respect, in pixels.
 */
@Composable
fun MeasurableInsightTagSection(
    compHomeId: Long,
    insightTags: Map<String, List<ComparableHomeInsightTag>>,
    maxTagsInEachRow: Int,
    insightTagSectionHeightState: InsightTagSectionHeightState
) {
    // Last measured height of this section in pixels; it starts at 0 until the first layout
    // callback runs.
    val sectionHeight = remember { mutableIntStateOf(0) }

    // Returns the larger of the shared height and this section's own height. Example: shared 120
    // and own 90 give 120; own 150 and shared 120 give 150 until the callback raises the shared
    // value.
    val heightToRespect: State<Int> = remember {
        derivedStateOf {
            if (insightTagSectionHeightState.height > sectionHeight.intValue) {
                insightTagSectionHeightState.height
            } else {
                sectionHeight.intValue
            }
        }
    }

    // Remembered against both states so the same callback is reused across recompositions. On each
    // positioning pass it stores this section's height and raises the shared height only when this
    // one is taller. Example: sections measuring 80, 120 and 100 leave the shared height at 120.
    val updateHeight: (LayoutCoordinates) -> Unit =
        remember(insightTagSectionHeightState, sectionHeight) {
            {
                val coordinateHeight = it.size.height
                if (coordinateHeight > insightTagSectionHeightState.height) {
                    insightTagSectionHeightState.height = coordinateHeight
                }
                sectionHeight.intValue = coordinateHeight
            }
        }
    // The Box fills the width and carries the measurement callback, so the reported height is that
    // of the whole tag section.
    Box(modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned(updateHeight), contentAlignment = Alignment.TopStart) {
        InsightTagSection(
            compHomeId,
            insightTags,
            maxTagsInEachRow = maxTagsInEachRow,
            heightToRespect.value
        )
    }
}

/**
 * Shows a single line naming the listing's brokerage inside a 37dp full-width row; the modifier is
 * applied to that row.
 */
@Composable
fun BrokerAttributionSection(modifier: Modifier = Modifier, home: RedfinEstimateViewModel.ComparableHome) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(37.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null brokerage the row stays empty but keeps its 37dp height; the ?: "" fallback
        // below only applies after this check has already passed.
        if(home.brokerage != null)
        Text(
            text = stringResource(
                R.string.estimate_section_listing_provided_by,
                home.brokerage?:""
            ),
            style = fontBodyXsmall().copy(
                color = colorGray700,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Maps a card position to its letter: 0 to 4 give A to E, and every other value, such as 5, 7 or
 * -1, gives "F".
 */
@Composable
fun mapIndexToCompHomeIconText(index: Int): String {
    return when (index) {
        0 -> "A"
        1 -> "B"
        2 -> "C"
        3 -> "D"
        4 -> "E"
        else -> "F"
    }
}

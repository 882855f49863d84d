/*
 * Renders a listing's neighborhood section in Jetpack Compose from a NeighborhoodInfoState. It
 * shows a padded progress bar while loading, nothing when hidden, a list of scored neighborhood
 * rows when loaded, or a two-column grid of lifestyle score cards when lifestyle data is loaded.
 * The view-model overload feeds model.item and the model's tracking methods into the stateless
 * overload, which picks the layout and wires the impression and click callbacks into it. In the
 * lifestyle grid, the tapped card is kept in local remembered state: a detail dialog is shown
 * while it is non-null, and dismissing the dialog clears it. The private previews build sample
 * data inside BPRedfinTheme, using the darkMode flag supplied by DarkModeProvider.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.viewmodel.LifestyleItem
import com.garraro.android.core.listingdetails.viewmodel.LifestyleType
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItem
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBold
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpTransitScoreDescription
import com.garraro.android.uikit.blueprint.rdpTransitScoreType
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.openHouse
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.dashedUnderline

/**
 * Entry point backed by a view model. By default it obtains NeighborhoodInfoItemViewModel through
 * viewModel(), then hands its current item and its four tracking methods, as method references, to
 * the stateless overload below.
 */
@Composable
fun NeighborhoodInfoUI(
    model: NeighborhoodInfoItemViewModel = viewModel(),
) {
    NeighborhoodInfoUI(
        state = model.item,
        trackNeighborhoodInfoImpression = model::trackNeighborhoodInfoImpression,
        trackLifestyleSectionImpression = model::trackLifestyleSectionImpression,
        trackLifestyleCardImpression = model::trackLifestyleCardImpression,
        trackLifestyleCardClick = model::trackLifestyleCardClick,
    )
}

/**
 * Stateless overload that draws whatever the state describes. The three lifestyle callbacks
 * default to no-op lambdas, so callers that never produce a lifestyle state can leave them out.
 * trackNeighborhoodInfoImpression has no default and must always be supplied.
 */
@Composable
fun NeighborhoodInfoUI(
    modifier: Modifier = Modifier,
    state: NeighborhoodInfoState,
    trackNeighborhoodInfoImpression: () -> Unit,
    trackLifestyleSectionImpression: (count: Int) -> Unit = {},
    trackLifestyleCardImpression: (item: LifestyleItem, totalCount: Int) -> Unit = { _, _ -> },
    trackLifestyleCardClick: (item: LifestyleItem, totalCount: Int) -> Unit = { _, _ -> },
) {
    when (state) {
        is NeighborhoodInfoState.Loaded -> {
            // The neighborhood impression is attached to the wrapping Box through onFirstAppear,
            // so it is tied to the container as a whole rather than to individual rows. The
            // caller's modifier is applied both here and inside the loaded content.
            Box(
                modifier = modifier.onFirstAppear {
                    trackNeighborhoodInfoImpression()
                }
            ) {
                BPLoadedNeighborhoodInfoUI(
                    items = state.items,
                    showExpandableHeader = state.showExpandableHeader,
                    showDivider = state.showDivider,
                    modifier = modifier,
                    isRdpRedesign = state.isRdpRedesign,
                )
            }
        }

        NeighborhoodInfoState.HideNeighborhoodInfo -> {
            // Don't show anything
        }

        is NeighborhoodInfoState.Loading -> {
            // The loading bar builds its own Modifier chain, so the caller's modifier has no
            // effect in this state.
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .padding(
                        horizontal = largeHorizontalPadding,
                        vertical = largeVerticalPadding,
                    )
                    .fillMaxWidth()
            )
        }

        is NeighborhoodInfoState.LifestyleLoaded -> {
            // LifestyleSection reports only the item, so these lambdas add state.items.size as the
            // total count. For example, with six items, a click on any card calls
            // trackLifestyleCardClick(item, 6). The caller's modifier is not forwarded to this
            // branch.
            LifestyleSection(
                items = state.items,
                onSectionImpression = { trackLifestyleSectionImpression(state.items.size) },
                onCardImpression = { item -> trackLifestyleCardImpression(item, state.items.size) },
                onCardClick = { item -> trackLifestyleCardClick(item, state.items.size) },
            )
        }
    }.also { /* ensure when is exhaustive */ }
}

/**
 * Lifestyle grid: a header, the cards laid out two per row, an attribution line, and a score
 * dialog for whichever card was last tapped. The callbacks default to no-ops, as the preview
 * relies on.
 */
@Composable
fun LifestyleSection(
    items: List<LifestyleItem>,
    modifier: Modifier = Modifier,
    onSectionImpression: () -> Unit = {},
    onCardImpression: (LifestyleItem) -> Unit = {},
    onCardClick: (LifestyleItem) -> Unit = {},
) {
    // Holds the card whose dialog is open, and null means no dialog. Because this uses remember
    // rather than rememberSaveable, an open dialog closes after a configuration change recreates
    // the composition.
    var selectedItem by remember { mutableStateOf<LifestyleItem?>(null) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacingMedium)
            .onFirstAppear { onSectionImpression() },
    ) {
        LdpSectionHeader(
            text = stringResource(R.string.lifestyle_section_title),
        )
        Spacer(modifier = Modifier.height(spacing500))

        // Splits the items into rows of at most two. For example, five items give rows of sizes 2,
        // 2 and 1. An empty list gives no rows, but the header and attribution are still drawn.
        val rows = items.chunked(2)
        Column(verticalArrangement = Arrangement.spacedBy(spacing400)) {
            // Each row is sized with IntrinsicSize.Max, and each card uses fillMaxHeight. Together
            // these make both cards in a row as tall as the taller one, even when their text wraps
            // to a different number of lines.
            rows.forEach { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(spacing400),
                ) {
                    // Every card gets weight 1f so the two cards split the row equally. On click,
                    // the tracking callback runs first, and then selectedItem is set, which opens
                    // the dialog on the next recomposition.
                    row.forEach { item ->
                        LifestyleCard(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            item = item,
                            onClick = {
                                onCardClick(item)
                                selectedItem = item
                            },
                            onFirstAppear = { onCardImpression(item) },
                        )
                    }
                    // When the item count is odd, the last row holds a single card. A weighted
                    // spacer takes the second column's share so that card stays half-width instead
                    // of stretching across the row. For example, five items put one card and one
                    // spacer in the third row.
                    if (row.size == 1) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }

        // The attribution text appears once below the grid, whatever the number of items, and uses
        // the secondary text color.
        Spacer(modifier = Modifier.height(spacing500))
        Text(
            text = stringResource(R.string.lifestyle_attribution),
            style = bpFontBodyXS().copy(color = colorTheme.colorTextSecondary),
        )
    }

    // The dialog is composed outside the Column and only while a card is selected. Its onDismiss
    // resets selectedItem to null, which removes the dialog on the next recomposition.
    selectedItem?.let { item ->
        LifestyleScoreDialog(item, onDismiss = { selectedItem = null })
    }
}

/**
 * A single clickable lifestyle card: an icon and a score out of 10 on the top line, followed by a
 * bold descriptor and a smaller definition. onFirstAppear is forwarded to the card's onFirstAppear
 * modifier for impression tracking.
 */
@Composable
fun LifestyleCard(
    modifier: Modifier = Modifier,
    item: LifestyleItem,
    onClick: () -> Unit,
    onFirstAppear: () -> Unit = {},
) {
    // Drops the decimal part for whole scores and otherwise shows one decimal place. For example,
    // 8.0 becomes "8" and 8.8 stays "8.8". String.format with no Locale uses the device's default
    // locale, so the decimal separator follows that locale, for example "8,8".
    val formattedScore = if (item.score % 1.0 == 0.0) {
        item.score.toInt().toString()
    } else {
        String.format("%.1f", item.score)
    }

    // Passing onClick makes the whole card surface clickable. fillMaxWidth fills the weighted slot
    // that the row gives the card.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .onFirstAppear { onFirstAppear() },
        shape = RoundedCornerShape(borderRadius100),
        colors = CardDefaults.cardColors(containerColor = colorTheme.colorSurfacePrimary),
        border = BorderStroke(0.5.dp, colorTheme.colorBorderSecondary),
    ) {
        Column(modifier = Modifier.padding(spacing500)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(item.type.icon),
                    contentDescription = null,
                    modifier = Modifier.size(size700),
                    tint = colorTheme.colorIconPrimary,
                )
                // The score and its "/10" suffix are one Text built from two spans: a large bold
                // primary-colored number and a smaller secondary-colored suffix. They therefore
                // share one baseline and one dashed underline.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorTheme.colorTextPrimary,
                                fontSize = fontSize300,
                                fontWeight = FontWeight.W700,
                            )
                        ) {
                            append(formattedScore)
                        }
                        withStyle(
                            SpanStyle(
                                color = colorTheme.colorTextSecondary,
                                fontSize = fontSize100,
                            )
                        ) {
                            append("/10")
                        }
                    },
                    modifier = Modifier.dashedUnderline(colorTheme.colorBorderPrimary),
                )
            }
            Spacer(modifier = Modifier.height(spacing300))
            // descriptor and definition are string resource IDs carried by the item, and they are
            // resolved here in the current configuration.
            Text(
                text = stringResource(item.descriptor),
                style = fontBodyBold(),
            )
            Text(
                text = stringResource(item.definition),
                style = fontBodySmall(),
            )
        }
    }
}

/**
 * Score detail dialog for one lifestyle item. A tap outside or back press (onDismissRequest) and
 * the single Dismiss button both call onDismiss, so closing the dialog always goes through the
 * caller. The title comes from item.type.displayName and the body from item.flyoutDescription.
 */
@Composable
fun LifestyleScoreDialog(
    item: LifestyleItem,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The Dismiss label comes from the uikit module's resources rather than this
                // module's R.
                Text(stringResource(com.garraro.android.uikit.R.string.dismiss))
            }
        },
        title = {
            Text(
                text = stringResource(item.type.displayName),
                style = bpRedfinTypography().headlineSmall.copy(color = colorTheme.colorTextPrimary),
            )
        },
        text = {
            Text(
                text = stringResource(item.flyoutDescription),
                style = bpRedfinTypography().bodyMedium.copy(color = colorTheme.colorTextPrimary),
            )
        },
        containerColor = colorTheme.colorSurfacePrimary,
    )
}

/**
 * Loaded neighborhood list, in one of two layouts. When showExpandableHeader is set, it is an
 * ExpandableSection whose title is the section header. Otherwise it is a static header above the
 * rows, optionally preceded by a divider.
 */
@Composable
fun BPLoadedNeighborhoodInfoUI(
    items: List<NeighborhoodInfoItem>,
    showExpandableHeader: Boolean,
    showDivider: Boolean,
    modifier: Modifier,
    isRdpRedesign: Boolean,
) {
    if (showExpandableHeader) {
        // isRdpRedesign is passed as the section's expanded argument. The body is the same item
        // list used by the static layout, with extra top and bottom padding.
        ExpandableSection(
            title = stringResource(id = R.string.bp_neighborhood_info_header),
            expanded = isRdpRedesign,
        ) { isExpanded ->
            Column(
                modifier = modifier.padding(top = spacing700, bottom = spacing500)
            ) {
                BPNeighborhoodInfoBodyUi(items, modifier)
            }
        }
    } else {
        // showDivider is read only in the static layout. In the expandable layout it has no
        // effect.
        if (showDivider) {
            HorizontalDivider()
        }
        Column(
            modifier = modifier.padding(
                start = spacingMedium,
                top = spacing700,
                end = spacingMedium,
                bottom = spacingMedium
            )
        ) {
            // In the static layout, the header and the rows are separated by a spacer of height
            // spacing700, built on the caller's modifier.
            LdpSectionHeader(text = stringResource(id = R.string.bp_neighborhood_info_header))
            Spacer(modifier = modifier.height(spacing700))
            BPNeighborhoodInfoBodyUi(items, modifier)
        }
    }
}

/**
 * One neighborhood score row with three parts: an icon, a column with the score and its title, and
 * a right-aligned short description.
 */
@Composable
fun BPNeighborhoodInfoItemUI(
    item: NeighborhoodInfoItem,
    modifier: Modifier
) {
    // The score keeps the item's own text and color and gets a "/100" suffix in secondary color.
    // For example, a score of "90" renders as "90/100" with only "90" in the item color. The score
    // is appended as given, with no parsing.
    val score = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = item.color,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
            )
        ) {
            append(item.score)
        }
        withStyle(
            SpanStyle(
                color = colorTheme.colorTextSecondary,
                fontSize = 16.sp,
            )
        ) {
            append("/100")
        }
    }
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Center
        ) {
            // The icon is nudged down by 10dp so it lines up with the score text beside it.
            Image(
                painter = painterResource(id = item.dataType.iconRes),
                contentDescription = null,
                modifier = modifier.padding(top = 10.dp)

            )
        }

        // This column takes 40 percent of the width left after the icon. The description column
        // after it then fills all remaining space and aligns its text to the end.
        Column(
            modifier = modifier
                .fillMaxWidth(fraction = 0.4f)
                .padding(start = 10.dp),
        ) {
            Text(
                text = score,
            )

            Text(
                text = stringResource(id = item.dataType.titleRes),
                style = rdpTransitScoreType(),
            )
        }

        Column(
            modifier = modifier
                .padding(start = 10.dp, top = 10.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = item.shortDescription,
                style = rdpTransitScoreDescription(),
            )
        }
    }
}

/**
 * Stacks one score row per item, spaced by spacing400. An empty list produces an empty column. The
 * modifier is reused on the column, each Box and each item row.
 */
@Composable
fun BPNeighborhoodInfoBodyUi(
    data: List<NeighborhoodInfoItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing400),
    ) {
        data.forEach { item ->
            Row {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                ) {
                    BPNeighborhoodInfoItemUI(
                        item = item,
                        modifier = modifier
                    )
                }
            }
        }
    }
}

/**
 * Preview of just the neighborhood rows, using three sample items whose scores render as 90/100,
 * 80/100 and 70/100.
 */
@Composable
private fun NeighborhoodInfoUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    val data = listOf(
        NeighborhoodInfoItem(
            NeighborhoodInfoItemType.WalkScore,
            "90",
            "Walkers Paradise",
            openHouse,
        ),
        NeighborhoodInfoItem(
            NeighborhoodInfoItemType.TransitScore,
            "80",
            "Excellent Transit",
            openHouse,
        ),
        NeighborhoodInfoItem(
            NeighborhoodInfoItemType.BikerScore,
            "70",
            "Excellent Transit",
            openHouse,
        ),
    )

    BPRedfinTheme(darkTheme = darkMode) {
        BPNeighborhoodInfoBodyUi(data = data)
    }
}

/**
 * Preview of the lifestyle grid with six sample items. Six is even, so chunked(2) gives three full
 * rows and no filler spacer. The scores show both formatting paths only if one is whole, and here
 * every score keeps one decimal, for example 8.8 and 2.6.
 */
@Composable
private fun LifestyleSectionPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    val items = listOf(
        LifestyleItem(
            type = LifestyleType.WALK,
            score = 8.8,
            descriptor = R.string.lifestyle_walk_descriptor_very_walkable,
            definition = R.string.lifestyle_walk_definition_very_walkable,
            flyoutDescription = LifestyleType.WALK.flyoutDescription,
        ),
        LifestyleItem(
            type = LifestyleType.TRANSIT,
            score = 8.2,
            descriptor = R.string.lifestyle_transit_descriptor_excellent,
            definition = R.string.lifestyle_transit_definition_excellent,
            flyoutDescription = LifestyleType.TRANSIT.flyoutDescription,
        ),
        LifestyleItem(
            type = LifestyleType.BIKE,
            score = 6.7,
            descriptor = R.string.lifestyle_bike_descriptor_bikeable,
            definition = R.string.lifestyle_bike_definition_bikeable,
            flyoutDescription = LifestyleType.BIKE.flyoutDescription,
        ),
        LifestyleItem(
            type = LifestyleType.QUIET,
            score = 8.1,
            descriptor = R.string.lifestyle_quiet_descriptor_quiet_area,
            definition = R.string.lifestyle_quiet_definition_quiet_area,
            flyoutDescription = LifestyleType.QUIET.flyoutDescription,
        ),
        LifestyleItem(
            type = LifestyleType.WELLNESS,
            score = 8.4,
            descriptor = R.string.lifestyle_wellness_descriptor_wellness_zone,
            definition = R.string.lifestyle_wellness_definition_wellness_zone,
            flyoutDescription = LifestyleType.WELLNESS.flyoutDescription,
        ),
        LifestyleItem(
            type = LifestyleType.GREENERY,
            score = 2.6,
            descriptor = R.string.lifestyle_greenery_descriptor_sparse_nature,
            definition = R.string.lifestyle_greenery_definition_sparse_nature,
            flyoutDescription = LifestyleType.GREENERY.flyoutDescription,
        ),
    )
    BPRedfinTheme(darkTheme = darkMode) {
        LifestyleSection(items = items)
    }
}

/**
 * Preview of the score dialog for a single walk item. Its dismiss callback does nothing, so the
 * dialog stays open in the preview.
 */
@Composable
private fun LifestyleScoreDialogPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        LifestyleScoreDialog(
            item = LifestyleItem(
                type = LifestyleType.WALK,
                score = 8.8,
                descriptor = R.string.lifestyle_walk_descriptor_very_walkable,
                definition = R.string.lifestyle_walk_definition_very_walkable,
                flyoutDescription = LifestyleType.WALK.flyoutDescription,
            ),
            onDismiss = {},
        )
    }
}

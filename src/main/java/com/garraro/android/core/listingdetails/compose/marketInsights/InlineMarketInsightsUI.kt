/*
 * Renders the inline market insights section of a listing's details. It shows a header with the
 * region name and last-updated value, a market balance dial, a horizontally scrolling row of
 * market data cards, and a collapsible list of nearby similar listings. The public composable
 * reads the item from InlineMarketInsightsViewModel and draws the section only once that item is
 * Loaded, passing the SimilarHomesViewModel state on to the private overload. Taps on the dial or
 * the first card store a pair of string resource IDs in saveable state, and that state opens
 * MarketDescriptionDialog until it is dismissed. User actions go back through the two UI handler
 * interfaces.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.compose.SimilarHomes
import com.garraro.android.core.listingdetails.viewmodel.InlineMarketInsightsItem
import com.garraro.android.core.listingdetails.viewmodel.InlineMarketInsightsUiHandler
import com.garraro.android.core.listingdetails.viewmodel.InlineMarketInsightsViewModel
import com.garraro.android.core.listingdetails.viewmodel.MarketData
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomeState
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entry point. The handler defaults point at the two view models themselves, so callers pass
 * explicit handlers only when they need to intercept events, such as in tests or previews.
 */
@Composable
fun InlineMarketInsightsUI(
    viewModel: InlineMarketInsightsViewModel = viewModel(),
    similarHomesViewModel: SimilarHomesViewModel = viewModel(),
    uiHandler: InlineMarketInsightsUiHandler = viewModel,
    similarHomesUiHandler: SimilarHomesUiHandler = similarHomesViewModel
) {
    val item = viewModel.item

    // Only the Loaded case draws anything. Every other item state composes nothing, so the section
    // takes no space until data arrives. The call resolves to the private overload by its
    // parameter types.
    when (item) {
        is InlineMarketInsightsItem.Loaded -> InlineMarketInsightsUI(
            item,
            uiHandler,
            similarHomesViewModel.item,
            similarHomesUiHandler
        )

        else -> {}
    }
}

@Composable
private fun InlineMarketInsightsUI(
    loadedState: InlineMarketInsightsItem.Loaded,
    uiHandler: InlineMarketInsightsUiHandler,
    similarHomesState: SimilarHomeState,
    similarHomesUiHandler: SimilarHomesUiHandler
) {
    // Holds the string resource IDs of the open dialog's title and body, or null when no dialog is
    // shown. Because it is saveable, an open dialog comes back after the activity is recreated.
    var dialogState by rememberSaveable { mutableStateOf<Pair<Int, Int>?>(null) }
    val marketInsightsData = loadedState.marketInsightsData
    Column(
        modifier = Modifier.onFirstAppear {
            uiHandler.onViewMarketInsightsImpression()
        }
    ) {
        Column(modifier = Modifier.padding(spacingMedium)) {
            Text(
                text = stringResource(R.string.market_insights_section_title, marketInsightsData.regionName),
                style = bpFontHeadlineXS()
            )
            Text(
                modifier = Modifier.padding(top = spacingXxSmall, bottom = spacingSmall),
                text = stringResource(R.string.market_insights_last_updated, marketInsightsData.lastUpdated),
                style = bpFontBodySmall()
            )
            // dialogTitle is used twice: resolved here as the dial's label, and stored unresolved
            // as the dialog title when the dial is tapped.
            MarketDialProgress(
                progress = marketInsightsData.score,
                marketBalanceText = stringResource(marketInsightsData.dialogTitle),
                marketBalance = marketInsightsData.marketBalance,
                onMarketBalanceClicked = {
                    dialogState = Pair(marketInsightsData.dialogTitle, marketInsightsData.dialogBody)
                }
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingXMedium, bottom = spacingXxSmall),
                horizontalArrangement = Arrangement.spacedBy(spacing400)
            ) {
                // The index is passed down because MarketInsightsCard uses it to decide which card
                // gets the info icon and click handling. An empty list simply yields an empty row.
                itemsIndexed(marketInsightsData.marketDataList) { index, marketData ->
                    MarketInsightsCard(
                        index = index,
                        data = marketData,
                        onClick = {
                            dialogState = Pair(marketInsightsData.dialogTitle, marketInsightsData.dialogBody)
                        }
                    )
                }
            }
        }

        HorizontalDivider()
        NearbySimilarListingsSection(
            state = similarHomesState,
            similarHomesUiHandler = similarHomesUiHandler,
            marketInsightsUiHandler = uiHandler,
            modifier = Modifier.padding(horizontal = spacingMedium)
        )
    }
    // The IDs are resolved to strings only here, at composition time. Dismissing the dialog sets
    // the state back to null, which removes it on the next recomposition.
    dialogState?.let { (titleResId, bodyResId) ->
        val title = stringResource(titleResId)
        val body = stringResource(bodyResId)
        MarketDescriptionDialog(
            title = title,
            body = body,
            onDismiss = {
                dialogState = null
            }
        )
    }
}

/**
 * Draws one market data card: a label row, then a value row with optional secondary and tertiary
 * details. The caller's modifier is applied to the Card, not to the clickable column inside it.
 */
@Composable
internal fun MarketInsightsCard(
    modifier: Modifier = Modifier,
    index: Int = 0,
    data: MarketData,
    onClick: () -> Unit = {}
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(spacingSmall),
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorSurfaceSecondary
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = spacingNone
        )
    ) {
        // Padding comes before clickable, so the touch target is inset by spacingXSmall from the
        // card edge.
        Column(
            modifier = Modifier
                .padding(spacingXSmall)
                .clickable {
                    // Only the first card reacts to clicks
                    if (index == 0) onClick()
                }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.label,
                    style = fontBodySmall()
                )
                // The info icon appears on the same card, index 0, that the click handler accepts,
                // so it marks the only tappable card.
                if (index == 0) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info_redesign),
                        contentDescription = null,
                        tint = colorTheme.colorIconPrimary
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.primaryText,
                    style = bpFontBodyBaseBold()
                )
                // The trailing detail row is composed only when at least one of the two texts is
                // present. For example, data with a secondaryIcon but null secondaryTex and
                // tertiaryText shows no icon at all.
                if (data.secondaryTex != null || data.tertiaryText != null) {
                    Spacer(modifier = Modifier.size(spacingXxSmall))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        data.secondaryIcon?.let {
                            Icon(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.size(spacingMedium),
                                tint = data.secondaryTextColor?.let { color -> colorResource(id = color) }
                                    ?: MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        data.secondaryTex?.let {
                            Text(
                                text = it,
                                color = data.secondaryTextColor?.let { color -> colorResource(id = color) }
                                    ?: MaterialTheme.colorScheme.onSurfaceVariant,
                                style = fontBodyXsmall()
                            )
                        }
                        data.tertiaryText?.let {
                            // The spacer is inside the let, so the gap before the tertiary text
                            // exists only when that text does.
                            Spacer(modifier = Modifier.size(spacingXxSmall))
                            Text(
                                text = it,
                                style = bpFontBodyXSmallCompact()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The expanded flag is saveable, but userToggled uses plain remember. After recreation, expanded
 * comes back true while userToggled resets to false. The LaunchedEffect then restarts without
 * reporting an expand the user did not just perform.
 */
@Composable
private fun NearbySimilarListingsSection(
    state: SimilarHomeState,
    similarHomesUiHandler: SimilarHomesUiHandler,
    marketInsightsUiHandler: InlineMarketInsightsUiHandler,
    modifier: Modifier = Modifier
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    var userToggled by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The toggle row stays interactive even when the state is Hidden or the list is empty. In
        // that case expanding shows nothing here, yet it still flips the label and reports the
        // expand.
        AnimatedVisibility(visible = expanded) {
            when (state) {
                is SimilarHomeState.Loaded -> {
                    if (state.similarHomes.isNotEmpty()) {
                        Column {
                            Text(
                                modifier = Modifier.padding(vertical = spacingSmall),
                                text = stringResource(R.string.market_insights_nearby_listings),
                                style = bpFontBodyBaseBold()
                            )
                            SimilarHomes(
                                homeCards = state.similarHomes,
                                onClick = similarHomesUiHandler::onLaunchXdp,
                                onShare = similarHomesUiHandler::onShareClick,
                                onSaveScrollPosition = similarHomesUiHandler::onSaveScrollPosition,
                                onGetScrollPosition = similarHomesUiHandler::onGetScrollPosition,
                                onNavigateLeft = similarHomesUiHandler::onNavigateLeft,
                                onNavigateRight = similarHomesUiHandler::onNavigateRight,
                                trackOnViewedImpression = similarHomesUiHandler::trackOnViewedImpression,
                                trackHomeCardClick = { index, homeCardData, _ ->
                                    similarHomesUiHandler.trackHomeCardClick(index, homeCardData, true)
                                },
                                usePager = false
                            )
                        }
                    }
                }

                SimilarHomeState.Hidden -> {}
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { userToggled = true; expanded = !expanded }
                .padding(vertical = spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While collapsed, the label reuses the same string as the expanded section's heading.
            // While expanded, it switches to the hide text, and the chevron below flips to match.
            val nearbyListingsText = stringResource(
                if (expanded) {
                    R.string.market_insights_hide_nearby_listings
                } else {
                    R.string.market_insights_nearby_listings
                }
            )
            Text(
                text = nearbyListingsText,
                style = bpFontBodyBaseBoldAction()
            )
            Icon(
                painter = painterResource(
                    if (expanded) {
                        com.garraro.android.uikit.R.drawable.bp_chevron_up
                    } else {
                        com.garraro.android.uikit.R.drawable.bp_chevron_down
                    }
                ),
                contentDescription = null,
                tint = colorTheme.colorTextLink
            )
        }
    }
    // Keyed on expanded, so this also runs on first composition and whenever the composable
    // re-enters composition. Those runs report nothing until the user toggles the row.
    LaunchedEffect(expanded) {
        // A relaunch caused by entering composition, such as the first frame or a restore, returns
        // early while userToggled is false. Once true, it stays true for the rest of this
        // composition, so every later change is reported.
        if (!userToggled) return@LaunchedEffect
        if (expanded) {
            marketInsightsUiHandler.onNearbyListingsExpanded()
        } else {
            marketInsightsUiHandler.onNearbyListingsCollapsed()
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0x00000000)
@Composable
private fun MarketInsightsCardPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // The @PreviewParameter provider makes the preview render once for each value DarkModeProvider
    // supplies, passing each one as darkTheme.
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        Box(modifier = Modifier.fillMaxSize()) {
        }
    }
}

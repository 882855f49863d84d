/*
 * Draws the favorites page once its data is ready, as a lazily scrolled column. The column holds a
 * shortlist bar, a banner, a filter and sort bar, a divider, and then either one card per home or
 * an empty placeholder. Flags in the passed state decide whether the filter screen, the sort
 * screen and the shortlist info dialog are also composed. Analytics impressions fire from effects
 * keyed on state values, so they follow state changes rather than recompositions. Taps go to
 * FavoritesUiHandler, except closing the info dialog, which reports to FavoritesViewModel.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.compose.testTag
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallActionBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSBold
import com.garraro.android.uikit.blueprint.fontSize400
import com.garraro.android.uikit.blueprint.size200
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size600
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.FavoritesViewModel
import com.garraro.feature.favorites.ui.R
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import com.garraro.feature.favorites.ui.compose.favoritesBackgroundColor
import com.garraro.feature.favorites.ui.compose.homecard.FavoritesHomeCard
import com.garraro.feature.favorites.ui.compose.homecard.ShortlistCard
import com.garraro.feature.favorites.ui.compose.screens.filtersandsorting.FavoriteFilterScreen
import com.garraro.feature.favorites.ui.compose.screens.filtersandsorting.FavoriteSortScreen
import com.garraro.feature.favorites.ui.shouldShowReset

/**
 * Holds no state of its own and only reads the Ready snapshot, so every visible change comes from
 * a new state. The tracker is nullable, and a null tracker turns every impression call into a
 * no-op.
 */
@Composable
fun FavoritesReadyScreen(
    state: FavoritesState.Ready,
    uiHandler: FavoritesUiHandler,
    favoritesPageTracker: FavoritesPageTracker? = null,
) {
    // The effect restarts only when the flag changes. The impression is logged when the filter
    // opens, or on first composition if it is already open, and never when it closes.
    LaunchedEffect(state.isFilterVisible) {
        if (state.isFilterVisible) {
            favoritesPageTracker?.trackTopLevelFavoritesFilterImpression()
        }
    }
    // Runs on first composition and again whenever the count changes. For example, going from 2 to
    // 3 items reports 3, but swapping one item for another at the same size reports nothing.
    LaunchedEffect(state.shortlist.size) {
        favoritesPageTracker?.trackTopLevelFavoritesMyShortlistImpression(state.shortlist.size)
    }

    // Keyed on the emptiness flag rather than the list, so a shortlist that stays empty logs the
    // empty view once, not on every update.
    LaunchedEffect(state.shortlist.isEmpty()) {
        if (state.shortlist.isEmpty()) {
            favoritesPageTracker?.trackEmptyShortlistGhostTownView()
        }
    }

    // Closing is forwarded to the handler, and the screen leaves composition only when a new state
    // arrives with the flag cleared.
    if (state.isFilterVisible) {
        FavoriteFilterScreen({ uiHandler.onFilterDismiss() })
    }

    if (state.isSortingVisible) {
        FavoriteSortScreen({ uiHandler.onSortDismiss() })
    }

    // The flag lives in the shared state, but the dialog also keeps a local visibility switch that
    // hides it at once on dismissal.
    if (state.isShortlistInfoDialogVisible) {
        // Dismissal is reported straight to the view model resolved for this composition, not
        // through uiHandler like the other actions.
        val viewModel: FavoritesViewModel = viewModel()
        // The switch is remembered inside the branch, so it is dropped when the flag goes false.
        // It starts again at true the next time the dialog is requested.
        val isDialogVisible = remember { mutableStateOf(true) }
        BPAlertDialog(
            title = stringResource(R.string.favorites_shortlist_info_dialog_title),
            message = stringResource(R.string.favorites_shortlist_info_dialog_text),
            confirmText = stringResource(R.string.favorites_shortlist_info_dialog_cta),
            onConfirmClick = {},
            onDismissRequest = {
                isDialogVisible.value = false
                viewModel.onShortlistInfoDialogDismiss()
            },
            showDialog = isDialogVisible
        )
    }

    // Setting testTagsAsResourceId on the root exposes the test tags below it, such as the home
    // count label, as resource ids for UI automation tools.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(size200)
    ) {
        // The fixed rows come first, in this order, and the home cards follow the divider.
        item { ShortlistBar(state.shortlist, state.isShortlistLoading, uiHandler) }
        item { ReadyBanner() }
        item { ConfigBar(state, uiHandler) }
        item { ReadyDivider() }
        // An empty home list shows the placeholder item instead of any cards.
        if (state.homeCardList.isEmpty()) {
            item { EmptyShortlistGhostTown() }
        } else {
            // Keying by propertyId keeps each card's item state attached to its home when the list
            // is reordered or filtered. LazyColumn requires these keys to be unique within the
            // list.
            items(
                items = state.homeCardList,
                key = { it.propertyId }
            ) { homeCard ->
                FavoritesHomeCard(homeCard, uiHandler)
            }
        }
    }
}

/**
 * Header with an info button and an expand action, above a row of shortlist cards that all share
 * the same loading flag.
 */
@Composable
internal fun ShortlistBar(
    shortlist: List<FavoritesState.ShortlistItem>,
    isShortlistLoading: Boolean,
    uiHandler: FavoritesUiHandler
) {
    Column(
        modifier = Modifier.padding(spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.favorites_my_shortlist),
                    style = bpFontBodyXSBold().copy(
                        color = colorTheme.colorTextSecondary,
                        lineHeight = fontSize400
                    )
                )
                // The fixed 22dp size replaces the button's default size so the icon stays in line
                // with the label text.
                IconButton(
                    onClick = uiHandler::onMyShortListInfoClick,
                    modifier = Modifier.size(22.dp)
                ) {
                    InfoIcon()
                }
            }

            // Sits at the far end of the header row because of SpaceBetween, and a tap on it goes
            // to the handler's expand action.
            Text(
                text = stringResource(R.string.favorites_expand),
                style = bpFontBodySmallActionBold(),
                modifier = Modifier
                    .padding(end = spacing300)
                    .clickable {
                        uiHandler.onMyShortListExpandClick()
                    }
            )
        }

        Spacer(Modifier.height(spacingXSmall))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing400),
            verticalAlignment = Alignment.Top
        ) {
            // The bar always shows three slots; missing items render as empty cards
            repeat(3) { position ->
                val item = shortlist.getOrNull(position)
                // weight(1f) gives each slot an equal third of the width. With one item, slot 0
                // shows it and slots 1 and 2 get null. With five items, only the first three
                // appear, and tapping an empty slot does nothing.
                ShortlistCard(
                    modifier = Modifier.weight(1f),
                    item = item,
                    isLoading = isShortlistLoading,
                    onClick = { item?.let { uiHandler.onShortListItemClick(it.propertyId) } },
                )
            }
        }
    }
}

/**
 * Two rows: filter entry with the home count and an optional reset action, then the current sort
 * option, which opens sorting when tapped.
 */
@Composable
internal fun ConfigBar(
    state: FavoritesState.Ready,
    uiHandler: FavoritesUiHandler
) {
    Column(Modifier
        .padding(horizontal = spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clickable row takes in the icon, the label and the count, so a tap on any of
            // them opens the filter.
            Row(
                modifier = Modifier.clickable { uiHandler.onFilterClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_filter),
                    contentDescription = stringResource(R.string.favorites_icon_filter),
                    modifier = Modifier.size(size600),
                    colorFilter = ColorFilter.tint(colorTheme.colorIconPrimary)
                )
                Text(
                    text = stringResource(R.string.favorites_filter),
                    style = bpFontBodySmallBold(),
                    modifier = Modifier.padding(start = spacing300)
                )

                // Shows the number of cards currently listed against the filter state's total. For
                // example, 4 homes left after filtering out of 10 gives the arguments 4 and 10 for
                // the string.
                Text(
                    text = stringResource(
                        R.string.favorites_homes_of_home_count,
                        state.homeCardList.size,
                        state.filterState.totalCount
                    ),
                    style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
                    modifier = Modifier
                        .padding(start = spacing500)
                        .testTag("favoritesHomeCountLabel")
                )
            }

            // The reset action appears only when the shouldShowReset extension on the Ready state
            // returns true.
            if (state.shouldShowReset) {
                Text(
                    text = stringResource(R.string.favorites_reset),
                    style = bpFontBodySmallActionBold(),
                    modifier = Modifier
                        .padding(end = spacing300)
                        .clickable { uiHandler.onResetClick() }
                )
            }
        }

        Spacer(Modifier.height(size300))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth makes the whole row tappable for sorting, not just the icon and the
            // label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { uiHandler.onSortClick() },
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_reorder),
                    contentDescription = stringResource(R.string.favorites_icon_reorder),
                    modifier = Modifier.size(size600),
                    colorFilter = ColorFilter.tint(colorTheme.colorTextPrimary)
                )

                // The label comes directly from the selected option's displayName, so it always
                // matches the sort currently in the state.
                Text(
                    text = state.sortingState.selectedOption.displayName,
                    style = bpFontBodySmallBold(),
                    modifier = Modifier.padding(start = spacing200)
                )
            }
        }
    }
}

/**
 * DarkModeProvider supplies the Boolean values, and one preview is drawn for each, in the matching
 * theme.
 */
@Preview
@Composable
private fun FavoritesReadyScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The Ready state is built with an empty list as its only argument, and every other field
    // keeps its default.
    val state = FavoritesState.Ready(emptyList())
    BPRedfinTheme(darkTheme = darkMode) {
        Surface(color = favoritesBackgroundColor()) {
            // The call with state returns a composable function, which the trailing parentheses
            // then invoke inside the themed surface.
            FavoritesReadyScreenPreviewContent(state)()
        }
    }
}

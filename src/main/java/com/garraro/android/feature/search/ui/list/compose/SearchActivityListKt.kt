/*
 * Renders the search results screen in Compose. The no-argument entry gets SearchListViewModel,
 * collects its state and passes the current snapshot down. The public overload turns a
 * SearchListState into plain values, using defaults when the state is not Ready. The private
 * overload draws a row with the home count and the sort select, an animated rent pricing notice,
 * and then either a loading spinner or the lazy list of home cards. Every user action goes back
 * through SearchListUiHandler method references, and the list scrolls to the top when its set of
 * property ids changes.
 */
package com.garraro.android.feature.search.ui.list.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.activity.compose.SearchAssistantCardEntrypoint
import com.garraro.android.feature.search.ui.homeCard.compose.HomeCard
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListUiHandler
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.compose.BPNoticeExtended
import com.garraro.android.uikit.blueprint.compose.BPNoticeType
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.mediumPadding

@Composable
fun SearchActivityList() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same ViewModel instead of creating a new one.
    val searchListViewModel = viewModel<SearchListViewModel>()
    // collectAsState subscribes to the state flow, and reading value recomposes this function on
    // each new emission.
    val searchListState = searchListViewModel.state.collectAsState().value
    // The ViewModel is passed as the handler, so the type requires it to implement
    // SearchListUiHandler.
    SearchActivityList(state = searchListState, searchListUiHandler = searchListViewModel)
}

@Composable
fun SearchActivityList(
    state: SearchListState,
    modifier: Modifier = Modifier,
    searchListUiHandler: SearchListUiHandler
) {
    // When the state is not Ready, each field gets a default: an empty list, an empty count, a
    // single label taken from state.resources.sortRecommended, index 0 and a closed menu. This
    // keeps the sort row showing a label while loading.
    SearchActivityList(
        state = state,
        modifier = modifier,
        homeCardDataList = (state as? SearchListState.Ready)?.homeCardDataList ?: emptyList(),
        homeCountString = (state as? SearchListState.Ready)?.homeCountString ?: "",
        sortLabels = (state as? SearchListState.Ready)?.sortLabels
            ?: listOf(state.resources.sortRecommended),
        selectedSortIndex = (state as? SearchListState.Ready)?.selectedSortIndex ?: 0,
        sortMenuExpanded = (state as? SearchListState.Ready)?.sortMenuExpanded ?: false,
        handler = searchListUiHandler
    )
}

@Composable
private fun SearchActivityList(
    state: SearchListState,
    modifier: Modifier = Modifier,
    homeCountString: String,
    sortLabels: List<String>,
    selectedSortIndex: Int,
    sortMenuExpanded: Boolean,
    homeCardDataList: List<HomeCardData>,
    handler: SearchListUiHandler
) {
    // Starts false, so a first composition in Loading draws no spinner; the LaunchedEffect at the
    // end of the Column sets it.
    var displayLoadingIndicator by remember { mutableStateOf(false) }
    // The notice stays hidden unless a Ready state asks for it.
    val showRentPricingNotice =
        (state as? SearchListState.Ready)?.showRentPricingNotice ?: false
    Column(
        modifier = modifier
            .background(colorTheme.colorBackgroundSubtle)
            .fillMaxHeight()
    ) {

        // region Top Row
        Row(modifier = Modifier.padding(mediumPadding), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the count text all remaining width, which pushes the sort select to
            // the end of the row.
            Text(
                homeCountString,
                modifier = Modifier.weight(1f),
                style = fontBodySmallBoldCompact()
                    .copy(color = colorTheme.colorTextSecondary)
            )
            // The select keeps no state of its own: its items, selection and open state come from
            // the state, and changes go to the handler.
            MinimalSelect(
                items = sortLabels,
                selectedIndex = selectedSortIndex,
                expanded = sortMenuExpanded,
                onExpandClick = handler::onSortMenuExpandClick,
                onDismissRequest = handler::onSortMenuDismissClick,
                onSelectItem = handler::onSortMenuSelectItem
            )
        }

        // region Notice
        AnimatedVisibility(
            visible = showRentPricingNotice,
            enter = fadeIn() + slideInVertically(
                initialOffsetY = { fullHeight -> -fullHeight / 2 }
            ) + expandVertically(
                expandFrom = Alignment.Top
            ),
            exit = fadeOut() + slideOutVertically(
                targetOffsetY = { fullHeight -> -fullHeight / 2 }
            ) + shrinkVertically(
                shrinkTowards = Alignment.Top
            )
        ) {
            // Dismissing only calls the handler; the notice leaves, with its slide-up and shrink
            // animation, once a new state clears showRentPricingNotice.
            BPNoticeExtended(
                message = stringResource(R.string.rental_fees_notice),
                noticeType = BPNoticeType.INFO,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacingLarge, vertical = spacingXxSmall),
                onDismiss = handler::onDismissRentalNotice
            )
        }

        // region System State
        when (state) {
            is SearchListState.Loading -> {
                // The flag lags the state by one effect run. For example, on Ready to Loading the
                // flag is still false from Ready, so the first frame has no spinner; after the
                // effect runs it becomes true and the spinner appears.
                if (displayLoadingIndicator) {
                    // Equal-weight spacers above and below the spinner center it vertically in the
                    // remaining height.
                    Spacer(modifier = Modifier.weight(1f))
                    // The test tag lets UI tests find the spinner.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .testTag("home_page_search_list_loading_indicator"),
                        color = colorTheme.colorIconAccent
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            is SearchListState.Ready -> {
                // The list callbacks are bound straight to handler methods, so card clicks,
                // shares, favorites, photo swipes, impressions, CTA and phone taps all reach the
                // handler.
                SearchListReadyItems(
                    homeCardDataList = homeCardDataList,
                    onHomeCardClick = handler::onHomeCardClick,
                    onHomeShare = handler::onHomeShare,
                    onFavoriteClick = handler::onFavoriteClick,
                    onSwipeNextPhoto = handler::onSwipeNextPhoto,
                    onSwipePrevPhoto = handler::onSwipePrevPhoto,
                    onHomeCardImpression = handler::onHomeCardImpression,
                    onHomeCardCtaClick = handler::onHomeCardCtaClick,
                    onHomeCardPhoneButtonClick = handler::onHomeCardPhoneButtonClick,
                    showSearchAssistantEntrypoint = state.showSearchAssistantEntrypoint,
                    onSearchAssistantEntrypointClick = handler::onSearchAssistantClick,
                )
            }
        }
        // Keyed on state, so it runs again whenever a state that differs by equality arrives, and
        // it keeps displayLoadingIndicator in step with whether that state is Loading.
        LaunchedEffect(state) {
            displayLoadingIndicator = state is SearchListState.Loading
        }
    }
}

@Composable
private fun SearchListReadyItems(
    homeCardDataList: List<HomeCardData>,
    onHomeCardClick: (IHome) -> Unit,
    onHomeShare: (IHome) -> Unit,
    onFavoriteClick: (IHome, Boolean) -> Unit,
    onSwipeNextPhoto: (id: Long, index: Int, userAction: Boolean) -> Unit,
    onSwipePrevPhoto: (id: Long, index: Int, userAction: Boolean) -> Unit,
    onHomeCardImpression: (IHome) -> Unit,
    onHomeCardCtaClick: (IHome) -> Unit,
    onHomeCardPhoneButtonClick: (String) -> Unit,
    showSearchAssistantEntrypoint: Boolean,
    onSearchAssistantEntrypointClick: () -> Unit,
) {
    // Starts null, so the first non-empty list never matches it and always triggers a scroll to
    // the top.
    var previousPropIds by remember { mutableStateOf<List<Long>?>(null) }
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.padding(horizontal = mediumPadding),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(spacingMedium)
    ) {
        // The assistant card is drawn inside the same lazy item as the third home card, above it.
        // It therefore appears after two cards, and a list with fewer than three homes never shows
        // it.
        itemsIndexed(homeCardDataList) { index, homeCardData ->
            if (showSearchAssistantEntrypoint && index == 2) {
                SearchAssistantCardEntrypoint(
                    onClick = onSearchAssistantEntrypointClick,
                )
            }
            // Every card gets the same callbacks and tells them apart by the IHome, photo id or
            // phone string it passes.
            HomeCard(
                homeCardData = homeCardData,
                onHomeCardClick = onHomeCardClick,
                onHomeShare = onHomeShare,
                onFavoriteChanged = onFavoriteClick,
                onSwipeNextPhoto = onSwipeNextPhoto,
                onSwipePrevPhoto = onSwipePrevPhoto,
                onImpression = onHomeCardImpression,
                onHomeCardCtaClick = onHomeCardCtaClick,
                onHomeCardPhoneButtonClick = onHomeCardPhoneButtonClick,
            )
        }
    }

    // Runs when the list changes by equality. For example, after a favorite toggle the ids are
    // still [3, 4], so there is no scroll; a new result with [5, 7] differs from [3, 4] and
    // scrolls to item 0.
    LaunchedEffect(homeCardDataList) {
        val propIds = homeCardDataList.map { it.propertyId }
        // An empty list never scrolls but still stores empty ids, so the next non-empty list
        // scrolls to the top.
        if (homeCardDataList.isNotEmpty() && previousPropIds != propIds) {
            listState.scrollToItem(0)
        }
        // Updated on every run, so the next comparison is against the list that was last shown.
        previousPropIds = propIds
    }
}

/**
 * Only wraps an empty content block in the theme, so the preview draws no list.
 */
@Preview
@Composable
private fun ReadyListPreview() {
    BPRedfinTheme { }
}

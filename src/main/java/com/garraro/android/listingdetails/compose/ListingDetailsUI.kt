/*
 * Builds a listing details screen: a lazy column whose rows come from a list of view-model
 * classes, each class mapped to one section composable, with a toolbar drawn over the list. The
 * public entry point reads the row list, the action bar state, two row indices, the click
 * callbacks and a padding flag from two view models, then hands them to the internal overload.
 * That overload creates the LazyListState and shares it with the list and the toolbar. The toolbar
 * compares the first visible row index with the photo carousel and action bar indices to choose
 * its look and whether to show action buttons. A preview drives the same overload with a fixed row
 * list and -1 indices.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.feature.schools.compose.SchoolsUI
import com.garraro.android.listingdetails.ListingDetailsViewModel
import com.garraro.android.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.listingdetails.viewmodel.ActionType
import com.garraro.android.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.listingdetails.viewmodel.AmenityPillStripItemViewModel
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.listBottomPadding
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.toolbarHeight
import com.garraro.android.uikit.compose.white
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.commute.CommuteListViewModel
import kotlin.reflect.KClass

/**
 * Fixed row order for the preview only, since nothing else in this private scope reads it; its
 * position in this list is the row's index in the column. It lists neither ContactBoxItemViewModel
 * nor DisclaimersItemViewModel, so the preview never shows those two rows. The value is built on
 * first access and then reused.
 */
private val stubbedListOfUIs: List<KClass<*>> by lazy {
    listOf<KClass<out BaseViewModel>>(
        MediaBrowserItemViewModel::class,
        KeyAttributesItemViewModel::class,
        AmenityPillStripItemViewModel::class,
        PromotionsItemViewModel::class,
        ActionItemsBarItemViewModel::class,
        MinimapItemViewModel::class,
        CommuteListViewModel::class,
        FloorPlanItemViewModel::class,
        RentalContactItemViewModel::class,
        FeesAndPoliciesItemViewModel::class,
        AmenitiesItemViewModel::class,
        SchoolsItemViewModel::class,
        AboutThisPropertyItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        FraudReportItemViewModel::class,
    )
}

/**
 * Gets both view models from viewModel() when none are passed in, and hands over their members as
 * plain values and function references, so the internal overload can run without any view model,
 * as the preview does.
 */
@Composable
fun ListingDetailsUI(
    listingDetailsViewModel: ListingDetailsViewModel = viewModel(),
    actionItemsBarItemViewModel: ActionItemsBarItemViewModel = viewModel(),
    isTablet: Boolean
) = ListingDetailsUI(
    listingDetailsViewModel.items,
    actionItemsBarItemViewModel.item,
    listingDetailsViewModel.photoCarouselIndex,
    listingDetailsViewModel.actionItemBarIndex,
    listingDetailsViewModel::onBackClicked,
    actionItemsBarItemViewModel::onFavoriteClicked,
    actionItemsBarItemViewModel::onXOutClicked,
    actionItemsBarItemViewModel::onShareClicked,
    listingDetailsViewModel.showBottomPadding,
    isTablet,
)

/**
 * Takes only plain values and lambdas, so callers and previews can supply any row list, state and
 * callbacks.
 */
@Composable
internal fun ListingDetailsUI(
    listOfUIs: List<KClass<*>>,
    actionBarState: ActionItemsState,
    photoCarouselIndex: Int,
    actionBarStripIndex: Int,
    onBackClicked: () -> Unit,
    onFavoriteClicked: (Boolean) -> Unit,
    onXOutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    showBottomPadding: Boolean,
    isTablet: Boolean,
) {
    // One LazyListState is passed to both the LazyColumn and the toolbar; the toolbar only sees
    // scrolling because it reads this same instance.
    val listState = rememberLazyListState()

    Scaffold(
        bottomBar = {
            ListingDetailsUiBottomBar()
        }
    ) {
        // Children of a Box stack in order, so the toolbar, placed after the list, is drawn over
        // the top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = white)
        ) {
            // Leaves listBottomPadding of space under the last row only when showBottomPadding is
            // true, and none otherwise.
            LazyColumn(
                state = listState,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(
                    bottom = if (showBottomPadding) listBottomPadding else 0.dp
                ),
            ) {
                // Emits one item per list entry, so an entry's position is its item index, the
                // number that photoCarouselIndex and actionBarStripIndex are compared with. A
                // class that matches no branch still takes an index but draws nothing.
                items(count = listOfUIs.size) { index ->
                    when (listOfUIs[index]) {
                        MediaBrowserItemViewModel::class -> {
                            MediaBrowserUI()
                        }
                        KeyAttributesItemViewModel::class -> {
                            KeyAttributesUI()
                        }
                        AmenityPillStripItemViewModel::class -> {
                            AmenityStripUI()
                        }
                        PromotionsItemViewModel::class -> {
                            PromotionsUI()
                        }
                        ContactBoxItemViewModel::class -> {
                            ContactBoxInactivePropertyUI()
                        }
                        ActionItemsBarItemViewModel::class -> {
                            ActionItemsBarUI()
                        }
                        CommuteListViewModel::class -> {
                            CommuteUI()
                        }
                        FloorPlanItemViewModel::class -> {
                            FloorPlansUI()
                        }
                        // On tablets this row keeps its index but draws nothing, so the indices of
                        // later rows do not shift.
                        RentalContactItemViewModel::class -> {
                            if (!isTablet) {
                                RentalContactUI()
                            }
                        }
                        FeesAndPoliciesItemViewModel::class -> {
                            FeesAndPoliciesUI()
                        }
                        AmenitiesItemViewModel::class -> {
                            AmenitiesUI()
                        }
                        SchoolsItemViewModel::class -> {
                            SchoolsUI()
                        }
                        AboutThisPropertyItemViewModel::class -> {
                            AboutThisPropertyUI()
                        }
                        MinimapItemViewModel::class -> {
                            MinimapUI()
                        }
                        DisclaimersItemViewModel::class -> {
                            DisclaimersUI()
                        }
                        NeighborhoodInfoItemViewModel::class -> {
                            NeighborhoodInfoUI()
                        }
                        FraudReportItemViewModel::class -> {
                            FraudReportUI()
                        }
                    }
                }
            }
            // Each toolbar action calls the screen callback with false; the value is fixed here
            // and never depends on state.
            ListingDetailsToolbar(
                listState = listState,
                photoCarouselIndex = photoCarouselIndex,
                actionBarStripIndex = actionBarStripIndex,
                actionBarState = actionBarState,
                onBackClicked = onBackClicked,
                onFavoriteClicked = {
                    onFavoriteClicked(false)
                },
                onXOutClicked = {
                    onXOutClicked(false)
                },
                onShareClicked = {
                    onShareClicked(false)
                },
            )
        }
    }
}

@Composable
fun ListingDetailsToolbar(
    listState: LazyListState,
    photoCarouselIndex: Int,
    actionBarStripIndex: Int,
    actionBarState: ActionItemsState,
    onBackClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onXOutClicked: () -> Unit,
    onShareClicked: () -> Unit,
) {
    // derivedStateOf lets the toolbar recompose only when this boolean flips, not on every scroll
    // frame. The remember keys rebuild it when the state or the index changes. Example: with
    // photoCarouselIndex 0, this turns true once the first visible index reaches 1, that is, once
    // the carousel row has scrolled fully off the top. With -1 it is always true, because the
    // first visible index is never below 0.
    val showToolbar by remember(listState, photoCarouselIndex) {
        derivedStateOf { listState.firstVisibleItemIndex > photoCarouselIndex }
    }

    // Uses >= rather than >, so with actionBarStripIndex 4 the buttons appear as soon as row 4 is
    // the first visible row, while part of it may still be on screen. With -1 they show from the
    // start.
    val showActionButtonsInToolbar by remember(listState, actionBarStripIndex) {
        derivedStateOf { listState.firstVisibleItemIndex >= actionBarStripIndex }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(toolbarHeight)
    ) {
        // Exactly one of this block and the next is visible at any time, because they use
        // showToolbar and its negation, so the toolbar and the plain box animate in and out in
        // turn.
        AnimatedVisibility(visible = showToolbar) {
            RedfinToolbar()
        }

        // Shown while the carousel is still at the top, giving an empty full-width box of the
        // toolbar's height in place of the toolbar.
        AnimatedVisibility(
            visible = !showToolbar,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(toolbarHeight)
            )
        }

        // Drawn last, so the back button and action buttons stay on top whichever background is
        // showing. It is pushed down by spacing200.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(toolbarHeight)
                .padding(top = spacing200),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            IconButton(onClick = onBackClicked) {
                // Uses the gray arrow on the solid toolbar and the white arrow while the
                // transparent area sits over the photos.
                Image(
                    painter = painterResource(
                        if (showToolbar) R.drawable.ic_arrow_back_gray_24dp else R.drawable.ic_arrow_back_white_24dp
                    ),
                    contentDescription = stringResource(R.string.search_bar_back_button),
                )
            }
            AnimatedVisibility(visible = showActionButtonsInToolbar) {
                Row {
                    // Buttons appear in the order of actionBarState.actions, and each action type
                    // is wired to its own no-argument callback.
                    actionBarState.actions.forEach { action ->
                        when (action) {
                            is ActionType.Favorite -> {
                                ListingDetailToolbarActionButton(
                                    action.label,
                                    action.icon,
                                    onFavoriteClicked,
                                )
                            }
                            is ActionType.Share -> {
                                ListingDetailToolbarActionButton(
                                    action.label,
                                    action.icon,
                                    onShareClicked,
                                )
                            }
                            is ActionType.XOut -> {
                                ListingDetailToolbarActionButton(
                                    action.label,
                                    action.icon,
                                    onXOutClicked,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * label and icon are resource IDs: icon is loaded as the painter and label is resolved as the
 * content description.
 */
@Composable
private fun ListingDetailToolbarActionButton(
    label: Int,
    icon: Int,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(label),
        )
    }
}

@Preview
@Composable
fun SampleListingDetailsUI() = RedfinTheme {
    // Passing -1 for both indices makes the solid toolbar and its action buttons visible from the
    // first frame. The default ActionItemsState decides which buttons, if any, appear.
    ListingDetailsUI(
        listOfUIs = stubbedListOfUIs,
        actionBarState = ActionItemsState(),
        photoCarouselIndex = -1,
        actionBarStripIndex = -1,
        onBackClicked = {},
        onFavoriteClicked = {},
        onXOutClicked = {},
        onShareClicked = {},
        showBottomPadding = false,
        isTablet = false,
    )
}

package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import kotlin.reflect.KClass

// Builds the listing details scaffold, its bottom contact bar, and the effect
// that scrolls to a requested item.
@Composable
fun ListingDetailsUI(
    listOfAboveTheFoldUIs: List<KClass<out Any>>,
    listOfBelowTheFoldUIs: List<KClass<out Any>>,
    actionBarState: ActionItemsState,
    actionBarHeight: Int,
    footerHeight: Int,
    onBackClicked: () -> Unit,
    onFavoriteClicked: (Boolean) -> Unit,
    onXOutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    handleClaim: (Boolean) -> Unit,
    isFavorite: Boolean,
    showShare: Boolean,
    showEdit: Boolean,
    footerItem: KClass<out Any>,
    scrollToItem: KClass<out Any>?,
    showFooter: Boolean,
) {
    val listState = rememberLazyListState()
    // Above-the-fold entries come first, so the scroll index follows this combined order.
    val listOfUIs = listOfAboveTheFoldUIs + listOfBelowTheFoldUIs
    var topScrollOffsetPx by remember { mutableIntStateOf(0) }
    var bottomOffset by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // The callback reports pixels, and the list expects dp for the action bar height.
    val bottomOffsetDp = with(density) { bottomOffset.toDp() }
    val isStickyFooter = footerItem == LDPStickyFooterViewModel::class;

    // Status bars are excluded from the content insets, so paddingValues carries no top status-bar
    // padding.
    Scaffold(
        modifier = Modifier
            .semantics {
                // Test tags are exposed as resource ids so UI automation can find them.
                testTagsAsResourceId = true
            }
            .fillMaxSize()
            .background(
                colorTheme.colorSurfacePrimary
            ),
        bottomBar = {
            // The contact box is pinned as a bottom bar when it is the footer item.
            if (footerItem == ContactBoxItemViewModel::class) {
                // navigationBarsPadding keeps the contact box above the navigation bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorTheme.colorBackgroundPrimary)
                        .navigationBarsPadding()
                ) {
                    ContactBoxUI(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.statusBars),
        content = { paddingValues ->
            listOfUIs.listingDetailsUI(
                paddingValues = paddingValues,
                activateActionBar = isStickyFooter,
                actionBarHeight = bottomOffsetDp,
                listState = listState,
                modalStuffHeight = actionBarHeight,
                footerHeight = footerHeight,
                actionBarState = actionBarState,
                onBackClicked = onBackClicked,
                onFavoriteClicked = onFavoriteClicked,
                onXOutClicked = onXOutClicked,
                onShareClicked = onShareClicked,
                onEditClicked = onEditClicked,
                handleClaimTour = handleClaim,
                isFavorite = isFavorite,
                listOfUIs = listOfUIs,
                showShare = showShare,
                showEdit = showEdit,
                showFooter = showFooter,
                onScrollTopOffsetChanged = { topScrollOffsetPx = it },
                onBottomOffsetChanged = { bottomOffset = it },
            )
        },
    )

    // Keyed only on scrollToItem, so asking for the same item again does not scroll again.
    // topScrollOffsetPx is read when the effect runs.
    LaunchedEffect(scrollToItem) {
        scrollToItem?.let { item ->
            val index = listOfUIs.indexOf(item)
            // indexOf gives -1 when the class is not in the list, and then no scroll happens. If a
            // class is listed twice, the first entry is used.
            if (index >= 0) {
                // The negative offset places the item that many pixels below the list's top edge,
                // so the area covered at the top stays clear. With topScrollOffsetPx at 120, the
                // item settles 120 px down.
                listState.animateScrollToItem(index, -topScrollOffsetPx)
            }
        }
    }

}

package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.core.listingdetails.viewmodel.ActionType
import com.garraro.android.uikit.blueprint.BPMIcon
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.toolbarHeight

/**
 * Toolbar over the listing details. Gets a background once the list scrolls past [hideAfterIndex]
 * and shows the header actions once it reaches [titleAfterIndex].
 */
@Composable
fun ListingDetailsToolbar(
    listState: LazyListState,
    hideAfterIndex: Int,
    titleAfterIndex: Int,
    actionBarState: ActionItemsState,
    onBackClicked: () -> Unit,
    onFavoriteClicked: (Boolean) -> Unit,
    onXOutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    handleClaim: (Boolean) -> Unit,
    onHeightMeasured: (Int) -> Unit,
) {
    // The comparison is strict, so the background appears only once the first visible item is past
    // hideAfterIndex. With hideAfterIndex = 2, that happens at index 3. derivedStateOf makes
    // scrolling recompose only when the result flips, not on every scroll offset change.
    val isPastHeader by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > hideAfterIndex
        }
    }

    // Unlike isPastHeader, this comparison is inclusive. With titleAfterIndex = 4, the actions
    // show as soon as item 4 is first visible.
    val isPastTitle by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex >= titleAfterIndex
        }
    }

    // One flag serves the whole toolbar. The More button sets it, and both the dropdown's dismiss
    // and the menu contents can clear it.
    val menuExpanded = remember {
        mutableStateOf(false)
    }

    // Transparent until past the header, so the listing content shows through behind the buttons.
    val backgroundColor = when (isPastHeader) {
        true -> colorTheme.colorBackgroundPrimary
        false -> Color.Transparent
    }

    // The background sits before statusBarsPadding, so once opaque it also covers the status bar
    // area. onGloballyPositioned sits after the padding, so it measures only the bar below the
    // inset. The reported value is that bar's bottom edge in root pixels, not its height. For
    // example, with a 168 px bar and a 72 px status bar starting at y = 0, it reports 240.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(toolbarHeight)
            .onGloballyPositioned { coordinates ->
                // bottom edge of the toolbar in root coordinates
                onHeightMeasured(coordinates.size.height + coordinates.positionInRoot().y.toInt())
            },
    ) {
        AnimatedVisibility(
            visible = isPastHeader,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            HorizontalDivider(color = colorTheme.colorBackgroundInput)
        }
        AnimatedVisibility(
            visible = !isPastHeader,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            HorizontalDivider(color = Color.Transparent)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(toolbarHeight)
                .padding(top = spacing200),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The back button has its own opaque container, so it stays readable while the toolbar
            // background is transparent over the content.
            IconButton(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                onClick = onBackClicked,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = colorTheme.colorBackgroundPrimary,
                    contentColor = colorTheme.colorIconPrimary,
                ),
            ) {
                Icon(
                    painter = painterResource(BPMIcon.CaretLeft.iconRes),
                    contentDescription = stringResource(R.string.common_back_button),
                    tint = colorTheme.colorIconPrimary,
                )
            }
            AnimatedVisibility(
                visible = isPastTitle,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkOut(),
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Buttons appear in the order of headerActions. Each is built only while
                    // isPastTitle holds, since it lives inside the AnimatedVisibility.
                    actionBarState.headerActions.forEach { action ->
                        when (action) {
                            is ActionType.Favorite -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = {
                                    onFavoriteClicked(false)
                                },
                            )
                            is ActionType.XOut -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = {
                                    onXOutClicked(false)
                                },
                            )
                            is ActionType.Share -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = {
                                    onShareClicked(false)
                                },
                            )
                            is ActionType.Edit -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = { onEditClicked() },
                            )
                            is ActionType.Photo -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = { onEditClicked() },
                            )
                            is ActionType.More -> Box {
                                // The button and the DropdownMenu share this Box so the menu opens
                                // anchored to the More button.
                                ListingDetailToolbarActionButton(
                                    label = action.label,
                                    icon = action.icon,
                                    onClick = { menuExpanded.value = true },
                                )
                                DropdownMenu(
                                    modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
                                    expanded = menuExpanded.value,
                                    onDismissRequest = { menuExpanded.value = false },
                                ) {
                                    // menuExpanded is passed down so a menu item can close the
                                    // dropdown after it acts.
                                    ListingDetailsMoreMenu(
                                        onEditClicked = onEditClicked,
                                        actionBarState = actionBarState,
                                        menuExpanded = menuExpanded,
                                        handleClaim = handleClaim,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Draws a header for a lazy list: a close icon on the left, one button per entry of the view
 * model's header actions on the right, and a divider under them once the list has moved past its
 * first item. Clicks on the buttons go to the view model. The More button and its dropdown share
 * the caller-owned expanded state: the button sets it to true, and the menu item or a dismiss sets
 * it to false. Close runs in the given coroutine scope, first scrolling the list to index 0 and
 * then calling onClose.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.compose.ListingDetailToolbarActionButton
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionType
import com.garraro.android.uikit.R as BPCoreUiR
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.toolbarHeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sticky header of the remodel amenities bottom sheet: a close button, the listing's header actions
 * and a divider shown once the list has been scrolled.
 */
internal class StickyHeaderContent (
    private val lazyListState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val onClose: (Boolean) -> Unit,
    private val actionItemsBarItemViewModel: ActionItemsBarItemViewModel,
    private val expanded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        stickyHeader: LazyItemScope,
        index: Int,
    ) {
        // Reading firstVisibleItemIndex from the LazyListState, which is snapshot state, makes
        // this composable recompose whenever the first visible index changes; the wrapper only
        // holds the latest value for the divider check below.
        val firstVisibleItem by rememberUpdatedState(newValue = lazyListState.firstVisibleItemIndex)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorTheme.colorSurfacePrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed toolbarHeight keeps the header the same height whichever actions are
            // present; SpaceBetween pushes the close icon to the start and the action row to the
            // end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(toolbarHeight)
                    .padding(top = spacing200),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // Because scrollToItem suspends, the click launches a coroutine on the supplied
                // scope instead of running the scroll directly from the click handler. If that
                // scope is cancelled before the scroll finishes, onClose is not called.
                Icon(
                    painter = painterResource(id = BPCoreUiR.drawable.bp_close),
                    contentDescription = stringResource(id = R.string.close),
                    modifier = Modifier
                        .padding(spacing500)
                        .clickable { coroutineScope.launch { scrollAndClose(lazyListState, onClose) } },
                    tint = colorTheme.colorIconPrimary
                )

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Buttons appear left to right in the order of headerActions. An action type
                    // with no branch in this when produces no button. A list with two More entries
                    // would share one expanded state, so both menus would open together.
                    actionItemsBarItemViewModel.item.headerActions.forEach { action ->
                        when (action) {
                            is ActionType.Favorite -> {
                                // isActionBarButtonClick = false reports this click as coming from
                                // this sticky header, not from the main toolbar.
                                ListingDetailToolbarActionButton(
                                    label = action.label,
                                    icon = action.icon,
                                    onClick = {
                                        actionItemsBarItemViewModel.onFavoriteClicked(
                                            isActionBarButtonClick = false
                                        )
                                    },
                                )
                            }

                            is ActionType.Share -> {
                                // Like Favorite, Share reports the click as coming from this
                                // header by passing false.
                                ListingDetailToolbarActionButton(
                                    label = action.label,
                                    icon = action.icon,
                                    onClick = {
                                        actionItemsBarItemViewModel.onShareClicked(
                                            isActionBarButtonClick = false
                                        )
                                    },
                                )
                            }
                            is ActionType.XOut ->{
                                ListingDetailToolbarActionButton(
                                    label = action.label,
                                    icon = action.icon,
                                    onClick = {
                                        actionItemsBarItemViewModel.onXOutClicked(
                                            isActionBarButtonClick = false
                                        )
                                    },
                                )
                            }
                            is ActionType.Edit -> {
                                // Edit takes no source flag, so the view model gets no signal
                                // about where this click came from.
                                ListingDetailToolbarActionButton(
                                    label = action.label,
                                    icon = action.icon,
                                    onClick = { actionItemsBarItemViewModel.onEditClicked() },
                                )
                            }

                            is ActionType.Photo -> {
                                ListingDetailToolbarActionButton(
                                    label = action.label,
                                    icon = action.icon,
                                    onClick = { actionItemsBarItemViewModel.onEditClicked() },
                                )
                            }

                            is ActionType.More -> {
                                // The button and its menu sit in their own Column so that the
                                // DropdownMenu is placed relative to the More button and not to
                                // the whole action row.
                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Writing to the shared MutableState triggers recomposition,
                                    // and the DropdownMenu below then reads expanded.value as true
                                    // and opens.
                                    ListingDetailToolbarActionButton(
                                        label = action.label,
                                        icon = action.icon,
                                        onClick = { expanded.value = true },
                                    )

                                    // onDismissRequest fires on an outside tap or back press and
                                    // resets the shared state. Without it, the menu would stay
                                    // open until the menu item is chosen.
                                    DropdownMenu(
                                        expanded = expanded.value,
                                        onDismissRequest = { expanded.value = false },
                                        modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
                                        content = dropdownMenuContent(actionItemsBarItemViewModel, expanded),
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The check uses only the first visible index, not the scroll offset. With the list
            // scrolled partway through item 0, the index is still 0, so no divider shows. Once
            // item 1 becomes the first visible item, the index is 1 and the divider appears.
            if (firstVisibleItem > 0) {
                // The 1.dp shadow gives the divider a slight elevation over the content that
                // scrolls beneath it.
                HorizontalDivider(modifier = Modifier.shadow(1.dp),
                    color = colorTheme.colorBorderDivider)
            }
        }
    }
}

/**
 * Scrolls the sheet's list back to its top, then closes the sheet (not expanded).
 */
private suspend fun scrollAndClose(lazyListState: LazyListState, onClose: (Boolean) -> Unit) {
    // scrollToItem jumps without animation and suspends until the list is positioned. As a result,
    // onClose runs only after the list is back at index 0, and a reopened sheet starts at the top.
    lazyListState.scrollToItem(0)
    // Passing false to onClose signals that the sheet should close rather than stay expanded.
    onClose(false)
}

/**
 * The More button's menu: edit the home's facts, as the header's edit action does; the item closes the menu.
 */
private fun dropdownMenuContent(
    actionItemsBarItemViewModel: ActionItemsBarItemViewModel,
    expanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = { Text(text = stringResource(id = R.string.action_item_edit)) },
        onClick = {
            actionItemsBarItemViewModel.onEditClicked()
            expanded.value = false
        },
    )
}

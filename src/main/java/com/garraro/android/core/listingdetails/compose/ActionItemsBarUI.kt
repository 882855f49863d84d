/*
 * Draws the listing details action bar as a row of icon-over-label buttons built from the
 * barActions list of an ActionItemsState. The view-model overload reads the model's item and
 * passes the model's click handlers to the stateless ActionItemsBarUI, which renders one
 * ActionItemCell per entry in list order. ActionItemsBarUIVariant is a second layout that gives
 * each entry an equal-width ActionUpdateItemCell with thin dividers between entries. Both layouts
 * map each ActionType to one of five callbacks and draw nothing for More, and the previews feed
 * fixed resource lists with no-op callbacks.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.core.listingdetails.viewmodel.ActionType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.rdpActionItemTextStyle
import com.garraro.android.uikit.blueprint.rdpActionUpdateItemTextStyle
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing800

/**
 * Stateful entry point. viewModel() supplies the model when none is passed, and the handlers are
 * forwarded as method references. Two names differ across the boundary: onXoutClicked is bound to
 * onXOutClicked, and onAddPhotoClicked is bound to onPhotoClicked.
 */
@Composable
fun ActionItemsBarUI(model: ActionItemsBarItemViewModel = viewModel()) {
    val item = model.item
    ActionItemsBarUI(
        item = item,
        onFavoriteClicked = model::onFavoriteClicked,
        onXoutClicked = model::onXOutClicked,
        onShareClicked = model::onShareClicked,
        onEditClicked = model::onEditClicked,
        onAddPhotoClicked = model::onPhotoClicked,
    )
}

/**
 * Stateless bar that lays cells out in barActions order with SpaceBetween, so the first and last
 * cells sit against the padding and any spare width goes between cells. Favorite, Share and XOut
 * callbacks take a Boolean, and this bar always passes true; Edit and Photo take no argument.
 */
@Composable
fun ActionItemsBarUI(
    item: ActionItemsState,
    onFavoriteClicked: (Boolean) -> Unit,
    onXoutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    onAddPhotoClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal inset grows from spacing700 to spacing800 only when addressBannerQ3Enabled is
    // set, while the vertical inset stays spacing300 in both cases.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (item.addressBannerQ3Enabled) spacing800 else spacing700,
                vertical = spacing300,
            )
            .semantics {
                // Exposes Compose test tags as Android resource ids, so UI Automator style tests
                // can find the tagged Favorite button.
                testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // An empty list leaves the row empty. A duplicated entry draws a second identical cell
        // that fires the same callback.
        item.barActions.forEach { actionItem ->
            when (actionItem) {
                is ActionType.Favorite -> {
                    // Favorite is the only cell with a test tag here, so tests can target only
                    // this button by id.
                    ActionItemCell(
                        labelRes = actionItem.label,
                        iconRes = actionItem.icon,
                        onClick = { onFavoriteClicked(true) },
                        modifier = Modifier.testTag("actionItemsBarFavoriteButton")
                    )
                }
                is ActionType.Share -> {
                    ActionItemCell(
                        labelRes = actionItem.label,
                        iconRes = actionItem.icon,
                        onClick = { onShareClicked(true) }
                    )
                }
                is ActionType.XOut -> {
                    ActionItemCell(
                        labelRes = actionItem.label,
                        iconRes = actionItem.icon,
                        onClick = { onXoutClicked(true) }
                    )
                }
                is ActionType.Edit -> {
                    ActionItemCell(
                        labelRes = actionItem.label,
                        iconRes = actionItem.icon,
                        onClick = { onEditClicked() }
                    )
                }
                is ActionType.Photo -> {
                    ActionItemCell(
                        labelRes = actionItem.label,
                        iconRes = actionItem.icon,
                        onClick = { onAddPhotoClicked() }
                    )
                }
                // More opens the header's overflow menu; the bar has no cell for it.
                is ActionType.More -> {
                }
            }
        }
    }
}

/**
 * Alternate bar with spacing300 padding on every side, vertically centered cells, and a divider
 * between neighbours. The callbacks follow the same mapping as ActionItemsBarUI, including passing
 * true to the three Boolean handlers.
 */
@Composable
fun ActionItemsBarUIVariant(
    item: ActionItemsState,
    onFavoriteClicked: (Boolean) -> Unit,
    onXoutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    onAddPhotoClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing300)
            .semantics {
                testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The list is captured once so the divider check below compares each index against the
        // same size used by the loop.
        val barActions = item.barActions
        // Dividers follow list positions, not drawn cells: a list of 3 entries yields indices 0, 1
        // and 2. Only indices 0 and 1 pass index < 2, giving 2 dividers.
        barActions.forEachIndexed { index, action ->
            when(action) {
                is ActionType.Favorite -> ActionUpdateItemCell(
                    labelRes = action.label,
                    iconRes = action.icon,
                    onClick = { onFavoriteClicked(true) },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("actionItemsBarFavoriteButton")
                )
                is ActionType.Share -> ActionUpdateItemCell(
                    labelRes = action.label,
                    iconRes = action.icon,
                    onClick = { onShareClicked(true) },
                    modifier = Modifier
                        .weight(1f)
                )
                is ActionType.XOut -> ActionUpdateItemCell(
                    labelRes = action.label,
                    iconRes = action.icon,
                    onClick = { onXoutClicked(true) },
                    modifier = Modifier
                        .weight(1f)
                )
                is ActionType.Edit -> ActionUpdateItemCell(
                    labelRes = action.label,
                    iconRes = action.icon,
                    onClick = { onEditClicked() },
                    modifier = Modifier
                        .weight(1f)
                )
                is ActionType.Photo -> ActionUpdateItemCell(
                    labelRes = action.label,
                    iconRes = action.icon,
                    onClick = { onAddPhotoClicked() },
                    modifier = Modifier.weight(1f),
                )
                else -> {}
            }
            // Vertical divider between items, none after the last one
            if (index < barActions.size - 1) {
                // The divider is a fixed 48dp tall, 1dp wide Box filled with the secondary border
                // colour. It has no weight, so it never grows.
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .width(1.dp)
                        .background(colorTheme.colorBorderSecondary)
                        
                )
            }
        }
    }
}

/**
 * Shared button used by ActionItemsBarUI. The caller's modifier goes first in the chain, so tags
 * and other modifiers from the caller apply to the whole button.
 */
@Composable
fun ActionItemCell(
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // mergeDescendants makes accessibility services treat the icon and label as a single node
    // inside the button, so the label text is what gets announced.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .semantics(mergeDescendants = true) {},
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is drawn at its drawable's own size, and its description is null because
            // the label below already names the action.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null
            )
            // spacing200 separates the icon from the label.
            Spacer(Modifier.height(spacing200))
            Text(
                text = stringResource(labelRes),
                style = rdpActionItemTextStyle()
            )
        }
    }
}

/**
 * Cell for ActionItemsBarUIVariant. It differs from ActionItemCell in three ways: a full-width
 * column, a fixed icon size, and the rdpActionUpdateItemTextStyle label style.
 */
@Composable
fun ActionUpdateItemCell(
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
            .semantics(mergeDescendants = true) {},
    ) {
        // Filling the width the weighted modifier gives the button keeps the icon and label
        // centered within that equal share, rather than hugging the content.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // size700 fixes the icon size, so drawables with different intrinsic sizes line up
            // across cells.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(size700)
            )
            Spacer(Modifier.height(spacing200))
            Text(
                text = stringResource(labelRes),
                style = rdpActionUpdateItemTextStyle()
            )
        }
    }
}

/**
 * Preview of the stateless bar with four actions, using the filled heart icon for Favorite.
 */
@Preview(showBackground = true)
@Composable
fun ActionItemsBarSelectedPreview() {
    BPRedfinTheme {
        // The five trailing lambdas bind positionally, in order, to onFavoriteClicked,
        // onXoutClicked, onShareClicked, onEditClicked and onAddPhotoClicked.
        ActionItemsBarUI(
            item = ActionItemsState(headerActions = listOf(), claimedHouse = false, barActions = listOf(
                ActionType.Favorite(
                    icon = R.drawable.heart_filled,
                    label = R.string.action_item_favorite
                ),
                ActionType.Share(
                    icon = R.drawable.share,
                    label = R.string.action_item_share
                ),
                ActionType.Photo(
                    icon = R.drawable.image_actions,
                    label = R.string.action_item_photo
                ),
                ActionType.Edit(
                    icon = R.drawable.edit,
                    label = R.string.action_item_edit
                ),

            )),
            {}, {}, {}, {},
            {}
        )
    }
}

/**
 * Same as the selected preview with an XOut entry added, showing how SpaceBetween spreads five
 * cells.
 */
@Preview(showBackground = true)
@Composable
fun ActionItemsBarSelectedWithShortListPreview() {
    BPRedfinTheme {
        ActionItemsBarUI(
            item = ActionItemsState(headerActions = listOf(), claimedHouse = false, barActions = listOf(
                ActionType.Favorite(
                    icon = R.drawable.heart_filled,
                    label = R.string.action_item_favorite
                ),
                ActionType.Share(
                    icon = R.drawable.share,
                    label = R.string.action_item_share
                ),
                ActionType.Photo(
                    icon = R.drawable.image_actions,
                    label = R.string.action_item_photo
                ),
                ActionType.Edit(
                    icon = R.drawable.edit,
                    label = R.string.action_item_edit
                ),
                ActionType.XOut(
                    icon = R.drawable.x_out,
                    label = R.string.action_item_x_out
                ),

                )),
            {}, {}, {}, {},
            {}
        )
    }
}

/**
 * Preview with the outline heart icon for Favorite.
 */
@Preview(showBackground = true)
@Composable
fun ActionItemsBarUnselectedPreview() {
    BPRedfinTheme {
        ActionItemsBarUI(item = ActionItemsState(headerActions = listOf(), claimedHouse = false, barActions = listOf(
            ActionType.Favorite(icon = R.drawable.heart, label = R.string.action_item_favorite),
            ActionType.Share(icon = R.drawable.share, label = R.string.action_item_share),
            ActionType.Photo(icon = R.drawable.image_actions, label = R.string.action_item_photo),
            ActionType.Edit(icon = R.drawable.edit, label = R.string.action_item_edit),
        )),
            {}, {}, {}, {},
            {}
        )
    }
}

/**
 * Variant preview with an empty list, so the row draws no cells and no dividers: with size 0,
 * index < -1 never holds.
 */
@Preview
@Composable
fun ActionItemsBarVariantUnselectedPreview() {
    BPRedfinTheme {
        // remember keeps the same state instance across recompositions of the preview.
        ActionItemsBarUIVariant(item = remember { ActionItemsState(headerActions = listOf(), claimedHouse = false, barActions = listOf()) },
            {}, {}, {}, {},
            {})
    }
}

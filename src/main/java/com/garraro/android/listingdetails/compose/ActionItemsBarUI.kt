/*
 * Draws a row of listing actions (favorite, x-out, share) beneath a divider, each shown as a
 * clickable icon above a text label. The view-model overload reads the state and handler
 * references from ActionItemsBarItemViewModel and passes them to the stateless overload. The
 * stateless overload walks the action list in order and maps each action type to a cell wired to
 * its own callback. The previews feed fixed lists straight into the stateless overload, so they
 * need no view model.
 */
package com.garraro.android.listingdetails.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.listingdetails.viewmodel.ActionType
import com.garraro.android.uikit.blueprint.rdpActionItemTextStyle
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * The model defaults to the one viewModel() returns for the current owner. Its handlers are passed
 * as function references, so the stateless overload never touches the view model; note that
 * onXoutClicked is bound to onXOutClicked.
 */
@Composable
fun ActionItemsBarUI(
    model: ActionItemsBarItemViewModel = viewModel()
) {
    ActionItemsBarUI(
        item = model.item,
        onFavoriteClicked = model::onFavoriteClicked,
        onXoutClicked = model::onXOutClicked,
        onShareClicked = model::onShareClicked
    )
}

@Composable
fun ActionItemsBarUI(
    item: ActionItemsState,
    onFavoriteClicked: (selected: Boolean) -> Unit,
    onXoutClicked: (selected: Boolean) -> Unit,
    onShareClicked: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val actions = item.actions

    // The divider is emitted before the Row as a sibling, not inside it, so the caller's modifier
    // shapes only the Row and the divider's placement depends on the parent layout.
    Divider()
    // SpaceBetween pins the first and last cells to the padded edges. With two actions they sit at
    // opposite ends with nothing between them, and an empty list leaves only the divider and an
    // empty padded row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing700, vertical = spacing300),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        actions.forEach {
            // Each handled type calls its callback with true; no action's selected field is read
            // here. Any other subtype falls to the empty branch and takes no slot in the row.
            when (it) {
                is ActionType.Favorite -> ActionItemCell(it.label, it.icon) { onFavoriteClicked(true) }
                is ActionType.Share -> ActionItemCell(it.label, it.icon) { onShareClicked(true) }
                is ActionType.XOut -> ActionItemCell(it.label, it.icon) { onXoutClicked(true) }
                else -> {}
            }
        }
    }
}

/**
 * Both text and drawableRes are resource ids resolved at composition. Merging descendants lets the
 * button, icon and label act as a single accessibility node.
 */
@Composable
fun ActionItemCell(@StringRes text: Int, @DrawableRes drawableRes: Int, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .padding(spacing200)
            .semantics(mergeDescendants = true) {}
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The description is null because the label below, merged into the button's semantics,
            // already names the action.
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = null
            )
            Text(
                text = stringResource(id = text),
                style = rdpActionItemTextStyle
            )
        }
    }
}

/**
 * This preview sets favorite as selected. Because the bar never reads selected, it renders the
 * same as the unselected preview.
 */
@Preview
@Composable
fun ActionItemsBarSelectedPreview() {
    RedfinTheme {
        ActionItemsBarUI(
            item = ActionItemsState(
                actions = listOf(
                    ActionType.Favorite(
                        selected = true,
                        label = R.string.favorite,
                        icon = R.drawable.favorite_icon
                    ),
                    ActionType.XOut(
                        selected = false,
                        label = R.string.x_out,
                        icon = R.drawable.x_out_icon
                    ),
                    ActionType.Share(
                        selected = false,
                        label = R.string.share,
                        icon = R.drawable.share_icon
                    )
                )
            ),
            onFavoriteClicked = {},
            onXoutClicked = {},
            onShareClicked = {}
        )
    }
}

/**
 * This preview leaves out XOut, which shows how SpaceBetween places two cells at the far edges.
 */
@Preview
@Composable
fun ActionItemsBarSelectedWithShortListPreview() {
    RedfinTheme {
        ActionItemsBarUI(
            item = ActionItemsState(
                actions = listOf(
                    ActionType.Favorite(
                        selected = true,
                        label = R.string.favorite,
                        icon = R.drawable.favorite_icon
                    ),
                    ActionType.Share(
                        selected = false,
                        label = R.string.share,
                        icon = R.drawable.share_icon
                    )
                )
            ),
            onFavoriteClicked = {},
            onXoutClicked = {},
            onShareClicked = {}
        )
    }
}

/**
 * In this preview every action has selected set to false, and all three cells appear in list
 * order.
 */
@Preview
@Composable
fun ActionItemsBarUnselectedPreview() {
    RedfinTheme {
        ActionItemsBarUI(
            item = ActionItemsState(
                actions = listOf(
                    ActionType.Favorite(
                        selected = false,
                        label = R.string.favorite,
                        icon = R.drawable.favorite_icon
                    ),
                    ActionType.XOut(
                        selected = false,
                        label = R.string.x_out,
                        icon = R.drawable.x_out_icon
                    ),
                    ActionType.Share(
                        selected = false,
                        label = R.string.share,
                        icon = R.drawable.share_icon
                    )
                )
            ),
            onFavoriteClicked = {},
            onXoutClicked = {},
            onShareClicked = {}
        )
    }
}

/*
 * Four fixed composable lambdas, each rendering an action items bar from a hard-coded
 * ActionItemsState that holds an empty list, a list of ActionType entries and false. Each lambda
 * builds its own state on every composition, so none of them share state. Every call passes five
 * empty lambdas as callbacks, so tapping the bar changes nothing. The first two call
 * ActionItemsBarUI directly, the third wraps it in a white Column, and the fourth renders
 * ActionItemsBarUIVariant instead.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.core.listingdetails.viewmodel.ActionType
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP

// Shared composable lambdas used by the action items bar previews.
internal object `ComposableSingletons$ActionItemsBarUIKt` {
    /**
     * Shows all three actions in the order Favorite, XOut, Share; Favorite and XOut use their
     * unselected drawables, so the bar always appears with nothing selected.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ActionItemsBarUI(
            ActionItemsState(
                emptyList(),
                listOf(
                    ActionType.Favorite(
                        R.string.favorite_text,
                        ActionType.Favorite.FAVORITE_UNSELECTED_DRAWABLE
                    ),
                    ActionType.XOut(
                        R.string.xout_text,
                        ActionType.XOut.XOUT_UNSELECTED_DRAWABLE
                    ),
                    ActionType.Share(
                        R.string.share_text,
                        R.drawable.ic_action_bar_share_stock
                    )
                ),
                false
            ),
            {},
            {},
            {},
            {},
            {},
            Modifier
        )
    }

    /**
     * Same as lambda-1 but without XOut, giving the two-action layout of Favorite and Share.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ActionItemsBarUI(
            ActionItemsState(
                emptyList(),
                listOf(
                    ActionType.Favorite(
                        R.string.favorite_text,
                        ActionType.Favorite.FAVORITE_UNSELECTED_DRAWABLE
                    ),
                    ActionType.Share(
                        R.string.share_text,
                        R.drawable.ic_action_bar_share_stock
                    )
                ),
                false
            ),
            {},
            {},
            {},
            {},
            {},
            Modifier
        )
    }

    /**
     * Same three actions as lambda-1, placed in a Column with a white background so the bar is
     * drawn over white rather than over whatever surrounds it.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(colorThemeNonBPinBP.white)
        ) {
            // The modifier argument is left out here, unlike in lambda-1 and lambda-2, so the
            // parameter's default value applies.
            ActionItemsBarUI(
                ActionItemsState(
                    emptyList(),
                    listOf(
                        ActionType.Favorite(
                            R.string.favorite_text,
                            ActionType.Favorite.FAVORITE_UNSELECTED_DRAWABLE
                        ),
                        ActionType.XOut(
                            R.string.xout_text,
                            ActionType.XOut.XOUT_UNSELECTED_DRAWABLE
                        ),
                        ActionType.Share(
                            R.string.share_text,
                            R.drawable.ic_action_bar_share_stock
                        )
                    ),
                    false
                ),
                {},
                {},
                {},
                {},
                {}
            )
        }
    }

    /**
     * The Column also wraps its content height, so the white background covers only the height the
     * bar needs.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(colorThemeNonBPinBP.white)
                .wrapContentHeight()
        ) {
            // The variant composable gets the same two actions as lambda-2, so both renderings can
            // be compared with the same input.
            ActionItemsBarUIVariant(
                ActionItemsState(
                    emptyList(),
                    listOf(
                        ActionType.Favorite(
                            R.string.favorite_text,
                            ActionType.Favorite.FAVORITE_UNSELECTED_DRAWABLE
                        ),
                        ActionType.Share(
                            R.string.share_text,
                            R.drawable.ic_action_bar_share_stock
                        )
                    ),
                    false
                ),
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
}

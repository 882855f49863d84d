/*
 * Builds dropdown menu entries inside a column scope: an edit entry always, plus claim and unclaim
 * entries whose visibility animates on the action state. Each click runs its callback first and
 * then sets the shared expanded state to false, which closes the menu. handleClaim receives true
 * for unclaim and false for claim.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState

// Toolbar overflow menu: edit, then either claim or unclaim depending on the house's claimed state.
private class ListingDetailsToolbarMenu(
    private val onEditClicked: () -> Unit,
    private val actionBarState: ActionItemsState,
    private val expandedState: MutableState<Boolean>,
    private val handleClaim: (isUnClaim: Boolean) -> Unit,
) {
    @Composable
    fun invoke(
        columnScope: @JvmSuppressWildcards ColumnScope
    ) {
        // Keyed only on onEditClicked, so the wrapper lambda survives recompositions until that
        // callback changes.
        val onEdit = remember(onEditClicked) {
            {
                onEditClicked()
                expandedState.value = false
            }
        }
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.action_item_edit)) },
            onClick = onEdit,
        )

        // Claim is offered only while the house is unclaimed and unclaim only while it is claimed,
        // so at most one of the two entries is visible once the animations settle.
        val visibleStateClaim = !actionBarState.claimedHouse

        columnScope.AnimatedVisibility(
            visible = visibleStateClaim,
            content = {
                val onClaim = remember(handleClaim) {
                    {
                        // false tells handleClaim this is a claim rather than an unclaim.
                        handleClaim(false)
                        expandedState.value = false
                    }
                }
                DropdownMenuItem(
                    text = { Text(text = stringResource(R.string.claim_home_im_the_owner)) },
                    onClick = onClaim,
                )
            },
        )

        columnScope.AnimatedVisibility(
            visible = actionBarState.claimedHouse,
            content = {
                val onUnclaim = remember(handleClaim) {
                    {
                        // true requests the unclaim path.
                        handleClaim(true)
                        expandedState.value = false
                    }
                }
                DropdownMenuItem(
                    text = { Text(text = stringResource(R.string.action_item_unclaim)) },
                    onClick = onUnclaim,
                )
            },
        )
    }
}

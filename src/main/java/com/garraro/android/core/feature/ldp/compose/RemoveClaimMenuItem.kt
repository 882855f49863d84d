/*
 * Shows the remove-claim entry, which DropdownMenuContent displays when the home is claimed; a
 * click passes isClaimed = true to handleClaim and then closes the menu by clearing expanded.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel

@Composable
internal fun AnimatedVisibilityScope.RemoveClaimMenuItem(
    model: ActionItemsBarItemViewModel,
    expanded: MutableState<Boolean>
) {
    // Rebuilt only when model changes; the click first hands the claim change to the view model,
    // then collapses the menu.
    val onClick = remember(model) {
        {
            // True matches the claimed state under which this item is visible, mirroring the false
            // passed by ClaimMenuItem.
            model.handleClaim(isClaimed = true)
            expanded.value = false
        }
    }
    DropdownMenuItem(
        text = {
            Text(text = stringResource(id = R.string.ldp_remove_claim))
        },
        onClick = onClick
    )
}

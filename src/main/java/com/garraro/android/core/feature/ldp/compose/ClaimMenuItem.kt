/*
 * Shows the claim-my-home entry of the listing's action dropdown; a click asks the view model to
 * claim the home and then collapses the menu through the shared expanded state. The
 * AnimatedVisibilityScope receiver means it can only be called inside an AnimatedVisibility block,
 * as DropdownMenuContent does.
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
internal fun AnimatedVisibilityScope.ClaimMenuItem(
    model: ActionItemsBarItemViewModel,
    expanded: MutableState<Boolean>
) {
    // Keyed on model only, so the lambda keeps the expanded instance it first captured; callers
    // should pass the same state for a given model.
    val onClick = remember(model) {
        {
            // Passes the current claimed state, which is false whenever DropdownMenuContent shows
            // this item.
            model.handleClaim(isClaimed = false)
            expanded.value = false
        }
    }
    DropdownMenuItem(
        text = {
            Text(text = stringResource(id = R.string.ldp_claim_my_home))
        },
        onClick = onClick
    )
}

/*
 * Builds the listing action menu: an Edit entry followed by one claim entry chosen from
 * model.item.claimedHouse. Each click calls the view model first and then sets the shared expanded
 * flag to false, which closes the menu. The two claim entries sit in AnimatedVisibility, so a
 * change of claimed state animates one out and the other in.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel

@Composable
internal fun ColumnScope.DropdownMenuContent(
    model: ActionItemsBarItemViewModel,
    expanded: MutableState<Boolean>
) {
    // Remembered per model so recomposition reuses the same click lambda.
    val onEdit = remember(model) {
        {
            model.onEditClicked()
            expanded.value = false
        }
    }
    DropdownMenuItem(
        text = {
            Text(text = stringResource(id = R.string.ldp_edit))
        },
        onClick = onEdit
    )
    // Only one of the two claim items is visible, depending on the claimed state
    val notClaimed = !model.item.claimedHouse
    // With claimedHouse true this block shows Remove claim and the next one hides; false gives the
    // reverse, since both flags come from one value.
    AnimatedVisibility(model.item.claimedHouse) {
        RemoveClaimMenuItem(model, expanded)
    }
    AnimatedVisibility(notClaimed) {
        ClaimMenuItem(model, expanded)
    }
}

/*
 * Draws the blocked-contact box for a listing by picking one composable per block reason. The
 * parameterless entry reads the state from a view model and draws nothing until that state is
 * Loaded. It then passes the state, and the view model itself as the UI handler, to the overload.
 * The overload switches on the block type; two connect-area types share one UI, and unlisted types
 * draw nothing.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.listingdetails.compose.blockbox.BankOwnedUI
import com.garraro.android.core.listingdetails.compose.blockbox.BelowMinUI
import com.garraro.android.core.listingdetails.compose.blockbox.ForSaleByOwnerUI
import com.garraro.android.core.listingdetails.compose.blockbox.OutOfAreaUI
import com.garraro.android.core.listingdetails.compose.blockbox.OutOfServiceUI
import com.garraro.android.core.listingdetails.compose.blockbox.PartnerServicedUI
import com.garraro.android.core.listingdetails.compose.blockbox.PropertyTypeNotServicedUI
import com.garraro.android.core.listingdetails.compose.blockbox.SalePendingUI
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType

@Composable
fun BlockBoxUI(model: BlockBoxItemViewModel = viewModel()) {
    // Copying to a local lets the is check smart-cast item to Loaded for the call below.
    val item = model.item
    if (item is BlockBoxState.Loaded) {
        // The model is passed as the handler, so the model itself takes the UI callbacks.
        BlockBoxUI(item, model)
    }
}

@Composable
fun BlockBoxUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler,
) {
    with(loadedState.data) {
        when (blockedType) {
            BlockedContactBoxType.BELOW_MIN_PRICE -> BelowMinUI(loadedState, handler)
            BlockedContactBoxType.PROPERTY_TYPE_NOT_SERVICED -> PropertyTypeNotServicedUI(loadedState, handler)
            BlockedContactBoxType.BANK_OWNED -> BankOwnedUI(loadedState, handler)
            BlockedContactBoxType.FSBO -> ForSaleByOwnerUI(loadedState, handler)
            // Both connect-area types fall through to the same partner-serviced UI.
            BlockedContactBoxType.CONNECT_AREA_REDFIN_AGENT,
            BlockedContactBoxType.CONNECT_AREA_SCHEDULED_TOUR -> PartnerServicedUI(loadedState, handler)
            BlockedContactBoxType.NOT_FOR_SALE -> SalePendingUI(loadedState, handler)
            BlockedContactBoxType.OUT_OF_SERVICE -> OutOfServiceUI(loadedState, handler)
            BlockedContactBoxType.OUT_OF_AREA -> OutOfAreaUI(loadedState, handler)
            // Other block types have no block box
            else -> {}
        }
    }
}

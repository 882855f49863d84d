/*
 * Renders a listing summary section in Compose. The first overload reads its state from a view
 * model and delegates to the second, passing that view model as the click handler. The second lays
 * out a top-padded column: a horizontally padded box holding an optional sign-in button and the
 * listing info, followed by optional urgency messaging.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.listingInfo.ListingInfoUI
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItem
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialListingSummaryUiHandler
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

@Composable
fun ListingSummaryUI(
    model: ListingSummaryItemViewModel = viewModel(),
) {
    // The item must already be in the Loaded state; any other state makes this cast throw, so this
    // entry point only suits screens shown after loading completes.
    val item = model.item as ListingSummaryItem.Loaded

    // Passing the model as the handler routes sign-in clicks back into the same view model.
    ListingSummaryUI(
        mortgageRiftTracker = model.mortgageRiftTracker,
        item = item,
        handler = model,
    )
}

/**
 * The view models default to those from viewModel() for the nearest owner, and the handler
 * defaults to trivialListingSummaryUiHandler when none is given.
 */
@Composable
fun ListingSummaryUI(
    listingInfoViewModel: ListingInfoViewModel = viewModel(),
    mortgageRatesViewModel: MortgageRatesViewModel = viewModel(),
    mortgageRiftTracker: MortgageRiftTracker,
    item: ListingSummaryItem.Loaded,
    handler: ListingSummaryUiHandler = trivialListingSummaryUiHandler,
) {
    Column(
        modifier = Modifier.padding(top = spacing400),
    ) {
        Box(
            modifier = Modifier.padding(horizontal = spacing500),
        ) {
            if (item.showSignIn) {
                // The button spans the padded box width, and its click calls the handler's
                // onSignInClicked.
                BPSecondaryOutlineButton(
                    stringResource(R.string.listing_details_verify_email),
                    { handler.onSignInClicked() },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            ListingInfoUI(
                listingInfoViewModel = listingInfoViewModel,
                mortgageRatesViewModel = mortgageRatesViewModel,
                mortgageRiftTracker = mortgageRiftTracker,
            )
        }

        // Urgency messaging sits outside the box, so it uses its own medium horizontal and bottom
        // padding instead of spacing500.
        if (item.showUrgencyMessaging) {
            UrgencyMessagingUI(
                modifier = Modifier.padding(horizontal = spacingMedium).padding(bottom = spacingMedium)
            )
        }
    }
}

/*
 * Renders the listing summary section of a details screen: a top-padded column holding an optional
 * email-verification sign-in button and the listing info block. The public entry point takes the
 * tracker, the loaded state and the click handler from ListingSummaryItemViewModel and passes them
 * to a private overload. That overload also resolves the listing info and mortgage rates view
 * models. Sign-in clicks go back to the handler, which on this path is the same view model.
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
import com.garraro.android.core.feature.ldp.compose.listingInfo.ListingInfoUIContent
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

@Composable
fun ListingSummaryUIContent(
    model: ListingSummaryItemViewModel = viewModel()
) {
    // Precondition: model.item must already be Loaded, or the cast throws; the view model also
    // serves as the sign-in handler.
    ListingSummaryUIContent(
        tracker = model.mortgageRiftTracker,
        loaded = model.item as ListingSummaryItem.Loaded,
        handler = model,
    )
}

/**
 * Any parameter left at its default is obtained with viewModel(), scoped to the current
 * ViewModelStoreOwner, and the handler falls back to trivialListingSummaryUiHandler.
 */
@Composable
private fun ListingSummaryUIContent(
    listingInfoViewModel: ListingInfoViewModel = viewModel(),
    mortgageRatesViewModel: MortgageRatesViewModel = viewModel(),
    tracker: MortgageRiftTracker,
    loaded: ListingSummaryItem.Loaded,
    handler: ListingSummaryUiHandler = trivialListingSummaryUiHandler,
) {
    Column (
        modifier = Modifier
            .padding(top = spacing400),
    ) {
        // The Column supplies the top spacing and this Box the side spacing, so both children get
        // the same horizontal inset.
        Box (
            modifier = Modifier
                .padding(horizontal = spacing500),
        ) {
            // Sign-in button for email verification
            if (loaded.showSignIn) {
                BPSecondaryOutlineButton(
                    text = stringResource(R.string.listing_details_verify_email),
                    onClick = { handler.onSignInClicked() },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            ListingInfoUIContent(
                listingInfoViewModel,
                mortgageRatesViewModel,
                mortgageRiftTracker = tracker,
            )
        }
    }
}

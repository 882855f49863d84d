package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import kotlin.jvm.JvmStatic

/**
 * Java utility class to simplify the use of ListingInfoUI in the app
 */
object JavaListingInfoUIHelper {

    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        listingInfoViewModel: ListingInfoViewModel,
        mortgageRatesViewModel: MortgageRatesViewModel,
        mortgageRiftTracker: MortgageRiftTracker
    ) {
        // Calling this again on the same ComposeView replaces its content with a new ListingInfoUI
        // built from the given view models.
        composeView.apply {
            // Dispose of the Composition when the view is detached from the window
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent { // This is where we call a composable that contains your UI
                ListingInfoUI(
                    listingInfoViewModel = listingInfoViewModel,
                    mortgageRatesViewModel = mortgageRatesViewModel,
                    mortgageRiftTracker = mortgageRiftTracker
                )
            }
        }
    }
}

/*
 * Lets Java view code render the listing-info Compose section in a ComposeView. It hands the
 * section the listing and mortgage rate view models, the mortgage tracker and the Bouncer.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.util.Bouncer

import kotlin.jvm.JvmStatic

object JavaListingInfoUIHelper {
    /**
     * Static for Java callers; repeated calls on the same view replace its earlier content rather
     * than stacking.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        listingInfoViewModel: ListingInfoViewModel,
        mortgageRatesViewModel: MortgageRatesViewModel,
        mortgageRiftTracker: MortgageRiftTracker,
        bouncer: Bouncer
    ) {
        composeView.apply {
            // Dispose of the Composition when the view is detached from its window
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

            setContent {
                ListingInfoUI(listingInfoViewModel, mortgageRatesViewModel, mortgageRiftTracker, bouncer)
            }
        }
    }
}

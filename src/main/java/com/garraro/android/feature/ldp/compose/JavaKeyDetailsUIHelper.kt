/*
 * Lets Java view code host the key-details Compose section inside an existing ComposeView. The
 * caller supplies the click callbacks, and amenities button clicks are sent to the listing view
 * model.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel

import kotlin.jvm.JvmStatic

object JavaKeyDetailsUIHelper {
    /**
     * Exposed as a static method so Java can call it without INSTANCE; calling it again replaces
     * the view's content.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        listingInfoViewModel: ListingInfoViewModel,
        onMonthlyPaymentClick: () -> Unit,
        onRedfinEstimateClick: () -> Unit,
        launchSignInScreen: () -> Unit
    ) {
        composeView.apply {
            // Dispose of the Composition when the view is detached from its window
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

            setContent {
                KeyDetailsSectionUI(
                    listingInfoViewModel,
                    onMonthlyPaymentClick,
                    onRedfinEstimateClick,
                    launchSignInScreen,
                    { listingInfoViewModel.onAmenitiesSectionButtonClicked(it) }
                )
            }
        }
    }
}

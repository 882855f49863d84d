/*
 * Lets Java code show the key details section inside an existing ComposeView: the one entry point
 * sets disposal, applies the theme and passes the view model and callbacks straight to
 * KeyDetailsSectionUI.
 */
package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object JavaKeyDetailsUIHelper {
    /**
     * Lets Java call showCompose as a static method instead of through INSTANCE.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        listingInfoViewModel: ListingInfoViewModel,
        onMonthlyPaymentClick: () -> Unit,
        onRedfinEstimateClick: () -> Unit,
        launchSignInScreen: () -> Unit
    ) {
        // The composition is released when the view detaches from its window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        composeView.setContent {
            BPRedfinTheme {
                // Keyed on the view model, so the same lambda instance survives recompositions and
                // is rebuilt only when a different view model is passed.
                val onAmenitiesSectionButtonClick = remember(listingInfoViewModel) {
                    { shouldShow: Boolean -> listingInfoViewModel.onAmenitiesSectionButtonClicked(shouldShow) }
                }

                KeyDetailsSectionUI(
                    listingInfoViewModel = listingInfoViewModel,
                    onMonthlyPaymentClick = onMonthlyPaymentClick,
                    onRedfinEstimateClick = onRedfinEstimateClick,
                    launchSignInScreen = launchSignInScreen,
                    onAmenitiesSectionButtonClick = onAmenitiesSectionButtonClick
                )
            }
        }
    }
}

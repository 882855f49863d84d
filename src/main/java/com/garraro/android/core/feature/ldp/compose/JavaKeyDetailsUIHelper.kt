/*
 * Lets Java callers show listing key details in an existing ComposeView. showCompose sets the
 * composition to be disposed when the view detaches from the window and then sets the content. The
 * content reads the view model's remodeling flag inside the content lambda and picks either the
 * remodeled key facts or the standard key details section. The callers' lambdas reach only the
 * standard section, while the remodeled layout uses the view model's amenities handler.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import kotlin.jvm.JvmStatic

/**
 * Java utility class to simplify the use of KeyDetailsUI in the app
 */
object JavaKeyDetailsUIHelper {

    /**
     * JvmStatic lets Java call this directly on the class instead of through INSTANCE.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        listingInfoViewModel: ListingInfoViewModel,
        onMonthlyPaymentClick: () -> Unit,
        onRedfinEstimateClick: () -> Unit,
        launchSignInScreen: () -> Unit,
    ) {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                if (listingInfoViewModel.showRemodelingKeyFacts) {
                    RemodeledKeyFacts(
                        listingInfoViewModel.listingInfoState,
                        listingInfoViewModel.homeFactsState,
                        listingInfoViewModel.accessLevel,
                        onButtonClick = listingInfoViewModel::onAmenitiesSectionButtonClicked
                    )
                } else {
                    // Sign-in launch is wired to the selling points click, and learn more reuses
                    // the same amenities handler as the remodeled layout.
                    KeyDetailsSectionUI(
                        listingInfoViewModel = listingInfoViewModel,
                        onMonthlyPaymentClick = onMonthlyPaymentClick,
                        onRedfinEstimateBottomSheetClick = onRedfinEstimateClick,
                        onSellingPointsClick = launchSignInScreen,
                        onLearnMoreClick = listingInfoViewModel::onAmenitiesSectionButtonClicked,
                    )
                }
            }
        }
    }
}

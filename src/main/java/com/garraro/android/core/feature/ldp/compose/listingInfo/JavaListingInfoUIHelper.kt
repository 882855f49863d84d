/*
 * Lets Java screens host the listing info Compose content inside an existing ComposeView, with the
 * view models and tracker supplied by the caller.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import kotlin.jvm.JvmStatic

/**
 * This class allows to show ListingInfo compose UI from Java classes.
 * ViewModels should be provided from the calling code.
 */
internal object JavaListingInfoUIHelper {

    /**
     * JvmStatic exposes showCompose as a static method, so Java callers need not go through the
     * object's INSTANCE field.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        listingInfoViewModel: ListingInfoViewModel,
        mortgageRatesViewModel: MortgageRatesViewModel,
        mortgageRiftTracker: MortgageRiftTracker
    ) {
        // The composition is disposed when the view detaches from its window, which ties the
        // content's lifetime to the view's attachment rather than to a lifecycle owner.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        // Content is wrapped in the app theme, and the three dependencies are passed unchanged to
        // ListingInfoUIContent.
        composeView.setContent {
            BPRedfinTheme {
                ListingInfoUIContent(
                    listingInfoViewModel = listingInfoViewModel,
                    mortgageRatesViewModel = mortgageRatesViewModel,
                    mortgageRiftTracker = mortgageRiftTracker
                )
            }
        }
    }
}

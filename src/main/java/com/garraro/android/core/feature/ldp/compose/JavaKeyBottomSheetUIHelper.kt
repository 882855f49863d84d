/*
 * Lets Java code host the amenities bottom sheet inside an existing ComposeView, tied to a
 * ListingInfoViewModel. showCompose sets a disposal strategy and content on the view. The sheet
 * reads its expanded state, listing and amenities state and access level from the view model, and
 * closing it calls back into that view model.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object JavaKeyBottomSheetUIHelper {

    @Deprecated("Only needed for the old version of LDP")
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        listingInfoViewModel: ListingInfoViewModel,
    ) {
        composeView.apply {
            // The composition is disposed when the view detaches from its window, rather than
            // living on after the view is removed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                BPRedfinTheme {
                    // Keyed on the view model, so the same onClose lambda is reused across
                    // recompositions and rebuilt only when a different view model is given.
                    val amenitiesSectionButtonClicked = remember(listingInfoViewModel) {
                        { isOpen: Boolean ->
                            listingInfoViewModel.onAmenitiesSectionButtonClicked(isOpen)
                        }
                    }

                    // Expansion comes from the view model rather than local state, so the sheet's
                    // open or closed state changes only through the view model.
                    RemodelAmenitiesBottomSheet(
                        isModal = false,
                        bottomSheetExpanded = listingInfoViewModel.amenitiesBottomSheetExpanded,
                        listingInfoState = listingInfoViewModel.listingInfoState,
                        amenitiesState = listingInfoViewModel.amenitiesInfoState,
                        accessLevel = listingInfoViewModel.accessLevel,
                        onClose = amenitiesSectionButtonClicked,
                    )
                }
            }
        }
    }
}

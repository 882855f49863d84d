package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.feature.tourCta.TourCtaViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * The listing page's tour card for the Java fragments (ADPFragment).
 */
object TourLdpCompose {

    /**
     * Lets Java callers invoke this directly on the class without going through INSTANCE.
     */
    @JvmStatic
    fun tourCardSetContent(view: ComposeView, tourLdpViewModel: TourLdpViewModel, tourCtaViewModel: TourCtaViewModel) {
        // Replaces any earlier content of the view.
        view.setContent {
            BPRedfinTheme {
                TourCardUI(tourLdpViewModel = tourLdpViewModel, tourCtaViewModel = tourCtaViewModel)
            }
        }
    }
}

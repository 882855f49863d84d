/*
 * Puts the likely-unavailable tour section into a ComposeView, wrapped in the app theme;
 * @JvmStatic lets Java callers call setContent statically.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.viewmodel.home.TourDatePickerUiHandler
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object LdpLikelyUnavailableHomeTourSectionCompose {
    
    @JvmStatic
    fun setContent(
        view: ComposeView,
        state: TourDatePickerViewModel.State.LikelyUnavailable,
        uiHandler: TourDatePickerUiHandler,
    ) {
        // Each call replaces the view's composition, and the given state is fixed at call time, so
        // a new state needs another call.
        view.setContent {
            BPRedfinTheme {
                LdpLikelyUnavailableHomeTourSectionUI(
                    state,
                    uiHandler,
                )
            }
        }
    }
}

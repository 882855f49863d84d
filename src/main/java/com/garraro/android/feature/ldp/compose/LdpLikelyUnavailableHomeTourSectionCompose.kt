/*
 * Gives Java or View-based callers a static entry point that fills a ComposeView with the
 * likely-unavailable tour section, passing the given state and handler straight through.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView

import com.garraro.android.viewmodel.home.TourDatePickerUiHandler
import com.garraro.android.viewmodel.home.TourDatePickerViewModel

object LdpLikelyUnavailableHomeTourSectionCompose {
    @JvmStatic
    fun setContent(view: ComposeView, state: TourDatePickerViewModel.State.LikelyUnavailable, uiHandler: TourDatePickerUiHandler) {
        view.setContent {
            LdpLikelyUnavailableHomeTourSectionUI(state, uiHandler)
        }
    }
}

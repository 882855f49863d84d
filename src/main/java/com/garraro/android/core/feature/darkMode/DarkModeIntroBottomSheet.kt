/*
 * Supplies a fragment view built with Compose: onCreateView returns a ComposeView that draws the
 * dark-mode introduction UI inside the shared theme, handing it a dismiss callback and the
 * injected tracker.
 */
package com.garraro.android.core.feature.darkMode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.analytics.DarkModeTracker
import com.garraro.android.core.compose.darkMode.DarkModeIntroductionBottomSheetUi
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DarkModeIntroBottomSheet : Hilt_DarkModeIntroBottomSheet() {
    /**
     * Hilt injects this field when the fragment attaches, so it is set before onCreateView passes
     * it on.
     */
    @Inject
    lateinit var darkModeTracker: DarkModeTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BPRedfinTheme {
                    // The first argument is the close action; the qualified this is needed because
                    // inside apply the bare this is the ComposeView, which has no dismiss.
                    DarkModeIntroductionBottomSheetUi(
                        { this@DarkModeIntroBottomSheet.dismiss() },
                        darkModeTracker
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "DarkModeIntroBottomSheet"
    }
}

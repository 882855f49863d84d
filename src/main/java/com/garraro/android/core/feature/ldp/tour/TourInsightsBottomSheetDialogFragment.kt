package com.garraro.android.core.feature.ldp.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.feature.ldp.tour.compose.TourInsightsContactAgentNavHost
import com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel
import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sheet for contacting the agent behind a tour insight. The listing details page fills the
 * activity-scoped TourInsightsContactAgentViewModel (initialize) before showing it; the sheet only
 * draws the form from that view model and closes when it asks to.
 */
@AndroidEntryPoint
class TourInsightsBottomSheetDialogFragment : Hilt_TourInsightsBottomSheetDialogFragment() {

    private val viewModel: TourInsightsContactAgentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            BPRedfinTheme {
                val state by viewModel.state.collectAsState()
                TourInsightsContactAgentNavHost(
                    uiHandler = viewModel,
                    state = state,
                    effects = viewModel.effect,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button reaches the view model (onDismiss), which asks the sheet to go.
        viewModel.closeEvent.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose) {
                viewModel.trackCloseEvent()
                dismiss()
            }
        }
    }
}

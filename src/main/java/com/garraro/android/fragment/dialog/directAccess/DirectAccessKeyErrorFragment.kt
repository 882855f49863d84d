/*
 * Shows the drawer for a failed access-code request, sharing the activity-scoped
 * DirectAccessViewModel with the other direct-access drawers. Retry asks the view model for access
 * again, and the retry button follows the two error states: setState(0) on AccessCodeError,
 * setState(1) on AccessCodeErrorRetrying. The close button and dialog cancels both go through
 * onClose, which tracks the close and cancels the flow, and any other state dismisses the drawer.
 */
package com.garraro.android.fragment.dialog.directAccess

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import dagger.hilt.android.AndroidEntryPoint
import com.garraro.android.core.view.ProgressButton
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel

private const val GA_SECTION = "direct_access_code_error_drawer"

@AndroidEntryPoint
class DirectAccessKeyErrorFragment : Hilt_DirectAccessKeyErrorFragment() {

    private val viewModel: DirectAccessViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(DirectAccessViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_directaccess_keyerror, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The impression is sent each time the view is created, before any state arrives.
        trackingController?.legacyTrackEvent(
            impressionEventBuilder().section(GA_SECTION).build()
        )

        requireView().findViewById<ImageButton>(R.id.closeButton).setOnClickListener { onClose() }
        requireView().findViewById<ProgressButton>(R.id.retryButton).setOnClickListener {
            trackingController?.legacyTrackEvent(
                clickEventBuilder().section(GA_SECTION).target("retry_button").build()
            )
            // The retry passes true to onAccessGranted, while the instructions drawer calls it
            // with no argument.
            viewModel.onAccessGranted(true)
        }
        requireView().findViewById<TextView>(R.id.supportLink).setOnClickListener {
            trackingController?.legacyTrackEvent(
                clickEventBuilder().section(GA_SECTION).target("call_support_link").build()
            )
            viewModel.onContactSupport()
        }
        // Any state other than the two error states dismisses this drawer, so leaving the error
        // states closes it.
        viewModel.state.observe(this, Observer<DirectAccessViewModel.State> { state ->
            when (state) {
                is DirectAccessViewModel.State.Enabled.Active.AccessCodeError -> {
                    val button = requireView().findViewById<ProgressButton>(R.id.retryButton)
                    button.setState(0)
                }
                is DirectAccessViewModel.State.Enabled.Active.AccessCodeErrorRetrying -> {
                    val button = requireView().findViewById<ProgressButton>(R.id.retryButton)
                    button.setState(1)
                }
                else -> dismiss()
            }
        })
    }

    /**
     * Back presses and outside taps are tracked as close-button clicks, the same as the close
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        onClose()
    }

    private fun onClose() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder().section(GA_SECTION).target("close_button").build()
        )
        viewModel.onCancel()
    }
}

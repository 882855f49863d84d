/*
 * Shows the granted access code in a drawer, using the activity-scoped DirectAccessViewModel
 * shared with the other direct-access drawers. While the state is AccessGranted it writes the
 * state's access key into the code field and logs an impression, and any other state dismisses the
 * drawer. Safety-tips and support links are tracked and forwarded to the view model. The close
 * button and dialog cancels go through onClose, which tracks the close and cancels the flow.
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
import com.garraro.android.core.domain.directAccess.UserLocationStatus
import dagger.hilt.android.AndroidEntryPoint
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel

private const val GA_SECTION = "direct_access_code_drawer"

@AndroidEntryPoint
class DirectAccessKeyFragment : Hilt_DirectAccessKeyFragment() {

    private val viewModel: DirectAccessViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(DirectAccessViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_directaccess_key, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        observeState()
    }

    private fun observeState() {
        // An impression is logged on each AccessGranted emission, so a repeated state logs again
        // and overwrites the code field.
        viewModel.state.observe(this, Observer<DirectAccessViewModel.State> { state ->
            when (state) {
                is DirectAccessViewModel.State.Enabled.Active.AccessGranted -> {
                    trackImpression(state.locationStatus)
                    val view = requireView().findViewById<TextView>(R.id.codeField)
                    // The key is shown as the state gives it, without formatting.
                    view.text = state.accessKey
                }
                else -> dismiss()
            }
        })
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageButton>(R.id.closeButton).setOnClickListener { onClose() }
        requireView().findViewById<TextView>(R.id.safetyLink).setOnClickListener {
            trackingController?.legacyTrackEvent(
                clickEventBuilder().section(GA_SECTION).target("safety_link").build()
            )
            viewModel.onViewSafetyTips()
        }
        requireView().findViewById<TextView>(R.id.supportLink).setOnClickListener {
            trackingController?.legacyTrackEvent(
                clickEventBuilder().section(GA_SECTION).target("call_support_link").build()
            )
            viewModel.onContactSupport()
        }
    }

    /**
     * Cancelling the dialog is tracked as a close-button click.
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

    /**
     * Example: an AtTheHome status for listing 42 gives on_property=true and listing_id=42, with
     * distance_from_property as the status's distance in text.
     */
    private fun trackImpression(locationStatus: UserLocationStatus) {
        val isAtHome = locationStatus is UserLocationStatus.AtTheHome
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section(GA_SECTION)
                .params(mapOf(
                    "distance_from_property" to locationStatus.distance.toString(),
                    "on_property" to isAtHome.toString(),
                    "listing_id" to viewModel.listingId.toString()))
                .build()
        )
    }
}

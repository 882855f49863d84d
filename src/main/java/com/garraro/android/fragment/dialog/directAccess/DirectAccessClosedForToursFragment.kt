/*
 * Shows a drawer saying direct-access tours are unavailable outside tour hours, driven by the
 * activity-scoped DirectAccessViewModel. When the view is created it logs an impression, watches
 * the shared state and dismisses itself once that state is no longer ClosedNotice. The close
 * button and a system cancel both log a close_button click and then call viewModel.onCancel. The
 * agent link logs its own click and then calls onTourWithAnAgentInstead.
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
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel

private const val GA_SECTION = "direct_access_unavailable_drawer"

@AndroidEntryPoint
class DirectAccessClosedForToursFragment : Hilt_DirectAccessClosedForToursFragment() {

    /**
     * Scoped to the activity, so this drawer and its host share one instance and its state.
     */
    private val viewModel: DirectAccessViewModel by lazy {
        ViewModelProviders.of(requireActivity())[DirectAccessViewModel::class.java]
    }

    /**
     * Every impression and click from this drawer carries this same reason.
     */
    private val riftParams get() = mapOf("unavailable_reason" to "outside_tour_hours")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_directaccess_closed_for_tours, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers the current value on observe, so the drawer closes at once if the
        // state is already something other than ClosedNotice.
        viewModel.state.observe(this, Observer { state ->
            if (state !is DirectAccessViewModel.State.Enabled.ClosedNotice) dismiss()
        })
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section(GA_SECTION)
                .params(riftParams)
                .build()
        )
        this.view!!.findViewById<ImageButton>(R.id.close_button).setOnClickListener { onClose() }
        this.view!!.findViewById<TextView>(R.id.tour_with_agent_link).setOnClickListener { onTourWithAgentClicked() }
    }

    private fun onTourWithAgentClicked() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(GA_SECTION)
                .target("tour_with_agent_link")
                .params(riftParams)
                .build()
        )
        viewModel.onTourWithAnAgentInstead()
    }

    /**
     * Back or outside-tap cancels follow the same path as the close button and are logged as
     * close_button clicks.
     */
    override fun onCancel(dialog: DialogInterface) = onClose()

    private fun onClose() {
        // The click is logged before the view model is told, because onCancel may change the state
        // and trigger dismissal.
        trackDrawerClose()
        viewModel.onCancel()
    }

    private fun trackDrawerClose() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(GA_SECTION)
                .target("close_button")
                .params(riftParams)
                .build()
        )
    }
}

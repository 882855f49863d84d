/*
 * Shows an info screen tied to one fsid, a Long passed in through the fragment arguments, and
 * stretches its dialog window to full screen when a dialog hosts it. Factory.newInstance writes
 * the fsid under FSID_KEY, and the lazy tracker reads it back the first time the tracker is used.
 * onCreateView inflates the binding, and onViewCreated then wires three taps. The close button
 * finishes the activity, the more button opens a link and records a tracker event, and the footer
 * opens a second link without tracking.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FloodRiskFemaZoneInfoDialogFragmentBinding
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFemaZoneInfoFragment : Hilt_FloodRiskFemaZoneInfoFragment() {

    companion object {
        /**
         * newInstance writes the fsid under this key and the tracker reads it back, so both sides
         * must use this same constant.
         */
        const val FSID_KEY = "com.garraro.android.core.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY"
    }

    object Factory {
        /**
         * For example, newInstance(42) returns a fragment whose arguments hold 42 under FSID_KEY,
         * and the tracker later gets 42 as its fsid.
         */
        fun newInstance(fsid: Long) = FloodRiskFemaZoneInfoFragment().apply {
            arguments = Bundle().apply {
                putLong(FSID_KEY, fsid)
            }
        }
    }

    //region PROPERTIES
    private val floodRiskActivityTracker by lazy {
        // This is built only on first access, which is the first more-button tap, so the arguments
        // are read then. With null arguments the elvis gives 0, and a missing key also yields 0
        // from getLong.
        FloodRiskActivityTracker(trackingController).apply {
            fsid = arguments?.getLong(FSID_KEY) ?: 0
        }
    }
    //endregion

    //region UI
    private var binding by nullOnDestroy<FloodRiskFemaZoneInfoDialogFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching it to the container, and it can only be read
        // after this assignment.
        binding = FloodRiskFemaZoneInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        // The layout is set after super.onStart. When no dialog or window is present, the safe
        // calls skip the resize.
        super.onStart()

        // Make full-screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
    //endregion

    //region SETUP
    // Called after view is initialized with results of inflation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Tap listeners
            floodRiskFemaZoneInfoCloseButton.setOnClickListener { onCloseButtonClick() }
            floodRiskFemaZoneInfoMoreButton.setOnClickListener { onMoreButtonClick() }
            floodRiskFemaZoneInfoFooter.setOnClickListener { onMassiveCertButtonClick() }
        }
    }
    //endregion

    //region HANDLERS
    private fun onCloseButtonClick() {
        // Closing finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    private fun onMoreButtonClick() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url))
            )
        )

        // The event is recorded only after startActivity returns, so a failing launch records
        // nothing.
        floodRiskActivityTracker.trackFemaModalLearnMoreLinkClick()
    }

    private fun onMassiveCertButtonClick() {
        // Unlike the more button, this link opens without any tracker event.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.ldp_flood_risk_fema_zone_info_dialog_footer_url))
            )
        )
    }
    //endregion
}

/*
 * Shows a full-screen dialog about FEMA zones for one property, identified by fsid. It has a close
 * button that finishes the host activity and two links that open string-resource URLs through
 * ACTION_VIEW. Factory.newInstance puts the fsid in the arguments, and the tracker reads it back
 * lazily. Only the learn-more link is reported to analytics, tagged with that fsid; the footer
 * link is not tracked.
 */
package com.garraro.android.fragment.flood

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.garraro.android.R
import com.garraro.android.analytics.flood.FloodRiskActivityTracker
import com.garraro.android.databinding.FloodRiskFemaZoneInfoDialogFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFemaZoneInfoFragment : Hilt_FloodRiskFemaZoneInfoFragment() {

    private lateinit var binding: FloodRiskFemaZoneInfoDialogFragmentBinding
    /**
     * Built on first use, which is the first learn-more click. The fsid is 0 when the arguments
     * are absent or lack the key, since getLong defaults to 0.
     */
    private val floodRiskActivityTracker: FloodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController).apply {
            fsid = arguments?.getLong(FSID_KEY) ?: 0L
        }
    }

    object Factory {

        fun newInstance(fsid: Long) = FloodRiskFemaZoneInfoFragment().apply {
            val args = Bundle()
            args.putLong(FSID_KEY, fsid)
            arguments = args
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FloodRiskFemaZoneInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Called after super.onStart, once the dialog is showing, so its window can be stretched
        // to fill the screen. When there is no dialog, the call is skipped.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.floodRiskFemaZoneInfoCloseButton.setOnClickListener { onCloseButtonClick() }
        binding.floodRiskFemaZoneInfoMoreButton.setOnClickListener { onMoreButtonClick() }
        binding.floodRiskFemaZoneInfoFooter.setOnClickListener { onMassiveCertButtonClick() }
    }

    private fun onCloseButtonClick() {
        requireActivity().finish()
    }

    private fun onMoreButtonClick() {
        val uri = Uri.parse(getString(R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url))
        startActivity(Intent(ACTION_VIEW, uri))
        // Tracking comes after startActivity, so the click is recorded only if the launch did not
        // throw.
        floodRiskActivityTracker.trackFemaModalLearnMoreLinkClick()
    }

    private fun onMassiveCertButtonClick() {
        val uri = Uri.parse(getString(R.string.ldp_flood_risk_fema_zone_info_dialog_footer_url))
        startActivity(Intent(ACTION_VIEW, uri))
    }

    companion object {
        const val FSID_KEY = "com.garraro.android.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY"
    }
}

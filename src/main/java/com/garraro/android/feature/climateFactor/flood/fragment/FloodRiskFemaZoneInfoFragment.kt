/*
 * Shows a full-screen info panel about flood zones, with a close button and two buttons that open
 * web links in an outside viewer. Factory builds the fragment with an fsid in its arguments. The
 * analytics tracker is built lazily from those arguments on the first tracked click. onCreateView
 * must inflate the binding before onViewCreated wires up the click handlers.
 */
package com.garraro.android.feature.climateFactor.flood.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.R
import com.garraro.android.databinding.FloodRiskFemaZoneInfoDialogFragmentBinding
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFemaZoneInfoFragment : Hilt_FloodRiskFemaZoneInfoFragment() {

    object Factory {
        /**
         * Stores fsid in the arguments rather than passing it to a constructor, so Android
         * restores it when it recreates the fragment.
         */
        fun newInstance(fsid: Long) = FloodRiskFemaZoneInfoFragment().apply {
            val args = Bundle().apply {
                putLong(FSID_KEY, fsid)
            }
            arguments = args
        }
    }

    companion object {
        const val FSID_KEY = "com.garraro.android.fragment."+
                "FloodRiskFemaZoneInfoFragment.FSID_KEY"
    }

    private val floodRiskActivityTracker: FloodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController)
            .apply {
                // Falls back to 0 when the fragment has no arguments, as when it is built without
                // Factory.
                fsid = arguments?.getLong(FSID_KEY) ?: 0L
            }
    }

    private var binding: FloodRiskFemaZoneInfoDialogFragmentBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FloodRiskFemaZoneInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window exists, and stretches it to fill the
        // screen. Does nothing when no dialog is attached.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            floodRiskFemaZoneInfoCloseButton.setOnClickListener { onCloseButtonClick() }
            floodRiskFemaZoneInfoMoreButton.setOnClickListener { onMoreButtonClick() }
            floodRiskFemaZoneInfoFooter.setOnClickListener { onMassiveCertButtonClick() }
        }
    }

    private fun onCloseButtonClick() {
        // Finishes the whole host activity rather than only removing this fragment.
        requireActivity().finish()
    }

    private fun onMoreButtonClick() {
        val url = getString(R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no app can handle the link, startActivity throws and the tracking call below is not
        // reached.
        startActivity(intent)
        floodRiskActivityTracker.trackFemaModalLearnMoreLinkClick()
    }

    private fun onMassiveCertButtonClick() {
        val url = getString(R.string.ldp_flood_risk_fema_zone_info_dialog_footer_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}

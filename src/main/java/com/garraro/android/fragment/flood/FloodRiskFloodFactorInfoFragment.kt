/*
 * Shows a full-screen dialog about the flood factor. It has a close button that finishes the host
 * activity and one learn-more link that opens a string-resource URL and is then tracked with the
 * fsid given to Factory.newInstance. The fsid travels in the arguments bundle under FSID_KEY, a
 * key separate from the one the FEMA zone fragment uses.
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
import com.garraro.android.databinding.FloodRiskFloodFactorInfoDialogFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFloodFactorInfoFragment : Hilt_FloodRiskFloodFactorInfoFragment() {

    private lateinit var binding: FloodRiskFloodFactorInfoDialogFragmentBinding
    /**
     * Created lazily on the first learn-more click. A missing arguments bundle or a missing key
     * yields fsid 0.
     */
    private val floodRiskActivityTracker: FloodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController).apply {
            fsid = arguments?.getLong(FSID_KEY) ?: 0L
        }
    }

    object Factory {

        fun newInstance(fsid: Long) = FloodRiskFloodFactorInfoFragment().apply {
            val args = Bundle()
            args.putLong(FSID_KEY, fsid)
            arguments = args
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FloodRiskFloodFactorInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to the full screen each time the fragment starts; skipped
        // when there is no dialog.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.floodRiskFloodFactorInfoCloseButton.setOnClickListener { onCloseButtonClick() }
        binding.floodRiskFloodFactorInfoMoreButton.setOnClickListener { onMoreButtonClick() }
    }

    private fun onCloseButtonClick() {
        requireActivity().finish()
    }

    private fun onMoreButtonClick() {
        val uri = Uri.parse(getString(R.string.ldp_flood_risk_flood_factor_info_dialog_more_link_url))
        // The external view starts before the click is tracked, so an exception from startActivity
        // leaves the click untracked.
        startActivity(Intent(ACTION_VIEW, uri))
        floodRiskActivityTracker.trackFfModalLearnMoreLinkClick()
    }

    companion object {
        const val FSID_KEY = "com.garraro.android.fragment.FloodRiskFloodFactorInfoFragment.FSID_KEY"
    }
}

/*
 * Shows a full-screen info panel about the flood factor score, with a close button and a button
 * that opens a web link in an outside viewer. Factory puts the fsid into the fragment's arguments.
 * The lazily built tracker reads the fsid back when the link click is first tracked. onCreateView
 * must inflate the binding before onViewCreated attaches the click listeners.
 */
package com.garraro.android.feature.climateFactor.flood.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.R
import com.garraro.android.databinding.FloodRiskFloodFactorInfoDialogFragmentBinding
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFloodFactorInfoFragment : Hilt_FloodRiskFloodFactorInfoFragment() {

    object Factory {
        /**
         * Passes fsid through arguments rather than a constructor, so the value is restored when
         * the system recreates the fragment.
         */
        fun newInstance(fsid: Long) = FloodRiskFloodFactorInfoFragment().apply {
            val args = Bundle().apply {
                putLong(FSID_KEY, fsid)
            }
            arguments = args
        }
    }

    companion object {
        const val FSID_KEY = "com.garraro.android.fragment."+
                "FloodRiskFloodFactorInfoFragment.FSID_KEY"
    }

    private val floodRiskActivityTracker: FloodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController)
            .apply {
                // Uses 0 as the fsid when arguments are null.
                fsid = arguments?.getLong(FSID_KEY) ?: 0L
            }
    }

    private var binding: FloodRiskFloodFactorInfoDialogFragmentBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FloodRiskFloodFactorInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Must follow super.onStart so the dialog window exists. A null dialog skips the resize.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            floodRiskFloodFactorInfoCloseButton.setOnClickListener { onCloseButtonClick() }
            floodRiskFloodFactorInfoMoreButton.setOnClickListener { onMoreButtonClick() }
        }
    }

    private fun onCloseButtonClick() {
        // Closes the host activity, not just this fragment.
        requireActivity().finish()
    }

    private fun onMoreButtonClick() {
        val url = getString(R.string.ldp_flood_risk_flood_factor_info_dialog_more_link_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
        // Recorded only after startActivity returns, so a link with no app to handle it throws
        // before this event is logged.
        floodRiskActivityTracker.trackFfModalLearnMoreLinkClick()
    }
}

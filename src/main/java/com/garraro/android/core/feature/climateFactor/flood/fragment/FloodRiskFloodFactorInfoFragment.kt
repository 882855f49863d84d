/*
 * Shows a flood factor info screen tied to one fsid from the fragment arguments, and widens its
 * dialog window to full screen when a dialog hosts it. Factory.newInstance stores the fsid under
 * FSID_KEY, and the lazily built tracker reads it back. After inflation, onViewCreated wires two
 * taps: close finishes the host activity, and the more button opens a link and then records a
 * tracker event.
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
import com.garraro.android.core.databinding.FloodRiskFloodFactorInfoDialogFragmentBinding
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFloodFactorInfoFragment : Hilt_FloodRiskFloodFactorInfoFragment() {

    companion object {
        /**
         * This key is shared by newInstance, which writes it, and by the tracker setup, which
         * reads it.
         */
        const val FSID_KEY = "com.garraro.android.core.fragment.FloodRiskFloodFactorInfoFragment.FSID_KEY"
    }

    object Factory {
        /**
         * For example, newInstance(7) stores 7 under FSID_KEY, which becomes the tracker's fsid.
         */
        fun newInstance(fsid: Long) = FloodRiskFloodFactorInfoFragment().apply {
            arguments = Bundle().apply {
                putLong(FSID_KEY, fsid)
            }
        }
    }

    //region PROPERTIES
    private val floodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController).apply {
            // This runs on the first more-button tap. Null arguments fall back to 0 through the
            // elvis, and a missing key returns 0 from getLong.
            fsid = arguments?.getLong(FSID_KEY) ?: 0
        }
    }
    //endregion

    //region UI
    private var binding by nullOnDestroy<FloodRiskFloodFactorInfoDialogFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here first, so anything that reads it must run after
        // onCreateView.
        binding = FloodRiskFloodFactorInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        // The resize follows super.onStart. Without a dialog window the safe calls leave the size
        // unchanged.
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
            floodRiskFloodFactorInfoCloseButton.setOnClickListener { onCloseButtonClick() }
            floodRiskFloodFactorInfoMoreButton.setOnClickListener { onMoreButtonClick() }
        }
    }
    //endregion

    //region HANDLERS
    private fun onCloseButtonClick() {
        // This ends the entire host activity rather than popping only this fragment.
        requireActivity().finish()
    }

    private fun onMoreButtonClick() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.ldp_flood_risk_flood_factor_info_dialog_more_link_url))
            )
        )

        // The event is tracked only after startActivity returns without throwing.
        floodRiskActivityTracker.trackFfModalLearnMoreLinkClick()
    }
    //endregion
}

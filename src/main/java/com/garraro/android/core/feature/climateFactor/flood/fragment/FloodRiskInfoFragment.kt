/*
 * Shows the flood risk info layout as a dialog stretched to full screen; its close button finishes
 * the whole host activity instead of only dismissing the dialog.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.garraro.android.core.databinding.FloodRiskInfoDialogFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskInfoFragment : Hilt_FloodRiskInfoFragment() {

    private lateinit var binding: FloodRiskInfoDialogFragmentBinding

    /**
     * newInstance takes no arguments, so the fragment carries no argument bundle.
     */
    object Factory {
        fun newInstance() = FloodRiskInfoFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to container here; the fragment adds the returned root itself.
        binding = FloodRiskInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart; when there is no dialog, the safe calls skip the
        // resize.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.floodRiskInfoCloseButton.setOnClickListener { onCloseButtonClick() }
    }

    private fun onCloseButtonClick() {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        requireActivity().finish()
    }
}

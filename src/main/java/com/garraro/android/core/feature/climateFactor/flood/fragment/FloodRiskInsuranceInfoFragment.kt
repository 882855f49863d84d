/*
 * Shows the flood insurance info layout as a dialog stretched to full screen; its close button
 * finishes the host activity, which ends the screen rather than only the dialog.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garraro.android.core.databinding.FloodRiskInsuranceInfoDialogFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskInsuranceInfoFragment : Hilt_FloodRiskInsuranceInfoFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls afterward;
     * reading it before onCreateView throws.
     */
    private lateinit var binding: FloodRiskInsuranceInfoDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FloodRiskInsuranceInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window size can be set only once the dialog exists, so this waits for onStart; with
        // no dialog, the safe calls do nothing.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.floodRiskInsuranceInfoCloseButton.setOnClickListener { onCloseButtonClick() }
    }

    private fun onCloseButtonClick() {
        requireActivity().finish()
    }

    object Factory {
        fun newInstance(): FloodRiskInsuranceInfoFragment {
            return FloodRiskInsuranceInfoFragment()
        }
    }
}

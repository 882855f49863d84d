/*
 * Shows a full-screen dialog about the brokerage listing fee, with a close button and a button
 * that opens the full terms in a web view. Factory.newInstance packs the tracking params, property
 * id and optional claimed property id into the arguments bundle, and the lazy properties read them
 * back with the same keys. Each user step (showing, closing, opening the terms) is reported
 * through copTrackingController, but only when tracking params were supplied. The binding is set
 * in onCreateView and read by the later callbacks.
 */
package com.garraro.android.fragment.dialog.sellerConsult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.cop.CopRiftParams
import com.garraro.android.cop.CopTrackingController
import com.garraro.android.databinding.BrokerageDrawerListingFeeInfoDialogFragmentBinding
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopBrokerageListingFeeDialogFragment : Hilt_CopBrokerageListingFeeDialogFragment() {
    @Inject internal lateinit var webviewHelper: WebviewHelper

    /**
     * Falls back to -1 only when there are no arguments at all; a bundle built by Factory always
     * holds this key.
     */
    private val propertyId by lazy { arguments?.getLong(Factory.PROPERTY_ID_KEY) ?: -1L }

    // The claimed property id is only stored when present, so a missing key means null
    private val claimedPropertyId by lazy {
        arguments?.let {
            if (it.containsKey(Factory.CLAIMED_PROPERTY_ID_KEY)) it.getLong(Factory.CLAIMED_PROPERTY_ID_KEY) else null
        }
    }
    /**
     * Becomes null when the key is absent, which turns off every tracking call in this dialog.
     */
    private val copRiftParams by lazy { arguments?.getSerializable(Factory.COP_RIFT_PARAMS_KEY) as CopRiftParams? }

    private val copTrackingController by lazy { CopTrackingController(trackingController) }

    private var binding by nullOnDestroy<BrokerageDrawerListingFeeInfoDialogFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BrokerageDrawerListingFeeInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to fill the screen each time the dialog starts; does nothing if no
        // dialog is attached.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listingFeeInfoCloseButton.setOnClickListener { onCloseButtonClick() }
        binding.listingFeeInfoFullTermsButton.setOnClickListener { onFullTermsButtonClick() }
        copRiftParams?.let { copRiftParams ->
            copTrackingController.trackBrokerageDetailDrawerDetailDialogImpression(copRiftParams, propertyId, claimedPropertyId)
        }
    }

    private fun onCloseButtonClick() {
        // Dismisses first, then logs the dismiss event with the same ids the impression used.
        dismiss()
        copRiftParams?.let { copRiftParams ->
            copTrackingController.trackBrokerageDetailDrawerDetailDialogDismiss(copRiftParams, propertyId, claimedPropertyId)
        }
    }

    private fun onFullTermsButtonClick() {
        webviewHelper.openRedfinUrl(requireContext(), "disclaimer")
        copRiftParams?.let { copRiftParams ->
            copTrackingController.trackBrokerageDetailDrawerDetailDialogFullTermsClick(copRiftParams, propertyId, claimedPropertyId)
        }
    }

    object Factory {
        const val PROPERTY_ID_KEY = "property_id_args_key"
        const val CLAIMED_PROPERTY_ID_KEY = "claimed_property_id_args_key"
        const val COP_RIFT_PARAMS_KEY = "cop_rift_params_args_key"

        fun newInstance(copRiftParams: CopRiftParams, propertyId: Long, claimedPropertyId: Long?) = CopBrokerageListingFeeDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(COP_RIFT_PARAMS_KEY, copRiftParams)
                putLong(PROPERTY_ID_KEY, propertyId)
                // Left out when null, which is why claimedPropertyId checks containsKey:
                // newInstance(params, 42, null) yields propertyId 42 and claimedPropertyId null
                // rather than 0.
                claimedPropertyId?.let { claimedPropertyId ->
                    putLong(CLAIMED_PROPERTY_ID_KEY, claimedPropertyId)
                }
            }
        }
    }
}

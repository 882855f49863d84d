/*
 * Shows a full-screen dialog about the listing fee, with a close button and a button that opens
 * the full disclaimer terms. Factory.newInstance puts the inputs into the argument bundle, and
 * each property reads its value lazily on first use. Impression, dismiss and full-terms events are
 * logged only when CopRiftParams are present. Without them the dialog still works but logs
 * nothing. A feature flag chooses between the current and the legacy disclaimer text.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.core.R
import com.garraro.android.core.cop.CopRiftParams
import com.garraro.android.core.cop.CopTrackingController
import com.garraro.android.core.databinding.BrokerageDrawerListingFeeInfoDialogFragmentBinding
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A modal with info about the listing fee.
 */
@AndroidEntryPoint
class CopBrokerageListingFeeDialogFragment : Hilt_CopBrokerageListingFeeDialogFragment() {

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    internal lateinit var webviewHelper: WebviewHelper

    /**
     * Falls back to -1 when there is no argument bundle. If a bundle exists but lacks the key,
     * Bundle.getLong returns 0 instead.
     */
    private val propertyId: Long by lazy {
        arguments?.getLong(Factory.PROPERTY_ID_KEY) ?: -1
    }

    /**
     * The containsKey check keeps a missing id as null instead of the 0 that getLong returns.
     * Because Factory leaves the key out for a null id, null round-trips through the bundle.
     */
    private val claimedPropertyId: Long? by lazy {
        arguments?.takeIf { it.containsKey(Factory.CLAIMED_PROPERTY_ID_KEY) }
            ?.getLong(Factory.CLAIMED_PROPERTY_ID_KEY)
    }

    /**
     * The cast to a nullable type yields null when there are no arguments or no stored params, and
     * every tracking call below then skips.
     */
    private val copRiftParams: CopRiftParams? by lazy {
        arguments?.getSerializable(Factory.COP_RIFT_PARAMS_KEY) as CopRiftParams?
    }

    /**
     * Created once on first use by wrapping trackingController, and shared by the three tracking
     * calls.
     */
    private val copTrackingController: CopTrackingController by lazy {
        CopTrackingController(trackingController)
    }

    private var binding by nullOnDestroy<BrokerageDrawerListingFeeInfoDialogFragmentBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BrokerageDrawerListingFeeInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to fill the screen in both directions. The window is reached
        // through the dialog, which exists by onStart.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update disclaimer messaging
        binding.copBrokerageDrawerDisclaimerMessage.text =
            if (bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026)) {
                getString(R.string.cop_brokerage_drawer_disclaimer_message)
            } else {
                getString(R.string.cop_brokerage_drawer_disclaimer_message_legacy)
            }

        binding.listingFeeInfoCloseButton.setOnClickListener {
            onCloseButtonClick()
        }

        binding.listingFeeInfoFullTermsButton.setOnClickListener {
            onFullTermsButtonClick()
        }

        // Runs every time the view is created, so a recreated view logs another impression.
        copRiftParams?.let {
            copTrackingController.apply {
                trackBrokerageDetailDrawerDetailDialogImpression(
                    copRiftParams = it,
                    propertyId = propertyId,
                    claimedPropertyId = claimedPropertyId
                )
            }
        }
    }

    /**
     * The dismiss event is logged after dismiss() returns. It uses only the lazily read ids, not
     * the binding.
     */
    private fun onCloseButtonClick() {
        dismiss()

        copRiftParams?.let {
            copTrackingController.trackBrokerageDetailDrawerDetailDialogDismiss(
                copRiftParams = it,
                propertyId = propertyId,
                claimedPropertyId = claimedPropertyId
            )
        }
    }

    private fun onFullTermsButtonClick() {
        // Opens the disclaimer page, and the dialog stays open, so returning from the page brings
        // the user back here.
        webviewHelper.openRedfinUrl(requireContext(), "disclaimer")

        copRiftParams?.let {
            copTrackingController.trackBrokerageDetailDrawerDetailDialogFullTermsClick(
                copRiftParams = it,
                propertyId = propertyId,
                claimedPropertyId = claimedPropertyId
            )
        }
    }

    /**
     * Builds a new instance of [CopBrokerageListingFeeDialogFragment].
     */
    object Factory {
        /**
         * These keys are shared by newInstance and the lazy readers above, so a value stored under
         * one key must be read under the same key.
         */
        const val COP_RIFT_PARAMS_KEY = "cop_rift_params_args_key"
        const val PROPERTY_ID_KEY = "property_id_args_key"
        const val CLAIMED_PROPERTY_ID_KEY = "claimed_property_id_args_key"

        /**
         * Always stores the params and propertyId. claimedPropertyId is stored only when it is
         * non-null.
         */
        fun newInstance(
            copRiftParams: CopRiftParams,
            propertyId: Long,
            claimedPropertyId: Long?
        ): CopBrokerageListingFeeDialogFragment {
            val args = Bundle().apply {
                putSerializable(COP_RIFT_PARAMS_KEY, copRiftParams)
                putLong(PROPERTY_ID_KEY, propertyId)

                // Skip adding claimedPropertyId if it's null.
                if (claimedPropertyId != null) {
                    putLong(CLAIMED_PROPERTY_ID_KEY, claimedPropertyId)
                }
            }
            return CopBrokerageListingFeeDialogFragment().apply {
                arguments = args
            }
        }
    }
}

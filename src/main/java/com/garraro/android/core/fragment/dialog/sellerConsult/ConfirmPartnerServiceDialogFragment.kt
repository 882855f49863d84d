/*
 * Shows a dialog that asks the seller to confirm or decline a partner service, reports the answer
 * to a view model scoped to the activity, and then closes. The listing fee text depends on a
 * feature flag. When the flag is on, a fixed message is shown. When it is off, the fee string from
 * the navigation arguments is formatted into the legacy message. The fee reaches this dialog
 * either through navigation or through IntentBuilder, and both use the same argument bundle.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SellerConsultMultiStepConsultPartnerAgentBinding
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.ConfirmPartnerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmPartnerServiceDialogFragment : Hilt_ConfirmPartnerServiceDialogFragment() {

    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Scoped to the activity, so the answer outlives this dialog and is visible to anything else
     * in the activity that shares this view model.
     */
    private val confirmPartnerViewModel: ConfirmPartnerViewModel by activityViewModels()
    private val args: ConfirmPartnerServiceDialogFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so read it only between view creation and view destruction.
     */
    var binding by nullOnDestroy<SellerConsultMultiStepConsultPartnerAgentBinding>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        // Tablets keep the current theme, and phones use an edge-to-edge style; neither shows a
        // title.
        if (displayUtil.isTablet()) {
            setStyle(STYLE_NO_TITLE, theme)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.RedfinOptOutEdgeToEdge)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SellerConsultMultiStepConsultPartnerAgentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update listing fee messaging
        binding.msscConsultPartnerListingFee.text = if (bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026)) {
            getString(R.string.sc_partner_agents_cannot_guarantee_listing_fee)
        } else {
            // Only this legacy branch reads args.listingFee, which it passes as the format
            // argument of the string resource.
            getString(R.string.sc_partner_agents_cannot_guarantee_listing_fee_legacy, args.listingFee)
        }

        // Cancel reports false and confirm reports true, and each reports before dismissing, so
        // the view model has the choice by the time the dialog goes away.
        binding.msscConsultPartnerAgentCancel.setOnClickListener {
            confirmPartnerViewModel.onConfirmPartnerServiceSelected(false)
            dismiss()
        }

        binding.msscConsultPartnerAgentButton.setOnClickListener {
            confirmPartnerViewModel.onConfirmPartnerServiceSelected(true)
            dismiss()
        }

    }

    /**
     * Builds a new instance of [ConfirmPartnerServiceDialogFragment].
     */
    object IntentBuilder {
        @JvmStatic
        fun newInstance(listingFee: String): ConfirmPartnerServiceDialogFragment {
            return ConfirmPartnerServiceDialogFragment().apply {
                arguments = ConfirmPartnerServiceDialogFragmentArgs.Builder(
                    listingFee
                ).build().toBundle()
            }
        }
    }
}

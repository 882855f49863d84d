/*
 * Shows the comparison between the non-Concierge and Concierge listing flows, with the listing fee
 * filled into three of its texts. The fee choice travels as a boolean in the fragment arguments,
 * set by Factory.newInstance. It is resolved lazily to a string resource. After the view is
 * inflated, updateListingFeeStrings formats each target text view's template with that fee.
 */
package com.garraro.android.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ConciergeComparisonBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment to compare & display difference between Non-Concierge and Concierge listing flow.
 */
@AndroidEntryPoint
class ConciergeComparisonFragment : Hilt_ConciergeComparisonFragment() {

    companion object {
        const val TAG = "ConciergeComparisonFragment"
        const val HAS_ONE_PERCENT_AVAILABLE_KEY = "$TAG.HAS_ONE_PERCENT_AVAILABLE_KEY"
    }

    object Factory {
        @JvmStatic
        fun newInstance(onePercentListingFeeAvailable: Boolean): ConciergeComparisonFragment {
            return ConciergeComparisonFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(HAS_ONE_PERCENT_AVAILABLE_KEY, onePercentListingFeeAvailable)
                arguments = bundle
            }
        }
    }

    /**
     * Resolved on first access, which happens after the view exists. With no arguments or no
     * stored flag it falls back to the default fee. For example, newInstance(true) selects
     * sc_one_percent_listing_fee.
     */
    private val listingFee: String by lazy {
        getString(
            if (arguments?.getBoolean(HAS_ONE_PERCENT_AVAILABLE_KEY, false) == true) {
                R.string.sc_one_percent_listing_fee
            } else {
                R.string.sc_default_listing_fee
            }
        )
    }

    private var binding: ConciergeComparisonBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ConciergeComparisonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already inflated when the texts are rewritten.
        updateListingFeeStrings()
    }

    private fun updateListingFeeStrings() {
        // Each text view's format string takes the listing fee as its argument
        for ((view, stringRes) in listOf(
            binding.conciergeCompNonConciergeTitle to R.string.concierge_comp_non_concierge_title,
            binding.conciergeCompConciergeIntro to R.string.concierge_comp_concierge_intro,
            binding.conciergeCompNonConciergeListingFeeDisclaimer to
                R.string.concierge_comp_non_concierge_listing_fee_disclaimer
        )) {
            // The template is loaded, not the view's current text, so each call writes the fee
            // into a fresh string rather than formatting an already formatted text.
            view.text = String.format(getString(stringRes), listingFee)
        }
    }
}

/*
 * Shows three comparison texts, each built from a string template that takes the listing fee as
 * its format argument. The Factory stores a flag in the arguments bundle that picks one of two fee
 * strings. The lazy listingFee reads that flag once. After the activity is created,
 * updateListingFeeStrings formats each template with the fee and puts the result in its bound text
 * view.
 */
package com.garraro.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.R
import com.garraro.android.databinding.ConciergeComparisonBinding
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a comparison of the concierge and non concierge experience.
 */
@AndroidEntryPoint
class ConciergeComparisonFragment : Hilt_ConciergeComparisonFragment() {

    companion object {
        const val TAG = "ConciergeComparisonFragment"

        /**
         * Prefixed with TAG, so the key becomes
         * "ConciergeComparisonFragment.HAS_ONE_PERCENT_AVAILABLE_KEY".
         */
        const val HAS_ONE_PERCENT_AVAILABLE_KEY = "$TAG.HAS_ONE_PERCENT_AVAILABLE_KEY"
    }

    object Factory {
        @JvmStatic
        fun newInstance(onePercentListingFeeAvailable: Boolean): ConciergeComparisonFragment =
            ConciergeComparisonFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(HAS_ONE_PERCENT_AVAILABLE_KEY, onePercentListingFeeAvailable)
                }
            }
    }

    /**
     * Resolved on first access and then cached; a missing arguments bundle or a missing key yields
     * false, which selects the default fee string.
     */
    private val listingFee: String by lazy {
        getString(if (arguments?.getBoolean(HAS_ONE_PERCENT_AVAILABLE_KEY, false) == true) R.string.sc_one_percent_listing_fee else R.string.sc_default_listing_fee)
    }

    private var binding: ConciergeComparisonBinding by nullOnDestroy()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return ConciergeComparisonBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already set when the texts are formatted.
        updateListingFeeStrings()
    }

    private fun updateListingFeeStrings() {
        // Each pair maps a text view to its template resource, and format substitutes listingFee
        // into that template.
        listOf(
            binding.conciergeCompNonConciergeTitle to R.string.concierge_comp_non_concierge_title,
            binding.conciergeCompConciergeIntro to R.string.concierge_comp_concierge_intro,
            binding.conciergeCompNonConciergeListingFeeDisclaimer to R.string.concierge_comp_non_concierge_listing_fee_disclaimer,
        ).forEach { (textView, id) ->
            textView.text = getString(id).format(listingFee)
        }
    }
}

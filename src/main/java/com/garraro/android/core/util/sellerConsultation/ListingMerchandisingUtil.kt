/*
 * Chooses the string resource for listing merchandising copy from country, incentive eligibility,
 * layout and the seller ingress flag. The ingress flag takes precedence over every other input.
 * Otherwise US listings pick incentive or "sell for more" wording, and all other countries get
 * full-service agents wording. Each branch then splits on multi-line versus single-line.
 */
package com.garraro.android.core.util.sellerConsultation

import com.garraro.android.core.R
import com.garraro.android.core.model.CountryCode

class ListingMerchandisingUtil {
    companion object {
        fun getMerchandisingStringRes(
            countryCode: CountryCode,
            isSellToBuyCustomerIncentiveEligible: Boolean,
            isMultiLine: Boolean,
            isSellerIngressFlowEnabled: Boolean
        ) = if (isSellerIngressFlowEnabled) {
            R.string.listing_merchandising_sale_selling_title
        } else if (countryCode == CountryCode.UNITED_STATES) {
            if (isMultiLine) {
                if (isSellToBuyCustomerIncentiveEligible) {
                    R.string.listing_merchandising_sell_to_buy_customer_incentive_multi_line
                } else {
                    R.string.listing_merchandising_sell_for_more_multiline
                }
            } else {
                if (isSellToBuyCustomerIncentiveEligible) {
                    R.string.listing_merchandising_sell_to_buy_customer_incentive_single_line
                } else {
                    R.string.listing_merchandising_sell_for_more_single_line
                }
            }
        } else {
            // Outside the US, incentive eligibility is ignored and only the layout picks the
            // resource.
            if (isMultiLine) {
                R.string.listing_merchandising_full_service_agents_multiline
            } else {
                R.string.listing_merchandising_full_service_agents_single_line
            }
        }
    }
}

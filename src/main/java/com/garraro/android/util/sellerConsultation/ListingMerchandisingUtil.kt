/*
 * Chooses the string resource for the listing merchandising text from four inputs. The seller
 * ingress flag overrides everything else. Otherwise the country decides between two groups of
 * strings: the United States chooses by both line layout and incentive eligibility, while every
 * other country chooses by line layout alone.
 */
package com.garraro.android.util.sellerConsultation

import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.model.CountryCode

class ListingMerchandisingUtil {

    companion object {

        @StringRes
        fun getMerchandisingStringRes(
            countryCode: CountryCode,
            isSellToBuyCustomerIncentiveEligible: Boolean,
            isMultiLine: Boolean,
            isSellerIngressFlowEnabled: Boolean
        ): Int {
            // When this flag is true, the other three arguments do not matter; one shared title is
            // returned.
            if (isSellerIngressFlowEnabled) {
                return R.string.listing_merchandising_sale_selling_title
            }

            // Example: for a non-US country, with incentive eligibility true and isMultiLine
            // false, the method returns full_service_agents_single_line, because the incentive
            // flag is read only inside the US branch.
            return if (countryCode == CountryCode.UNITED_STATES) {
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
                if (isMultiLine) {
                    R.string.listing_merchandising_full_service_agents_multiline
                } else {
                    R.string.listing_merchandising_full_service_agents_single_line
                }
            }
        }
    }
}

/*
 * Holds the same constants and ids as TimeFrameToBuy, except that a 3-to-6-month range replaces
 * the 4-to-5-month one.
 */
package com.garraro.feature.mortgageflow.data.model

import com.garraro.core.model.StringIdentifiable

public enum class TimeFrameToBuyLegacy(
    override val id: String
) : StringIdentifiable {
    SIGNED_A_PURCHASE_AGREEMENT("SignedAPurchaseAgreement"),
    BUYING_IN_30_DAYS("BuyingIn30Days"),
    BUYING_IN_2_TO_3_MONTHS("BuyingIn2To3Months"),
    /**
     * No TimeFrameToBuy constant carries this id.
     */
    BUYING_IN_3_TO_6_MONTHS("BuyingIn3To6Months"),
    BUYING_IN_6_OR_MORE_MONTHS("BuyingIn6OrMoreMonths"),
    RESEARCHING_OPTIONS("ResearchingOptions"),
}

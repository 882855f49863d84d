/*
 * Lists buying time frames, each carrying its string id through StringIdentifiable.
 */
package com.garraro.feature.mortgageflow.data.model

import com.garraro.core.model.StringIdentifiable

public enum class TimeFrameToBuy(
    override val id: String
) : StringIdentifiable {
    SIGNED_A_PURCHASE_AGREEMENT("SignedAPurchaseAgreement"),
    BUYING_IN_30_DAYS("BuyingIn30Days"),
    BUYING_IN_2_TO_3_MONTHS("BuyingIn2To3Months"),
    /**
     * Here the ranges are 2–3 and 4–5 months, whereas TimeFrameToBuyLegacy uses 3–6.
     */
    BUYING_IN_4_TO_5_MONTHS("BuyingIn4To5Months"),
    BUYING_IN_6_OR_MORE_MONTHS("BuyingIn6OrMoreMonths"),
    RESEARCHING_OPTIONS("ResearchingOptions"),
    /**
     * The semicolon ends the constant list, and no members follow it.
     */
    ;
}

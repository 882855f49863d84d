/*
 * Defines three fixed answers about buying plans, each pairing the integer id required by
 * IntegerIdentifiable with a display string resource and a riftTracker string.
 */
package com.garraro.android.core.model.sellerConsultFlows

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class BuyingPlans(
    override val id: Int,
    @StringRes val displayNameApp: Int,
    val riftTracker: String
): IntegerIdentifiable {
    /**
     * Ids run 0 to 2 in declaration order, so here each id equals its ordinal, unlike the other
     * integer-id enums in this package.
     */
    BUYING(
        id = 0,
        displayNameApp = R.string.hva_also_buy_option1,
        riftTracker = "buying_plans_yes"
    ),
    NOT_BUYING(
        id = 1,
        displayNameApp = R.string.hva_also_buy_option2,
        riftTracker = "buying_plans_no"
    ),
    UNDECIDED(
        id = 2,
        displayNameApp = R.string.hva_also_buy_option3,
        riftTracker = "not_decided"
    )
}

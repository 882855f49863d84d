/*
 * Enumerates answers on whether the seller also plans to buy, each with a numeric id, a display
 * string resource and a tracker string; ids 0 to 2 match ordinals.
 */
package com.garraro.android.model.sellerConsultFlows

import com.garraro.android.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class BuyingPlans(private val id: Int, val displayNameApp: Int, val riftTracker: String) :
    IntegerIdentifiable {
    BUYING(0, R.string.hva_also_buy_option1, "buying_plans_yes"),
    NOT_BUYING(1, R.string.hva_also_buy_option2, "buying_plans_no"),
    UNDECIDED(2, R.string.hva_also_buy_option3, "not_decided");

    override fun getId(): Int? {
        return id
    }
}

/*
 * Enumerates reasons for selling with numeric ids, display resources and tracker targets; only
 * OTHER sets hasExtraField, marking the choice that pairs with free text.
 */
package com.garraro.android.model.sellerConsultFlows

import com.garraro.android.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class SCFSellingReasons(private val id: Int, val displayName: Int,
                             val riftTarget: String, val hasExtraField: Boolean = false) :
    IntegerIdentifiable {
    /**
     * Ids are distinct powers of two, so several reasons can be OR-ed into one mask without
     * overlap; UPGRADING with RELOCATING gives 1 | 4 = 5.
     */
    UPGRADING(1, R.string.hva_why_sell_option1, "upgrading_my_home"),
    SELLING_SECONDARY_HOME(2, R.string.hva_why_sell_option2, "selling_secondary_home"),
    RELOCATING(4, R.string.hva_why_sell_option3, "relocating"),
    DOWNSIZING(8, R.string.hva_why_sell_option4, "downsizing_my_home"),
    RETIRING(16, R.string.hva_why_sell_option5, "retiring"),
    OTHER(32, R.string.hva_why_sell_option6, "other", hasExtraField = true);

    override fun getId(): Int? {
        return id
    }
}

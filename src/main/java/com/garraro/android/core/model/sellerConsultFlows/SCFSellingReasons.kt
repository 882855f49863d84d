/*
 * Lists six reasons for selling, each with an integer id, a display string resource, a riftTarget
 * string and a flag for whether the answer carries extra input.
 */
package com.garraro.android.core.model.sellerConsultFlows

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class SCFSellingReasons (
    override val id: Int,
    @StringRes val displayName: Int,
    val riftTarget: String,
    val hasExtraField: Boolean = false
): IntegerIdentifiable {
    /**
     * Ids are distinct powers of two, 1 through 32, so OR-ing any subset gives a unique value; for
     * example, UPGRADING and RELOCATING give 1 or 4, which is 5.
     */
    UPGRADING(
        id = 1,
        displayName = R.string.hva_why_sell_option1,
        riftTarget = "upgrading_my_home"
    ),
    SELLING_SECONDARY_HOME(
        id = 2,
        displayName = R.string.hva_why_sell_option2,
        riftTarget = "selling_secondary_home"
    ),
    RELOCATING(
        id = 4,
        displayName = R.string.hva_why_sell_option3,
        riftTarget = "relocating"
    ),
    DOWNSIZING(
        id = 8,
        displayName = R.string.hva_why_sell_option4,
        riftTarget = "downsizing_my_home"
    ),
    RETIRING(
        id = 16,
        displayName = R.string.hva_why_sell_option5,
        riftTarget = "retiring"
    ),
    OTHER(
        id = 32,
        displayName = R.string.hva_why_sell_option6,
        riftTarget = "other",
        hasExtraField = true
    )
}

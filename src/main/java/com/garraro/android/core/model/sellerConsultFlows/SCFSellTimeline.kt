/*
 * Lists seven selling-timeline answers, each with an integer id for IntegerIdentifiable, a display
 * string resource and a riftTarget string.
 */
package com.garraro.android.core.model.sellerConsultFlows

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class SCFSellTimeline (
    override val id: Int,
    @StringRes val displayName: Int,
    val riftTarget: String
): IntegerIdentifiable {

    /**
     * Ids start at 7 and rise by one per entry, so an id is its ordinal plus 7: THIS_MONTH has
     * ordinal 1 and id 8. Looking up by id must therefore match on id, not index into values().
     */
    AS_SOON_AS_POSSIBLE(
        id = 7,
        displayName = R.string.syh_how_soon_option1,
        riftTarget = "asap"
    ),
    THIS_MONTH(
        id = 8,
        displayName = R.string.syh_how_soon_option2,
        riftTarget = "this_month"
    ),
    IN_ONE_TO_TWO_MONTHS(
        id = 9,
        displayName = R.string.syh_how_soon_option3,
        riftTarget = "in_1_to_2_months"
    ),
    IN_THREE_TO_SIX_MONTHS(
        id = 10,
        displayName = R.string.syh_how_soon_option4,
        riftTarget = "in_3_to_6_months"
    ),
    IN_SEVEN_PLUS_MONTHS(
        id = 11,
        displayName = R.string.syh_how_soon_option5,
        riftTarget = "in_7_months"
    ),
    /**
     * This entry and the last one give no time span, unlike the five entries before them.
     */
    NOT_SURE_ABOUT_SELLING(
        id = 12,
        displayName = R.string.syh_how_soon_option6,
        riftTarget = "i_am_not_sure_i_want_to_sell"
    ),
    WANT_TO_KNOW_HOMES_WORTH(
        id = 13,
        displayName = R.string.syh_how_soon_option7,
        riftTarget = "i_just_want_to_know_what_my_home_is_worth"
    )
}

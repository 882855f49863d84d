/*
 * Enumerates how soon the seller means to sell, each option carrying a numeric id, a string
 * resource shown to the user and a tracker target string.
 */
package com.garraro.android.model.sellerConsultFlows

import com.garraro.android.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class SCFSellTimeline(private val id: Int, val displayName: Int,
                                            val riftTarget: String) :
    IntegerIdentifiable {
    /**
     * Ids start at 7 and rise by one to 13, so an id never equals its ordinal; THIS_MONTH, for
     * example, has ordinal 1 but id 8.
     */
    AS_SOON_AS_POSSIBLE(7, R.string.syh_how_soon_option1, "asap"),
    THIS_MONTH(8, R.string.syh_how_soon_option2, "this_month"),
    IN_ONE_TO_TWO_MONTHS(9, R.string.syh_how_soon_option3, "in_1_to_2_months"),
    IN_THREE_TO_SIX_MONTHS(10, R.string.syh_how_soon_option4, "in_3_to_6_months"),
    IN_SEVEN_PLUS_MONTHS(11, R.string.syh_how_soon_option5, "in_7_months"),
    NOT_SURE_ABOUT_SELLING(12, R.string.syh_how_soon_option6, "i_am_not_sure_i_want_to_sell"),
    WANT_TO_KNOW_HOMES_WORTH(13, R.string.syh_how_soon_option7, "i_just_want_to_know_what_my_home_is_worth");

    override fun getId(): Int? {
        return id
    }
}

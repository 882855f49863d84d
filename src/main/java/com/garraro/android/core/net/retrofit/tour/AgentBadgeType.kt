/*
 * Maps the badge codes that Gson reads from JSON onto badge kinds, each paired with a drawable and
 * a string resource used to draw and title that badge.
 */
package com.garraro.android.core.net.retrofit.tour

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.R

/**
 * Keep stops shrinking from removing or renaming these constants, which Gson finds by reflection
 * through their SerializedName values.
 */
@Keep
enum class AgentBadgeType(@DrawableRes val drawableID: Int, @StringRes val titleID: Int) {

    /**
     * Gson matches the JSON value against this string, so "1" becomes PRESIDENTS_CLUB; a code with
     * no matching constant comes back as null.
     */
    @SerializedName("1")
    PRESIDENTS_CLUB(R.drawable.badge_presidents_club, R.string.agent_badge_name_president_club),

    @SerializedName("2")
    HOMES_CLOSED(R.drawable.badge_homes_closed,
        R.string.agent_badge_name_homes_closed),

    @SerializedName("3")
    YEARS_AT_REDFIN(R.drawable.badge_experience,
        R.string.agent_badge_name_years_with_redfin),

    @SerializedName("4")
    FIRST_TIME_HOMEBUYERS_HELPED(R.drawable.badge_first_time_buyer,
        R.string.agent_badge_name_first_time_buyers),

    @SerializedName("5")
    SINGLE_FAMILY_CLOSED(R.drawable.badge_single_family,
        R.string.agent_badge_name_single_family),

    @SerializedName("6")
    CONDOS_CLOSED(R.drawable.badge_condos, R.string.agent_badge_name_condos),

    @SerializedName("7")
    TOWNHOMES_CLOSED(R.drawable.badge_townhomes, R.string.agent_badge_name_townhomes),

    @SerializedName("8")
    MULTI_FAMILY_CLOSED(R.drawable.badge_multi_family_homes,
        R.string.agent_badge_name_multifamily)
}

/*
 * Lists eight lifestyle score kinds. Each ties an icon drawable, a display name and a flyout
 * string resource to two plain string keys. Callers read these fixed values per constant, and the
 * enum holds no logic or mutable state.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R

/**
 * In every constant, riftTarget is lifestyle_ plus the lowercase constant name, and riftScoreKey
 * is the lowercase name plus _score. For example, WALK gives lifestyle_walk and walk_score. The
 * drawable names do not follow the constant names in all cases.
 */
enum class LifestyleType(
    @DrawableRes val icon: Int,
    @StringRes val displayName: Int,
    @StringRes val flyoutDescription: Int,
    val riftTarget: String,
    val riftScoreKey: String
) {
    /**
     * Declaration order sets each constant's ordinal and the order of entries, so reordering
     * constants changes both.
     */
    WALK(
        R.drawable.ic_lifestyle_walk,
        R.string.lifestyle_score_name_walk,
        R.string.lifestyle_flyout_walk,
        riftTarget = "lifestyle_walk",
        riftScoreKey = "walk_score"
    ),
    BIKE(
        R.drawable.ic_lifestyle_bike,
        R.string.lifestyle_score_name_bike,
        R.string.lifestyle_flyout_bike,
        riftTarget = "lifestyle_bike",
        riftScoreKey = "bike_score"
    ),
    TRANSIT(
        R.drawable.ic_lifestyle_transit,
        R.string.lifestyle_score_name_transit,
        R.string.lifestyle_flyout_transit,
        riftTarget = "lifestyle_transit",
        riftScoreKey = "transit_score"
    ),
    QUIET(
        R.drawable.ic_lifestyle_quiet,
        R.string.lifestyle_score_name_quiet,
        R.string.lifestyle_flyout_quiet,
        riftTarget = "lifestyle_quiet",
        riftScoreKey = "quiet_score"
    ),
    WELLNESS(
        R.drawable.ic_lifestyle_wellness,
        R.string.lifestyle_score_name_wellness,
        R.string.lifestyle_flyout_wellness,
        riftTarget = "lifestyle_wellness",
        riftScoreKey = "wellness_score"
    ),
    /**
     * Its icon is ic_lifestyle_tree, not a greenery-named drawable.
     */
    GREENERY(
        R.drawable.ic_lifestyle_tree,
        R.string.lifestyle_score_name_greenery,
        R.string.lifestyle_flyout_greenery,
        riftTarget = "lifestyle_greenery",
        riftScoreKey = "greenery_score"
    ),
    /**
     * Its icon is ic_lifestyle_history, while its keys use historic.
     */
    HISTORIC(
        R.drawable.ic_lifestyle_history,
        R.string.lifestyle_score_name_historic,
        R.string.lifestyle_flyout_historic,
        riftTarget = "lifestyle_historic",
        riftScoreKey = "historic_score"
    ),
    VIBRANCY(
        R.drawable.ic_lifestyle_vibrant,
        R.string.lifestyle_score_name_vibrancy,
        R.string.lifestyle_flyout_vibrancy,
        riftTarget = "lifestyle_vibrancy",
        riftScoreKey = "vibrancy_score"
    )
}

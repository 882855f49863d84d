/*
 * Lists the fixed set of actions on the seller dashboard, each tied to a title string, a
 * description string and an icon drawable.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R

/**
 * The fields hold resource ids, not text or images, so callers must resolve them through
 * resources.
 */
enum class SellerDashboardAction(
    @StringRes val titleID: Int,
    @StringRes val descriptionID: Int,
    @DrawableRes val iconID: Int
) {

    /**
     * Declaration order is each constant's ordinal, which matters anywhere ordinals are used.
     */
    TOUR_HISTORY(
        titleID = R.string.tour_history_title,
        descriptionID = R.string.tour_history_desc,
        iconID = R.drawable.ic_tours
    ),

    ACTIVITY_FEED(
        titleID = R.string.activity_feed_title,
        descriptionID = R.string.activity_feed_desc,
        iconID = R.drawable.ic_activity
    ),

    SIMILAR_TO_YOUR_HOME(
        titleID = R.string.similar_to_your_home_title,
        descriptionID = R.string.similar_to_your_home_desc,
        iconID = R.drawable.ic_similar_home
    )
}

/*
 * Labels for dashboard stats; Gson maps each annotated label string to its constant.
 */
package com.garraro.android.domain.model.sellerDashboard

import com.google.gson.annotations.SerializedName

enum class StatType {
    @SerializedName("Favorites")
    FAVORITE,
    @SerializedName("Total Views")
    TOTAL_VIEWS,
    @SerializedName("Tours")
    TOURS,
    @SerializedName("Insights")
    INSIGHTS
}

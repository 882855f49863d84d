/*
 * One dashboard alert with an optional label holding a count.
 */
package com.garraro.android.domain.model.sellerDashboard

import com.google.gson.annotations.SerializedName

class Alert(
    @SerializedName("label")
    private val newViews: String? = null,
    @SerializedName("type")
    val alertType: AlertType
) {
    val newViewsCount: Int
        get() = if (newViews != null) {
            val regex = Regex("[^0-9]")
            val result = regex.replace(newViews, "")
            result.toIntOrNull() ?: 0
        } else {
            0
        }
}

/*
 * Gson maps the JSON alert type "6" to NEW_VIEWS.
 */
package com.garraro.android.domain.model.sellerDashboard

import com.google.gson.annotations.SerializedName

enum class AlertType {
    @SerializedName("6")
    NEW_VIEWS
}

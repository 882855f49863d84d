/*
 * Reports the views count from the first NEW_VIEWS alert in the payload, or 0 when no such alert
 * exists.
 */
package com.garraro.android.domain.model.sellerDashboard

import com.google.gson.annotations.SerializedName

class ComebackPayload(
    @SerializedName("alerts")
    private val alerts: List<Alert> = listOf()
) {
    val newViewsCount: Int
        get() {
            val alert = alerts.firstOrNull { alert -> alert.alertType == AlertType.NEW_VIEWS }
            return alert?.newViewsCount ?: 0
        }
}

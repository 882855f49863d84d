/*
 * A homes-for-sale recommendation row whose subscription and frequency can be edited in place and
 * are reported to a click handler.
 */
package com.garraro.android.core.model.notifications.rowentity

import com.garraro.android.core.R
import com.garraro.android.core.model.AlertsFrequencyType

class RecommendationSettingsRowEntity @JvmOverloads constructor(
    var isSubscribed: Boolean,
    val name: String,
    var frequency: AlertsFrequencyType,
    val clickHandler: (RecommendationSettingsRowEntity) -> Unit = { _ -> },
) : NotificationSettingRowEntity {
    // Passes this row itself, so the handler can read or change its mutable fields; the default
    // handler does nothing.
    fun onClick() = clickHandler(this)

    override fun getEntityType() = NotificationSettingRowEntity.EntityType.RECOMMENDATIONS

    companion object {
        val title = R.string.homes_for_sale
    }
}

/*
 * A rental recommendation row with a title and a mutable alert frequency; onClick hands the row
 * itself to the supplied handler, which may change that frequency.
 */
package com.garraro.android.core.model.notifications.rowentity

import com.garraro.android.core.model.AlertsFrequencyType

class RentalRecommendationSettingsRowEntity(
    val title: String,
    var frequency: AlertsFrequencyType,
    private val clickHandler: (RentalRecommendationSettingsRowEntity) -> Unit,
) : NotificationSettingRowEntity {

    companion object {
        private const val NO_DESCRIPTION_STRING = "No additional options specified"
    }

    override fun getEntityType() = NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS

    fun onClick() {
        clickHandler(this)
    }

}

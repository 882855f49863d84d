/*
 * One saved rental search in the notification settings, keyed by savedSearchId, with a mutable
 * alert frequency; onClick passes the row to its handler so it can find and update that search.
 */
package com.garraro.android.core.model.notifications.rowentity

import com.garraro.android.core.model.AlertsFrequencyType

class RentalSavedSearchSettingsRowEntity(
    val savedSearchId: String,
    val savedSearchName: String,
    val savedSearchDescription: String,
    var frequency: AlertsFrequencyType,
    private val clickHandler: (RentalSavedSearchSettingsRowEntity) -> Unit
) : NotificationSettingRowEntity {

    companion object {
        private const val NO_DESCRIPTION_STRING = "No additional options specified"
    }

    override fun getEntityType() = NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH

    fun onClick() {
        clickHandler(this)
    }

}

/*
 * Notification settings row for the rental notification type that passes each click to the handler
 * supplied at construction.
 */
package com.garraro.android.core.model.notifications.rowentity

class RentalNotificationTypeRowEntity(
    private val clickHandler: () -> Unit
) : NotificationSettingRowEntity {

    override fun getEntityType() = NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE

    fun onClick() {
        clickHandler.invoke()
    }
}

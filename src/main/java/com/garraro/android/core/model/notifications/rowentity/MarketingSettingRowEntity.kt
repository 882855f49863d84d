/*
 * A marketing row in the notification settings: display text plus a mutable subscription flag.
 */
package com.garraro.android.core.model.notifications.rowentity

class MarketingSettingRowEntity(
    val title: String,
    val subtitle: String,
    var isSubscribed: Boolean,
) : NotificationSettingRowEntity {
    override fun getEntityType() = NotificationSettingRowEntity.EntityType.MARKETING
}

package com.garraro.android.core.model.notifications.rowentity

/**
 * Row for the daily tours digest switch of the seller updates section. isChecked is a var, so the
 * switch state can change after construction.
 */
class SellerUpdatesEntity(
    var isChecked: Boolean,
) : NotificationSettingRowEntity {
    override fun getEntityType() = NotificationSettingRowEntity.EntityType.SELLER_UPDATES
}

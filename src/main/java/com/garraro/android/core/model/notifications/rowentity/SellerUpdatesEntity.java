package com.garraro.android.core.model.notifications.rowentity;

/**
 * The seller updates row of the notification settings lists, holding the daily tours digest
 * switch.
 */
public class SellerUpdatesEntity implements NotificationSettingRowEntity {

    private boolean checked;

    public SellerUpdatesEntity(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.SELLER_UPDATES;
    }
}

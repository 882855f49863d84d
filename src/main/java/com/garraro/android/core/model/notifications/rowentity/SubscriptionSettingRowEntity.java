/*
 * Holds one mutable flag that can be read and changed after construction, and always reports the
 * SUBSCRIBE_ALL type so list code can tell this row apart.
 */
package com.garraro.android.core.model.notifications.rowentity;

/**
 * The subscribe-all / unsubscribe-all row of the notification settings lists.
 */
public class SubscriptionSettingRowEntity implements NotificationSettingRowEntity {

    private boolean subscribed;

    public SubscriptionSettingRowEntity(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.SUBSCRIBE_ALL;
    }
}

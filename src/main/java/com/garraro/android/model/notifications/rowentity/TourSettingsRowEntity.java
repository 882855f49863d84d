/*
 * Settings row for scheduled tour reminders: one subscribed flag that can be toggled, a fixed
 * title and the TOUR kind.
 */
package com.garraro.android.model.notifications.rowentity;

public class TourSettingsRowEntity implements
        NotificationSettingRowEntity {

    private static final String TOUR_REMINDER_TITLE = "Scheduled Tour Reminders";
    private boolean isSubscribed;

    public TourSettingsRowEntity(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.TOUR;
    }

    /**
     * Every instance has the same title, regardless of the subscribed flag.
     */
    public String getTitle() {
        return TOUR_REMINDER_TITLE;
    }
}

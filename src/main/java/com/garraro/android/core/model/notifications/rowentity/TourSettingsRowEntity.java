/*
 * Models the scheduled tour reminders row of the notification settings list: a fixed title, a
 * subscription flag that can be toggled, and the TOUR entity type.
 */
package com.garraro.android.core.model.notifications.rowentity;

public class TourSettingsRowEntity implements NotificationSettingRowEntity {

    private static final String TOUR_REMINDER_TITLE = "Scheduled Tour Reminders";
    private boolean isSubscribed;

    public TourSettingsRowEntity(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    @SuppressWarnings("unused")
    public String getTitle() {
        return TOUR_REMINDER_TITLE;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    /**
     * Changes only the subscription flag; the title and type stay fixed.
     */
    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.TOUR;
    }
}

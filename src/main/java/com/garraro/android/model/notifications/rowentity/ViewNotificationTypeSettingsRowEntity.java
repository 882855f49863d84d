/*
 * Settings row that groups the notification type settings for one listing update category, holding
 * a SharedFavoriteTypeSettings and an UpdateTypeSettings; the category is fixed, while both
 * settings objects can be replaced through their setters.
 */
package com.garraro.android.model.notifications.rowentity;

import com.garraro.android.model.SharedFavoriteTypeSettings;
import com.garraro.android.model.UpdateTypeSettings;
import com.garraro.android.notifications.ListingUpdateCategory;

public class ViewNotificationTypeSettingsRowEntity implements NotificationSettingRowEntity {

    private final ListingUpdateCategory category;
    private SharedFavoriteTypeSettings sharedFavoriteTypeSettings;
    private UpdateTypeSettings updateTypeSettings;

    /**
     * Both settings arguments are stored as given, with no null check, so callers decide which one
     * applies to the category.
     */
    public ViewNotificationTypeSettingsRowEntity(
            ListingUpdateCategory category,
            SharedFavoriteTypeSettings sharedFavoriteTypeSettings,
            UpdateTypeSettings updateTypeSettings) {
        this.category = category;
        this.sharedFavoriteTypeSettings = sharedFavoriteTypeSettings;
        this.updateTypeSettings = updateTypeSettings;
    }

    public ListingUpdateCategory getCategory() {
        return category;
    }

    public SharedFavoriteTypeSettings getSharedFavoriteTypeSettings() {
        return sharedFavoriteTypeSettings;
    }

    public void setSharedFavoriteTypeSettings(SharedFavoriteTypeSettings sharedFavoriteTypeSettings) {
        this.sharedFavoriteTypeSettings = sharedFavoriteTypeSettings;
    }

    public UpdateTypeSettings getUpdateTypeSettings() {
        return updateTypeSettings;
    }

    public void setUpdateTypeSetting(UpdateTypeSettings updateTypeSettings) {
        this.updateTypeSettings = updateTypeSettings;
    }

    /**
     * Reports NOTIFICATION_TYPE for every category; RENTAL_NOTIFICATION_TYPE is never returned
     * here.
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.NOTIFICATION_TYPE;
    }
}

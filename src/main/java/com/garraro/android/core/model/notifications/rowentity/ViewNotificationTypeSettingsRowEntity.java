/*
 * Represents the notification type row for one listing update category, carrying shared favorite
 * type settings and update type settings alongside it. The category is fixed, but both settings
 * objects can be replaced. The constructor does not check either one, so either may be null.
 */
package com.garraro.android.core.model.notifications.rowentity;

import com.garraro.android.core.model.SharedFavoriteTypeSettings;
import com.garraro.android.core.model.UpdateTypeSettings;
import com.garraro.android.core.notifications.ListingUpdateCategory;

public class ViewNotificationTypeSettingsRowEntity implements NotificationSettingRowEntity {

    private final ListingUpdateCategory category;
    private SharedFavoriteTypeSettings sharedFavoriteTypeSettings;
    private UpdateTypeSettings updateTypeSettings;

    public ViewNotificationTypeSettingsRowEntity(ListingUpdateCategory category,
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

    /**
     * Despite its singular name, this setter replaces updateTypeSettings and pairs with
     * getUpdateTypeSettings.
     */
    public void setUpdateTypeSetting(UpdateTypeSettings updateTypeSettings) {
        this.updateTypeSettings = updateTypeSettings;
    }

    @Override
    public EntityType getEntityType() {
        // Returns NOTIFICATION_TYPE whatever the category, so rows of this class can only be told
        // apart through getCategory.
        return EntityType.NOTIFICATION_TYPE;
    }
}

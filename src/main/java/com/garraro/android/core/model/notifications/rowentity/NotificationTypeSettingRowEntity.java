/*
 * Describes one notification type toggle, either for shared favorites or for a given listing
 * update category, together with whether that type is included. Unlike the other rows it does not
 * implement NotificationSettingRowEntity and has no entity type; it is only Serializable.
 */
package com.garraro.android.core.model.notifications.rowentity;

import com.garraro.android.core.model.SharedFavoriteTypeSettingType;
import com.garraro.android.core.model.UpdateTypeSettingType;
import com.garraro.android.core.notifications.ListingUpdateCategory;

import java.io.Serializable;

public class NotificationTypeSettingRowEntity implements Serializable {

    private final ListingUpdateCategory category;
    private final SharedFavoriteTypeSettingType sharedFavSettingType; // optional
    private final UpdateTypeSettingType updateSettingType; // optional
    private boolean includeNotificationType;

    /**
     * Shared favorite form: the category is fixed to SHARED_SEARCH and updateSettingType stays
     * null, so getTitle reads the shared favorite type's name.
     */
    public NotificationTypeSettingRowEntity(SharedFavoriteTypeSettingType sharedFavSettingType,
                                            boolean includeNotificationType) {
        this.category = ListingUpdateCategory.SHARED_SEARCH; // only Shared Favorites
        this.sharedFavSettingType = sharedFavSettingType;
        this.updateSettingType = null;
        this.includeNotificationType = includeNotificationType;
    }

    /**
     * Update type form: the caller picks the category and sharedFavSettingType stays null.
     */
    public NotificationTypeSettingRowEntity(ListingUpdateCategory category,
                                            UpdateTypeSettingType settingType,
                                            boolean includeNotificationType) {
        this.category = category;
        this.sharedFavSettingType = null;
        this.updateSettingType = settingType;
        this.includeNotificationType = includeNotificationType;
    }

    /**
     * Takes the name from whichever setting type is set, checking the shared favorite type first.
     * If both are null, as when null is passed to either constructor, it returns an empty string
     * rather than null.
     */
    public String getTitle() {
        if (sharedFavSettingType != null) {
            return sharedFavSettingType.getName();
        } else if (updateSettingType != null) {
            return updateSettingType.getName();
        } else {
            return "";
        }
    }

    public ListingUpdateCategory getCategory() {
        return category;
    }

    public SharedFavoriteTypeSettingType getSharedFavSettingType() {
        return sharedFavSettingType;
    }

    public UpdateTypeSettingType getUpdateSettingType() {
        return updateSettingType;
    }

    public boolean includeNotificationType() {
        return includeNotificationType;
    }

    public void setIncludeNotificationType(boolean includeNotificationType) {
        this.includeNotificationType = includeNotificationType;
    }
}

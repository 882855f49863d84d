/*
 * Serializable holder for one notification type toggle. It is built either for the shared-search
 * category with a SharedFavoriteTypeSettingType or for a given category with an
 * UpdateTypeSettingType. Each constructor sets one of the two type fields and nulls the other, and
 * getTitle reads whichever one is present. Only the include flag can change after construction.
 * The class does not implement NotificationSettingRowEntity, so it has no entity type.
 */
package com.garraro.android.model.notifications.rowentity;

import com.garraro.android.model.SharedFavoriteTypeSettingType;
import com.garraro.android.model.UpdateTypeSettingType;
import com.garraro.android.notifications.ListingUpdateCategory;

import java.io.Serializable;

public class NotificationTypeSettingRowEntity implements Serializable {

    private final ListingUpdateCategory category;
    private final SharedFavoriteTypeSettingType sharedFavSettingType;
    private final UpdateTypeSettingType updateSettingType;
    private boolean includeNotificationType;

    public NotificationTypeSettingRowEntity(
            SharedFavoriteTypeSettingType sharedFavSettingType, boolean includeNotificationType) {
        // The category is fixed to SHARED_SEARCH here instead of being passed in.
        this.category = ListingUpdateCategory.SHARED_SEARCH;
        this.sharedFavSettingType = sharedFavSettingType;
        this.updateSettingType = null;
        this.includeNotificationType = includeNotificationType;
    }

    public NotificationTypeSettingRowEntity(
            ListingUpdateCategory category, UpdateTypeSettingType updateSettingType, boolean includeNotificationType) {
        this.category = category;
        this.sharedFavSettingType = null;
        this.updateSettingType = updateSettingType;
        this.includeNotificationType = includeNotificationType;
    }

    /**
     * Checks the shared favorite type first; if a null type was passed in, both fields are null
     * and an empty string is returned.
     */
    public String getTitle() {
        if (sharedFavSettingType != null) {
            return sharedFavSettingType.getName();
        }
        if (updateSettingType != null) {
            return updateSettingType.getName();
        }
        return "";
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

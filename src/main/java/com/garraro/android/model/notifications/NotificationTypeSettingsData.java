/*
 * Immutable holder tying a delivery channel and a listing update category to the update-type
 * settings and shared-favorite type settings for that pairing. The four values are stored exactly
 * as passed, with no checks.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.SharedFavoriteTypeSettings;
import com.garraro.android.model.UpdateTypeSettings;
import com.garraro.android.notifications.ListingUpdateCategory;

import java.io.Serializable;

public class NotificationTypeSettingsData implements Serializable {
    private final AlertsChannelType channelType;
    private final ListingUpdateCategory category;
    private final UpdateTypeSettings updateTypeSettings;
    /**
     * The field name is shortened, but it holds the value passed as sharedFavoriteTypeSettings.
     */
    private final SharedFavoriteTypeSettings sharedFavTypeSettings;

    public NotificationTypeSettingsData(AlertsChannelType channelType, ListingUpdateCategory category,
            UpdateTypeSettings updateTypeSettings, SharedFavoriteTypeSettings sharedFavoriteTypeSettings) {
        this.channelType = channelType;
        this.category = category;
        this.updateTypeSettings = updateTypeSettings;
        this.sharedFavTypeSettings = sharedFavoriteTypeSettings;
    }

    public AlertsChannelType getChannelType() {
        return channelType;
    }

    public ListingUpdateCategory getCategory() {
        return category;
    }

    public UpdateTypeSettings getUpdateTypeSettings() {
        return updateTypeSettings;
    }

    /**
     * Returns the shared-favorite type settings given to the constructor, which may be null since
     * nothing rejects it.
     */
    public SharedFavoriteTypeSettings getSharedFavTypeSettings(){
        return sharedFavTypeSettings;
    }
}

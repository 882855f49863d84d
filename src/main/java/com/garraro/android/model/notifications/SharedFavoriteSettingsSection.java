/*
 * Bundles the per-group shared-favorite rows with two settings objects: shared-favorite email type
 * settings and general update-type settings. As EmailSettingsSections builds it, the general
 * settings are the favorites category email settings, not a separate shared-favorites copy.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.SharedFavoriteTypeSettings;
import com.garraro.android.model.UpdateTypeSettings;

import java.io.Serializable;
import java.util.List;

public class SharedFavoriteSettingsSection implements Serializable {
    private final List<SharedFavoriteSettingsData> sharedFavoriteSettings;
    private final SharedFavoriteTypeSettings sharedFavoriteTypeSettings;
    private final UpdateTypeSettings updateTypeSettings;

    public SharedFavoriteSettingsSection(List<SharedFavoriteSettingsData> sharedFavoriteSettings,
            SharedFavoriteTypeSettings sharedFavoriteTypeSettings, UpdateTypeSettings updateTypeSettings) {
        this.sharedFavoriteSettings = sharedFavoriteSettings;
        this.sharedFavoriteTypeSettings = sharedFavoriteTypeSettings;
        this.updateTypeSettings = updateTypeSettings;
    }

    public List<SharedFavoriteSettingsData> getSharedFavoriteSettings() {
        return sharedFavoriteSettings;
    }

    public SharedFavoriteTypeSettings getSharedFavoriteTypeSettings() {
        return sharedFavoriteTypeSettings;
    }


    public UpdateTypeSettings getUpdateTypeSettings() {
        return updateTypeSettings;
    }

    /**
     * Looks only at updateTypeSettings, never at sharedFavoriteTypeSettings, and returns true as
     * soon as any of the six update types is included. It throws NullPointerException if
     * updateTypeSettings is null.
     */
    public boolean isSubscribedToAny() {
        return updateTypeSettings.includeNewListings()
                || updateTypeSettings.includePriceChanges()
                || updateTypeSettings.includeTourInsights()
                || updateTypeSettings.includeStatusChanges()
                || updateTypeSettings.includeOpenHouses()
                || updateTypeSettings.includeSoldListings();
    }
}

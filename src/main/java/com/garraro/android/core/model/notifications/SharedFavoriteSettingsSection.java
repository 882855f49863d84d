/*
 * Holds the shared favorite group rows with two settings objects. SharedFavoriteTypeSettings comes
 * from the shared favorite type settings, while UpdateTypeSettings comes from the regular favorite
 * type settings. EmailSettingsSections builds it only when both are present and the group list is
 * not empty.
 */
package com.garraro.android.core.model.notifications;

import com.garraro.android.core.model.SharedFavoriteTypeSettings;
import com.garraro.android.core.model.UpdateTypeSettings;

import java.io.Serializable;
import java.util.List;

public class SharedFavoriteSettingsSection implements Serializable {

    private final List<SharedFavoriteSettingsData> sharedFavoriteSettings;
    private final SharedFavoriteTypeSettings sharedFavoriteTypeSettings;
    private final UpdateTypeSettings updateTypeSettings;

    public SharedFavoriteSettingsSection(List<SharedFavoriteSettingsData> sharedFavoriteSettings,
                                         SharedFavoriteTypeSettings sharedFavoriteTypeSettings,
                                         UpdateTypeSettings updateTypeSettings) {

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
     * Only the UpdateTypeSettings taken from regular favorites is checked here, not
     * sharedFavoriteTypeSettings or the rows. It returns true when any of the six update types is
     * included.
     */
    public boolean isSubscribedToAny() {
        return updateTypeSettings.includeNewListings() || updateTypeSettings.includePriceChanges()
                || updateTypeSettings.includeTourInsights() || updateTypeSettings.includeStatusChanges()
                || updateTypeSettings.includeOpenHouses() || updateTypeSettings.includeSoldListings();
    }
}

/*
 * Holds whether the user is subscribed to tour text messages; TextSettingsSections creates it only
 * for a non-null setting.
 */
package com.garraro.android.model.notifications;

import java.io.Serializable;

public class TourSettingsSection implements Serializable {
    private final boolean isSubscribed;

    public TourSettingsSection(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }
}

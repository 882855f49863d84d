/*
 * A single flag for the tour text setting, built by TextSettingsSections only when that setting is
 * non-null.
 */
package com.garraro.android.core.model.notifications;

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

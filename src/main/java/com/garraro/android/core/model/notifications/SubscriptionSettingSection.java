/*
 * A single flag for whether email alerts are on at all. EmailSettingsSections sets it to the
 * negation of the server's unsubscribe value.
 */
package com.garraro.android.core.model.notifications;

import java.io.Serializable;

public class SubscriptionSettingSection implements Serializable {

    private final boolean isSubscribed;

    public SubscriptionSettingSection(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }
}

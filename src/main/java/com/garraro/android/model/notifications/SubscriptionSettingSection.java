/*
 * Holds the account-wide email subscription flag, which EmailSettingsSections sets to the negation
 * of the unsubscribe value.
 */
package com.garraro.android.model.notifications;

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

/*
 * Component entry point that Hilt_UpgradeAlertsActivity calls to inject an UpgradeAlertsActivity.
 */
package com.garraro.android.core.activity.notifications;

public interface UpgradeAlertsActivity_GeneratedInjector {
    void injectUpgradeAlertsActivity(UpgradeAlertsActivity upgradeAlertsActivity);
}

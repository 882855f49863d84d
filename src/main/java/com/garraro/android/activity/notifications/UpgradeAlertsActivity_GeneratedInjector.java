/*
 * Hilt entry point method that injects an UpgradeAlertsActivity's dependencies.
 */
package com.garraro.android.activity.notifications;

public interface UpgradeAlertsActivity_GeneratedInjector {
  void injectUpgradeAlertsActivity(UpgradeAlertsActivity upgradeAlertsActivity);
}

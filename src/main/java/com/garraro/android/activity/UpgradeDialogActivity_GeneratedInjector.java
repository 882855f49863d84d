/*
 * Members-injection method the component exposes; Hilt_UpgradeDialogActivity casts to it.
 */
package com.garraro.android.activity;

public interface UpgradeDialogActivity_GeneratedInjector {
  void injectUpgradeDialogActivity(UpgradeDialogActivity upgradeDialogActivity);
}

/*
 * Hilt component hook whose single method injects the fields of the upgrade bottom sheet.
 */
package com.garraro.android.core.feature.phoenix.upgrade;

public interface PhoenixUpgradeBottomSheet_GeneratedInjector {
  void injectPhoenixUpgradeBottomSheet(PhoenixUpgradeBottomSheet phoenixUpgradeBottomSheet);
}

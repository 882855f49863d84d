/*
 * Declares the single method that injects a RentalAlertSettingsFragment's dependencies.
 */
package com.garraro.android.fragment;

public interface RentalAlertSettingsFragment_GeneratedInjector {
  void injectRentalAlertSettingsFragment(RentalAlertSettingsFragment rentalAlertSettingsFragment);
}

/*
 * Declares the Dagger method that fills an AlertSettingsFragment's injected fields.
 */
package com.garraro.android.fragment;

public interface AlertSettingsFragment_GeneratedInjector {
  void injectAlertSettingsFragment(AlertSettingsFragment alertSettingsFragment);
}

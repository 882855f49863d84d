/*
 * Declares one injection entry point that takes an AlertSettingsFragment.
 */
package com.garraro.android.core.fragment;

public interface AlertSettingsFragment_GeneratedInjector {
  void injectAlertSettingsFragment(AlertSettingsFragment alertSettingsFragment);
}

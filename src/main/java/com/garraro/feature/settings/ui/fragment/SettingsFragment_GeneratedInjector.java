/*
 * Declares one method that injects dependencies into a SettingsFragment.
 */
package com.garraro.feature.settings.ui.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

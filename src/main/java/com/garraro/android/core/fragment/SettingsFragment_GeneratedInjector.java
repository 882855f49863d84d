/*
 * Declares one method that receives a SettingsFragment to inject.
 */
package com.garraro.android.core.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

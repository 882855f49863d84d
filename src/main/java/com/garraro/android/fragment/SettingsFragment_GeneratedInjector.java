/*
 * Declares the method a component implements to inject a SettingsFragment.
 */
package com.garraro.android.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

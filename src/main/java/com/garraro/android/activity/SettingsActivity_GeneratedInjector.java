/*
 * Hilt injection entry point that declares a method taking a SettingsActivity.
 */
package com.garraro.android.activity;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}

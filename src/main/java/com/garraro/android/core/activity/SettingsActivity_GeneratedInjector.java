/*
 * Declares the single method through which Hilt injects a SettingsActivity.
 */
package com.garraro.android.core.activity;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}

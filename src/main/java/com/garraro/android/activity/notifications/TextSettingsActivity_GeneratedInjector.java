/*
 * Hilt entry point method that injects a TextSettingsActivity's dependencies.
 */
package com.garraro.android.activity.notifications;

public interface TextSettingsActivity_GeneratedInjector {
  void injectTextSettingsActivity(TextSettingsActivity textSettingsActivity);
}

/*
 * Declares the one method that injects dependencies into a TextSettingsActivity.
 */
package com.garraro.android.core.activity.notifications;

public interface TextSettingsActivity_GeneratedInjector {
  void injectTextSettingsActivity(TextSettingsActivity textSettingsActivity);
}

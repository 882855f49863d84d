/*
 * Declares the single method that fills a TextSettingsActivity's dependencies.
 */
package com.garraro.feature.settings.ui.activity.notifications;

public interface TextSettingsActivity_GeneratedInjector {
  void injectTextSettingsActivity(TextSettingsActivity textSettingsActivity);
}

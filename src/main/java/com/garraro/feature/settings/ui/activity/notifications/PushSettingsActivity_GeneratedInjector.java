/*
 * Lets a Hilt component fill a PushSettingsActivity's injected fields.
 */
package com.garraro.feature.settings.ui.activity.notifications;

public interface PushSettingsActivity_GeneratedInjector {
  void injectPushSettingsActivity(PushSettingsActivity pushSettingsActivity);
}

/*
 * Lets a Hilt component fill an EmailSettingsActivity's injected fields.
 */
package com.garraro.feature.settings.ui.activity.notifications;

public interface EmailSettingsActivity_GeneratedInjector {
  void injectEmailSettingsActivity(EmailSettingsActivity emailSettingsActivity);
}

/*
 * Declares the one method that fills an EmailSettingsActivity's dependencies.
 */
package com.garraro.android.core.activity.notifications;

public interface EmailSettingsActivity_GeneratedInjector {
  void injectEmailSettingsActivity(EmailSettingsActivity emailSettingsActivity);
}

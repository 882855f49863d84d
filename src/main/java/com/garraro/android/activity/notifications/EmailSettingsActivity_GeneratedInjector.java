/*
 * Declares the method a component uses to inject an EmailSettingsActivity.
 */
package com.garraro.android.activity.notifications;

public interface EmailSettingsActivity_GeneratedInjector {
  void injectEmailSettingsActivity(EmailSettingsActivity emailSettingsActivity);
}

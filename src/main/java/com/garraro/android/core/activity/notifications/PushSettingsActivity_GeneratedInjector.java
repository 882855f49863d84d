/*
 * Declares one method that injects dependencies into a PushSettingsActivity.
 */
package com.garraro.android.core.activity.notifications;

public interface PushSettingsActivity_GeneratedInjector {
  void injectPushSettingsActivity(PushSettingsActivity pushSettingsActivity);
}

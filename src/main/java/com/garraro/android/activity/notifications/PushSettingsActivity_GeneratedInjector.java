/*
 * Hilt injector interface that fills this activity's @Inject fields.
 */
package com.garraro.android.activity.notifications;

public interface PushSettingsActivity_GeneratedInjector {
  void injectPushSettingsActivity(PushSettingsActivity pushSettingsActivity);
}

/*
 * Contract the component fulfills so the base class can inject this activity.
 */
package com.garraro.android.activity.debug;

public interface PushNotificationsDebugConsoleActivity_GeneratedInjector {
  void injectPushNotificationsDebugConsoleActivity(
      PushNotificationsDebugConsoleActivity pushNotificationsDebugConsoleActivity);
}

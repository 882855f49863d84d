/*
 * Declares the method a component uses to inject an EnablePushNotificationsActivity instance.
 */
package com.garraro.android.activity.notifications;

public interface EnablePushNotificationsActivity_GeneratedInjector {
  void injectEnablePushNotificationsActivity(
      EnablePushNotificationsActivity enablePushNotificationsActivity);
}

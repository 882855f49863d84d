/*
 * Hilt hook that injects fields into a DeleteNotificationReceiver instance.
 */
package com.garraro.android.notifications;

public interface DeleteNotificationReceiver_GeneratedInjector {
  void injectDeleteNotificationReceiver(DeleteNotificationReceiver deleteNotificationReceiver);
}

/*
 * Declares the injection entry point Hilt uses to fill the notification-dismissal receiver's
 * fields.
 */
package com.garraro.android.core.notifications;

public interface DeleteNotificationReceiver_GeneratedInjector {
  void injectDeleteNotificationReceiver(DeleteNotificationReceiver deleteNotificationReceiver);
}

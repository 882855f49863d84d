/*
 * Declares the method that injects dependencies into a NotificationBottomSheet.
 */
package com.garraro.android.core.fragment;

public interface NotificationBottomSheet_GeneratedInjector {
  void injectNotificationBottomSheet(NotificationBottomSheet notificationBottomSheet);
}

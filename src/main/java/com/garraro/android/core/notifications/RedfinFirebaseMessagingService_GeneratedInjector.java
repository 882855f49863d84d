/*
 * Declares the injection entry point Hilt uses to fill the Firebase messaging service's fields.
 */
package com.garraro.android.core.notifications;

public interface RedfinFirebaseMessagingService_GeneratedInjector {
  void injectRedfinFirebaseMessagingService(RedfinFirebaseMessagingService redfinFirebaseMessagingService);
}

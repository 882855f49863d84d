/*
 * Declares one method that injects dependencies into a ChangeWebServerActivity.
 */
package com.garraro.android.core.activity.debug;

public interface ChangeWebServerActivity_GeneratedInjector {
  void injectChangeWebServerActivity(ChangeWebServerActivity changeWebServerActivity);
}

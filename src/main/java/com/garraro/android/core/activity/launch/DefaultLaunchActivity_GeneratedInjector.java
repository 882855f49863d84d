/*
 * Declares one method that injects dependencies into a DefaultLaunchActivity.
 */
package com.garraro.android.core.activity.launch;

public interface DefaultLaunchActivity_GeneratedInjector {
  void injectDefaultLaunchActivity(DefaultLaunchActivity defaultLaunchActivity);
}

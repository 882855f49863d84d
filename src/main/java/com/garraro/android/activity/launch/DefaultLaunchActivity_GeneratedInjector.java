/*
 * Declares the single call that injects dependencies into a DefaultLaunchActivity.
 */
package com.garraro.android.activity.launch;

public interface DefaultLaunchActivity_GeneratedInjector {
  void injectDefaultLaunchActivity(DefaultLaunchActivity defaultLaunchActivity);
}

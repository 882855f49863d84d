/*
 * Declares the method that fills a SnackbarLauncherDebugActivity's dependencies.
 */
package com.garraro.android.core.activity.debug;

public interface SnackbarLauncherDebugActivity_GeneratedInjector {
  void injectSnackbarLauncherDebugActivity(
      SnackbarLauncherDebugActivity snackbarLauncherDebugActivity);
}

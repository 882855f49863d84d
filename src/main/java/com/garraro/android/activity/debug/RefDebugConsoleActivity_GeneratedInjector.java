package com.garraro.android.activity.debug;

/**
 * Contract through which the component injects a RefDebugConsoleActivity instance.
 */
public interface RefDebugConsoleActivity_GeneratedInjector {
  void injectRefDebugConsoleActivity(RefDebugConsoleActivity refDebugConsoleActivity);
}

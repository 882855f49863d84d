/*
 * Declares the one entry point that injects a DebugOptionsActivity.
 */
package com.garraro.android.core.activity.debug;

public interface DebugOptionsActivity_GeneratedInjector {
  void injectDebugOptionsActivity(DebugOptionsActivity debugOptionsActivity);
}

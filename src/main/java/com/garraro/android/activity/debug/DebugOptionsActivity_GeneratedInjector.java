/*
 * Declares the single method a component uses to inject a DebugOptionsActivity.
 */
package com.garraro.android.activity.debug;

public interface DebugOptionsActivity_GeneratedInjector {
  void injectDebugOptionsActivity(DebugOptionsActivity debugOptionsActivity);
}

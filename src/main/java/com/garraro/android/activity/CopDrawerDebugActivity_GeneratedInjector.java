/*
 * Declares the hook for injecting fields into a CopDrawerDebugActivity.
 */
package com.garraro.android.activity;

public interface CopDrawerDebugActivity_GeneratedInjector {
  void injectCopDrawerDebugActivity(CopDrawerDebugActivity copDrawerDebugActivity);
}

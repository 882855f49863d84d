/*
 * Declares the one method through which a CopDrawerDebugActivity receives its injected members.
 */
package com.garraro.android.core.activity;

public interface CopDrawerDebugActivity_GeneratedInjector {
  void injectCopDrawerDebugActivity(
      CopDrawerDebugActivity copDrawerDebugActivity);
}

/*
 * Declares one method that injects dependencies into a CopDebugActivity instance.
 */
package com.garraro.android.core.activity;

public interface CopDebugActivity_GeneratedInjector {
  void injectCopDebugActivity(CopDebugActivity activity);
}

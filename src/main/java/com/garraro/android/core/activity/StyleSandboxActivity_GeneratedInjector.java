/*
 * Declares the single method that injects a StyleSandboxActivity instance.
 */
package com.garraro.android.core.activity;

public interface StyleSandboxActivity_GeneratedInjector {
  void injectStyleSandboxActivity(StyleSandboxActivity styleSandboxActivity);
}

/*
 * Declares the single method that injects a TestRedfinActivity instance.
 */
package com.garraro.android.core.activity;

public interface TestRedfinActivity_GeneratedInjector {
  void injectTestRedfinActivity(TestRedfinActivity testRedfinActivity);
}

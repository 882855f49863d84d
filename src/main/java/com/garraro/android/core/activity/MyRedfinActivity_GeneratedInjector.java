/*
 * Declares the single method through which a MyRedfinActivity instance receives its injected
 * members.
 */
package com.garraro.android.core.activity;

public interface MyRedfinActivity_GeneratedInjector {
  void injectMyRedfinActivity(MyRedfinActivity myRedfinActivity);
}

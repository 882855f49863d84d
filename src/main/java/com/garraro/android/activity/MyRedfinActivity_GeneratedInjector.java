/*
 * Declares the one method through which a component injects MyRedfinActivity members.
 */
package com.garraro.android.activity;

public interface MyRedfinActivity_GeneratedInjector {
  void injectMyRedfinActivity(MyRedfinActivity myRedfinActivity);
}

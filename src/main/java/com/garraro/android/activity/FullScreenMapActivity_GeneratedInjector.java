/*
 * Declares the one method a component exposes to inject a FullScreenMapActivity.
 */
package com.garraro.android.activity;

public interface FullScreenMapActivity_GeneratedInjector {
  void injectFullScreenMapActivity(FullScreenMapActivity fullScreenMapActivity);
}

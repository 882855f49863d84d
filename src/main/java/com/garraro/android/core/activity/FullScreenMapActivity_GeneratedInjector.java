/*
 * Declares the one method that fills a FullScreenMapActivity's injected fields.
 */
package com.garraro.android.core.activity;

public interface FullScreenMapActivity_GeneratedInjector {
  void injectFullScreenMapActivity(FullScreenMapActivity fullScreenMapActivity);
}

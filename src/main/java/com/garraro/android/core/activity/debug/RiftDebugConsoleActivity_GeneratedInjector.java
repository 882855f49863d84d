/*
 * Declares the method that fills a RiftDebugConsoleActivity's dependencies.
 */
package com.garraro.android.core.activity.debug;

public interface RiftDebugConsoleActivity_GeneratedInjector {
  void injectRiftDebugConsoleActivity(RiftDebugConsoleActivity riftDebugConsoleActivity);
}

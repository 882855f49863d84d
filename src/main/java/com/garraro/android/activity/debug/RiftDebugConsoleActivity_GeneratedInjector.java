/*
 * Declares the hook that injects a RiftDebugConsoleActivity's fields.
 */
package com.garraro.android.activity.debug;

public interface RiftDebugConsoleActivity_GeneratedInjector {
  void injectRiftDebugConsoleActivity(RiftDebugConsoleActivity riftDebugConsoleActivity);
}

/*
 * Injector contract whose one method fills a ChangeBouncerFlagActivity's injected fields.
 */
package com.garraro.android.activity.debug;

public interface ChangeBouncerFlagActivity_GeneratedInjector {
  void injectChangeBouncerFlagActivity(ChangeBouncerFlagActivity changeBouncerFlagActivity);
}

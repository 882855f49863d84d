/*
 * Members-injection method a component exposes for AppleLoginWebViewActivity instances.
 */
package com.garraro.android.activity;

public interface AppleLoginWebViewActivity_GeneratedInjector {
  void injectAppleLoginWebViewActivity(AppleLoginWebViewActivity appleLoginWebViewActivity);
}

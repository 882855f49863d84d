/*
 * Declares the injection hook that fills a ZipcodeDeepLinkActivity's dependencies.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface ZipcodeDeepLinkActivity_GeneratedInjector {
  void injectZipcodeDeepLinkActivity(ZipcodeDeepLinkActivity activity);
}

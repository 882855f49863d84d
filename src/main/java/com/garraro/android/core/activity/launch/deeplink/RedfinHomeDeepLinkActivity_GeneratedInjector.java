/*
 * Declares the hook that injects dependencies into the home deep-link activity.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface RedfinHomeDeepLinkActivity_GeneratedInjector {
  void injectRedfinHomeDeepLinkActivity(RedfinHomeDeepLinkActivity redfinHomeDeepLinkActivity);
}

/*
 * Declares the single method that injects members into an IterableDeepLinkActivity.
 */
package com.garraro.android.activity.launch.deeplink;

public interface IterableDeepLinkActivity_GeneratedInjector {
  void injectIterableDeepLinkActivity(IterableDeepLinkActivity iterableDeepLinkActivity);
}

/*
 * Declares one method that takes an AbstractDeepLinkActivity to inject.
 */
package com.garraro.android.activity.launch.deeplink;

public interface AbstractDeepLinkActivity_GeneratedInjector {
  void injectAbstractDeepLinkActivity(AbstractDeepLinkActivity abstractDeepLinkActivity);
}

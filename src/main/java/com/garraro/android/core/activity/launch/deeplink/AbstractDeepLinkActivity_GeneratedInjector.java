/*
 * Declares the hook that injects fields into an AbstractDeepLinkActivity instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface AbstractDeepLinkActivity_GeneratedInjector {
  void injectAbstractDeepLinkActivity(AbstractDeepLinkActivity abstractDeepLinkActivity);
}

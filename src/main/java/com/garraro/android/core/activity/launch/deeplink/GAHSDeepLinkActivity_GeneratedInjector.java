/*
 * Declares one method that injects dependencies into a GAHSDeepLinkActivity instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface GAHSDeepLinkActivity_GeneratedInjector {
  void injectGAHSDeepLinkActivity(GAHSDeepLinkActivity gAHSDeepLinkActivity);
}

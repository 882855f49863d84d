/*
 * Declares the single method through which a ZipcodeDeepLinkActivity receives its dependencies.
 */
package com.garraro.android.activity.launch.deeplink;

public interface ZipcodeDeepLinkActivity_GeneratedInjector {
  void injectZipcodeDeepLinkActivity(ZipcodeDeepLinkActivity zipcodeDeepLinkActivity);
}

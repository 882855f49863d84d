/*
 * Declares one method that injects dependencies into a CityDeepLinkActivity instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface CityDeepLinkActivity_GeneratedInjector {
  void injectCityDeepLinkActivity(CityDeepLinkActivity cityDeepLinkActivity);
}

/*
 * Declares the single method through which a CityDeepLinkActivity receives its injected
 * dependencies.
 */
package com.garraro.android.activity.launch.deeplink;

public interface CityDeepLinkActivity_GeneratedInjector {
  void injectCityDeepLinkActivity(CityDeepLinkActivity cityDeepLinkActivity);
}

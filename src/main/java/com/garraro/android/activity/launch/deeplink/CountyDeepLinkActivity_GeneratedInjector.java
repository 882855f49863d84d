/*
 * Declares the single method through which a CountyDeepLinkActivity receives its injected
 * dependencies.
 */
package com.garraro.android.activity.launch.deeplink;

public interface CountyDeepLinkActivity_GeneratedInjector {
  void injectCountyDeepLinkActivity(CountyDeepLinkActivity countyDeepLinkActivity);
}

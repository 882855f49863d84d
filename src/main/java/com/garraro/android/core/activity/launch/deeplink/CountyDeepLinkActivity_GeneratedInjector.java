/*
 * Declares one method that injects dependencies into a CountyDeepLinkActivity instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface CountyDeepLinkActivity_GeneratedInjector {
  void injectCountyDeepLinkActivity(CountyDeepLinkActivity countyDeepLinkActivity);
}

/*
 * Injector contract that Hilt_NeighborhoodDeepLinkActivity.inject() casts the component to.
 */
package com.garraro.android.activity.launch.deeplink;

public interface NeighborhoodDeepLinkActivity_GeneratedInjector {
  void injectNeighborhoodDeepLinkActivity(NeighborhoodDeepLinkActivity neighborhoodDeepLinkActivity);
}

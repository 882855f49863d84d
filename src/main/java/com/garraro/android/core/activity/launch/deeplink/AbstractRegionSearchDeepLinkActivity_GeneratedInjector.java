/*
 * Declares the hook that injects fields into an AbstractRegionSearchDeepLinkActivity instance,
 * taking the activity as its single argument.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface AbstractRegionSearchDeepLinkActivity_GeneratedInjector {
  void injectAbstractRegionSearchDeepLinkActivity(
      AbstractRegionSearchDeepLinkActivity abstractRegionSearchDeepLinkActivity);
}

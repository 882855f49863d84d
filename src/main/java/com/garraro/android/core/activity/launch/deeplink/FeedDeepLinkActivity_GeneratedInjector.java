/*
 * Declares one method that injects dependencies into a FeedDeepLinkActivity instance.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface FeedDeepLinkActivity_GeneratedInjector {
  void injectFeedDeepLinkActivity(FeedDeepLinkActivity feedDeepLinkActivity);
}

/*
 * Declares the single method through which a FeedDeepLinkActivity receives its injected
 * dependencies.
 */
package com.garraro.android.activity.launch.deeplink;

public interface FeedDeepLinkActivity_GeneratedInjector {
  void injectFeedDeepLinkActivity(FeedDeepLinkActivity feedDeepLinkActivity);
}

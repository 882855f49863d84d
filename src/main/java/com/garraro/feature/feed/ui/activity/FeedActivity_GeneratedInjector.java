/*
 * Declares one method through which a FeedActivity instance is handed over for injection.
 */
package com.garraro.feature.feed.ui.activity;

public interface FeedActivity_GeneratedInjector {
  void injectFeedActivity(FeedActivity feedActivity);
}

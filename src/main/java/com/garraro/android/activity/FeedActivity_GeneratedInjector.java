/*
 * Declares one method that injects dependencies into a given FeedActivity.
 */
package com.garraro.android.activity;

public interface FeedActivity_GeneratedInjector {
  void injectFeedActivity(FeedActivity feedActivity);

}

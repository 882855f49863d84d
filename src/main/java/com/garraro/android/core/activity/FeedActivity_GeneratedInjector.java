/*
 * Declares a single void method that takes a FeedActivity to inject into.
 */
package com.garraro.android.core.activity;

public interface FeedActivity_GeneratedInjector {
  void injectFeedActivity(FeedActivity feedActivity);
}

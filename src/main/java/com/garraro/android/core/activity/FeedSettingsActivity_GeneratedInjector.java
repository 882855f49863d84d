/*
 * Declares a method that fills a FeedSettingsActivity's injected dependencies.
 */
package com.garraro.android.core.activity;

public interface FeedSettingsActivity_GeneratedInjector {
  void injectFeedSettingsActivity(FeedSettingsActivity feedSettingsActivity);
}

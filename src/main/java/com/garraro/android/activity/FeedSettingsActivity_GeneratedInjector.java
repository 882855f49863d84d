/*
 * Declares the single method an injector uses to fill a FeedSettingsActivity's fields.
 */
package com.garraro.android.activity;

public interface FeedSettingsActivity_GeneratedInjector {
  void injectFeedSettingsActivity(FeedSettingsActivity feedSettingsActivity);
}

/*
 * Declares one method through which a FeedSettingsActivity instance is handed over for injection.
 */
package com.garraro.feature.feed.ui.activity;

public interface FeedSettingsActivity_GeneratedInjector {
  void injectFeedSettingsActivity(FeedSettingsActivity feedSettingsActivity);
}

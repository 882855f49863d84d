/*
 * Declares the single method that injects dependencies into a RecentlyViewedActivity.
 */
package com.garraro.android.core.activity;

public interface RecentlyViewedActivity_GeneratedInjector {
  void injectRecentlyViewedActivity(
      RecentlyViewedActivity recentlyViewedActivity);
}

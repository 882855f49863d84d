/*
 * Declares a method that injects dependencies into a FeedRecommendationHomeCardView.
 */
package com.garraro.android.core.view;

public interface FeedRecommendationHomeCardView_GeneratedInjector {
  void injectFeedRecommendationHomeCardView(FeedRecommendationHomeCardView feedRecommendationHomeCardView);
}

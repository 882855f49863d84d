/*
 * Declares the single method a component calls to inject FeedRecommendationHomeCardView.
 */
package com.garraro.feature.feed.ui.view;

public interface FeedRecommendationHomeCardView_GeneratedInjector {
  void injectFeedRecommendationHomeCardView(FeedRecommendationHomeCardView feedRecommendationHomeCardView);
}

/*
 * Declares the method through which a FeedRecommendationHomeCardView receives its injected
 * members.
 */
package com.garraro.android.view;

public interface FeedRecommendationHomeCardView_GeneratedInjector {
  void injectFeedRecommendationHomeCardView(FeedRecommendationHomeCardView feedRecommendationHomeCardView);
}

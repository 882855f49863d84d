/*
 * Members-injection method the component exposes; Hilt_RecommendationSearchResultActivity casts to
 * it.
 */
package com.garraro.android.activity;

public interface RecommendationSearchResultActivity_GeneratedInjector {
  void injectRecommendationSearchResultActivity(RecommendationSearchResultActivity recommendationSearchResultActivity);
}

/*
 * Declares the single call through which a component fills a TuneRecommendationsActivity's fields.
 */
package com.garraro.feature.feed.ui.activity;

public interface TuneRecommendationsActivity_GeneratedInjector {
  void injectTuneRecommendationsActivity(TuneRecommendationsActivity activity);
}

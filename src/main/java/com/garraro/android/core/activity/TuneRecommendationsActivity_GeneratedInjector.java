/*
 * Declares the single method through which Hilt injects a TuneRecommendationsActivity.
 */
package com.garraro.android.core.activity;

public interface TuneRecommendationsActivity_GeneratedInjector {
  void injectTuneRecommendationsActivity(TuneRecommendationsActivity tuneRecommendationsActivity);
}

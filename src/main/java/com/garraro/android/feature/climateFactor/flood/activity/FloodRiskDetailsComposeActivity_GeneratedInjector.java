/*
 * Declares a single method that takes a FloodRiskDetailsComposeActivity, the entry point for
 * filling its injected fields.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

public interface FloodRiskDetailsComposeActivity_GeneratedInjector {
  void injectFloodRiskDetailsComposeActivity(
      FloodRiskDetailsComposeActivity floodRiskDetailsComposeActivity);
}

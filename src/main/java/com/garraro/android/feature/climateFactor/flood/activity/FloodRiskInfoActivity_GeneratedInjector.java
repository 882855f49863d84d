/*
 * Declares a single method that takes a FloodRiskInfoActivity for injection.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

public interface FloodRiskInfoActivity_GeneratedInjector {
  void injectFloodRiskInfoActivity(FloodRiskInfoActivity floodRiskInfoActivity);
}

/*
 * Declares a single method that takes a FloodRiskFloodFactorInfoActivity, its injection entry
 * point.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

public interface FloodRiskFloodFactorInfoActivity_GeneratedInjector {
  void injectFloodRiskFloodFactorInfoActivity(
      FloodRiskFloodFactorInfoActivity floodRiskFloodFactorInfoActivity);
}

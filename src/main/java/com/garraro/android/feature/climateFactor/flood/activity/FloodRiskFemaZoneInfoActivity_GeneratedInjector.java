/*
 * Declares a single method that takes a FloodRiskFemaZoneInfoActivity, its injection entry point.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

public interface FloodRiskFemaZoneInfoActivity_GeneratedInjector {
  void injectFloodRiskFemaZoneInfoActivity(
      FloodRiskFemaZoneInfoActivity floodRiskFemaZoneInfoActivity);
}

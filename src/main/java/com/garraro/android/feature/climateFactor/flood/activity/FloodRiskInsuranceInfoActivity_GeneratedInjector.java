/*
 * Declares a single method that takes a FloodRiskInsuranceInfoActivity, its injection entry point.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

public interface FloodRiskInsuranceInfoActivity_GeneratedInjector {
  void injectFloodRiskInsuranceInfoActivity(
      FloodRiskInsuranceInfoActivity floodRiskInsuranceInfoActivity);
}

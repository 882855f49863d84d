/*
 * Contract a Hilt component implements to inject a FloodRiskInsuranceInfoFragment's fields.
 */
package com.garraro.android.feature.climateFactor.flood.fragment;

public interface FloodRiskInsuranceInfoFragment_GeneratedInjector {
  void injectFloodRiskInsuranceInfoFragment(FloodRiskInsuranceInfoFragment floodRiskInsuranceInfoFragment);
}

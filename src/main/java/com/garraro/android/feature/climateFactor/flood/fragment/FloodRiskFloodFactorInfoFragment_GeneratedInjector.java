/*
 * Contract a Hilt component implements to inject a FloodRiskFloodFactorInfoFragment's fields.
 */
package com.garraro.android.feature.climateFactor.flood.fragment;

public interface FloodRiskFloodFactorInfoFragment_GeneratedInjector {
  void injectFloodRiskFloodFactorInfoFragment(FloodRiskFloodFactorInfoFragment floodRiskFloodFactorInfoFragment);
}

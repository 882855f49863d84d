/*
 * Contract a Hilt component implements to inject a FloodRiskInfoFragment's fields.
 */
package com.garraro.android.feature.climateFactor.flood.fragment;

public interface FloodRiskInfoFragment_GeneratedInjector {
  void injectFloodRiskInfoFragment(FloodRiskInfoFragment floodRiskInfoFragment);
}

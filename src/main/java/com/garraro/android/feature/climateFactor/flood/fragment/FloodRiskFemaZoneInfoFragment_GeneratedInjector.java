/*
 * Contract a Hilt component implements to inject a FloodRiskFemaZoneInfoFragment's fields.
 */
package com.garraro.android.feature.climateFactor.flood.fragment;

public interface FloodRiskFemaZoneInfoFragment_GeneratedInjector {
  void injectFloodRiskFemaZoneInfoFragment(FloodRiskFemaZoneInfoFragment floodRiskFemaZoneInfoFragment);
}

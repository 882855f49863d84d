/*
 * Lets a Dagger component inject the fields of a given FloodRiskFemaZoneInfoFragment.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

public interface FloodRiskFemaZoneInfoFragment_GeneratedInjector {
  void injectFloodRiskFemaZoneInfoFragment(
      FloodRiskFemaZoneInfoFragment floodRiskFemaZoneInfoFragment);
}

/*
 * Contract a Hilt component implements to inject a FloodRiskDetailsFragment's fields.
 */
package com.garraro.android.feature.climateFactor.flood.fragment;

public interface FloodRiskDetailsFragment_GeneratedInjector {
  void injectFloodRiskDetailsFragment(FloodRiskDetailsFragment floodRiskDetailsFragment);
}

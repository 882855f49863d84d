/*
 * Lets a Dagger component inject the fields of a given FloodRiskDetailsFragment.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

public interface FloodRiskDetailsFragment_GeneratedInjector {
  void injectFloodRiskDetailsFragment(FloodRiskDetailsFragment floodRiskDetailsFragment);
}

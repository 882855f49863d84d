/*
 * Lets a Dagger component inject the fields of a given FloodRiskInfoFragment.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

public interface FloodRiskInfoFragment_GeneratedInjector {
  void injectFloodRiskInfoFragment(FloodRiskInfoFragment floodRiskInfoFragment);
}

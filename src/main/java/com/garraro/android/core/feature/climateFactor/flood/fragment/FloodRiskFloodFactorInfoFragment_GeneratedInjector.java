/*
 * Lets a Dagger component inject the fields of a given FloodRiskFloodFactorInfoFragment instance.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

public interface FloodRiskFloodFactorInfoFragment_GeneratedInjector {
  void injectFloodRiskFloodFactorInfoFragment(
      FloodRiskFloodFactorInfoFragment floodRiskFloodFactorInfoFragment);
}

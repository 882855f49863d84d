/*
 * Lets a Dagger component inject the fields of a given FloodRiskInsuranceInfoFragment instance.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

public interface FloodRiskInsuranceInfoFragment_GeneratedInjector {
  void injectFloodRiskInsuranceInfoFragment(
      FloodRiskInsuranceInfoFragment floodRiskInsuranceInfoFragment);
}

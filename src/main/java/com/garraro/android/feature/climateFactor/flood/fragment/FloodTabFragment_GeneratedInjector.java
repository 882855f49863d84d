/*
 * Contract a Hilt component implements to inject a FloodTabFragment's fields.
 */
package com.garraro.android.feature.climateFactor.flood.fragment;

public interface FloodTabFragment_GeneratedInjector {
  void injectFloodTabFragment(FloodTabFragment floodTabFragment);
}

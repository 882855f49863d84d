/*
 * Lets a Dagger component inject the fields of a given FloodTabFragment.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

public interface FloodTabFragment_GeneratedInjector {
  void injectFloodTabFragment(FloodTabFragment floodTabFragment);
}

/*
 * Declares a single method that takes an OMDPFragment and fills in its injected dependencies.
 */
package com.garraro.android.core.fragment.homes;

public interface OMDPFragment_GeneratedInjector {
  void injectOMDPFragment(OMDPFragment oMDPFragment);
}

/*
 * Declares the single method through which a Dagger component injects an OMDPFragment.
 */
package com.garraro.android.fragment.homes;

public interface OMDPFragment_GeneratedInjector {
  void injectOMDPFragment(OMDPFragment omdpFragment);
}

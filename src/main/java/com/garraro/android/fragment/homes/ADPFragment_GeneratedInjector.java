/*
 * Declares the single method through which a Dagger component injects an ADPFragment.
 */
package com.garraro.android.fragment.homes;

public interface ADPFragment_GeneratedInjector {
  void injectADPFragment(ADPFragment adpFragment);
}

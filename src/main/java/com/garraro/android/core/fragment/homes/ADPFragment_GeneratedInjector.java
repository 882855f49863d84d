/*
 * Hilt entry point the component implements to inject an ADPFragment.
 */
package com.garraro.android.core.fragment.homes;

public interface ADPFragment_GeneratedInjector {
  void injectADPFragment(ADPFragment aDPFragment);
}

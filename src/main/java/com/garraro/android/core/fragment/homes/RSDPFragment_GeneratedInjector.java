/*
 * Declares a single method that takes an RSDPFragment and fills in its injected dependencies.
 */
package com.garraro.android.core.fragment.homes;

public interface RSDPFragment_GeneratedInjector {
  void injectRSDPFragment(RSDPFragment rSDPFragment);
}

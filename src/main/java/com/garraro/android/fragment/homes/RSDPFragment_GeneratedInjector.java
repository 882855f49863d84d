/*
 * Declares the single method through which a Dagger component injects an RSDPFragment.
 */
package com.garraro.android.fragment.homes;

public interface RSDPFragment_GeneratedInjector {
  void injectRSDPFragment(RSDPFragment rSDPFragment);
}

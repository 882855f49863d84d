/*
 * Declares the Dagger method that injects a ConciergeComparisonFragment instance.
 */
package com.garraro.android.fragment;

public interface ConciergeComparisonFragment_GeneratedInjector {
  void injectConciergeComparisonFragment(ConciergeComparisonFragment conciergeComparisonFragment);
}

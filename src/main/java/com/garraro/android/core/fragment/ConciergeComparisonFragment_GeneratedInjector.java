package com.garraro.android.core.fragment;

/**
 * Declares the method Hilt uses to inject ConciergeComparisonFragment's fields.
 */
public interface ConciergeComparisonFragment_GeneratedInjector {
  void injectConciergeComparisonFragment(ConciergeComparisonFragment conciergeComparisonFragment);
}

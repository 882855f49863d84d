/*
 * Declares a single void method that takes a ConciergeComparisonActivity to inject into.
 */
package com.garraro.android.core.activity;

public interface ConciergeComparisonActivity_GeneratedInjector {
  void injectConciergeComparisonActivity(ConciergeComparisonActivity conciergeComparisonActivity);
}

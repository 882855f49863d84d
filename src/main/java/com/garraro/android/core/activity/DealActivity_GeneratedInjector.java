/*
 * Declares the single method through which a DealActivity receives its injected members.
 */
package com.garraro.android.core.activity;

public interface DealActivity_GeneratedInjector {
  void injectDealActivity(DealActivity dealActivity);
}

/*
 * Declares the hook for injecting fields into a DealActivity.
 */
package com.garraro.android.activity;

public interface DealActivity_GeneratedInjector {
  void injectDealActivity(DealActivity dealActivity);
}

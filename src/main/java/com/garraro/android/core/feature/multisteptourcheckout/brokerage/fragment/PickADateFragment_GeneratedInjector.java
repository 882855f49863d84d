/*
 * Declares the one method through which the component fills a PickADateFragment's injected fields.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

public interface PickADateFragment_GeneratedInjector {
  void injectPickADateFragment(PickADateFragment pickADateFragment);
}

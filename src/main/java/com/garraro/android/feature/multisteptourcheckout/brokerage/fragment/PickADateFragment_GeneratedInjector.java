/*
 * Declares how a component injects dependencies into a PickADateFragment.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment;

public interface PickADateFragment_GeneratedInjector {
  void injectPickADateFragment(PickADateFragment pickADateFragment);
}

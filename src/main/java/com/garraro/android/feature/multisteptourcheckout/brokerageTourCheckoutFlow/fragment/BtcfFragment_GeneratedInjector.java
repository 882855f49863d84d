/*
 * Declares one method that injects dependencies into a given BtcfFragment.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment;

public interface BtcfFragment_GeneratedInjector {
  void injectBtcfFragment(BtcfFragment uncheckedBtcfFragment);
}

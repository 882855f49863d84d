/*
 * Declares the method through which Hilt injects dependencies into a BtcFragment.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment;

public interface BtcFragment_GeneratedInjector {
  void injectBtcFragment(BtcFragment btcFragment);
}

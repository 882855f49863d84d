/*
 * Declares the hook through which a component injects fields into BtcFragment.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

public interface BtcFragment_GeneratedInjector {
  void injectBtcFragment(BtcFragment btcFragment);
}

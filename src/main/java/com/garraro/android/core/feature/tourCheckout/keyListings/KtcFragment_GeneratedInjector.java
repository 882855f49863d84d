/*
 * Declares the call a component uses to fill a KtcFragment's members.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings;

public interface KtcFragment_GeneratedInjector {
  void injectKtcFragment(KtcFragment ktcFragment);
}

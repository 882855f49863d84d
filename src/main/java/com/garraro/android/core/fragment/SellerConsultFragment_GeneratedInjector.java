/*
 * Declares a single method that injects the members of a SellerConsultFragment.
 */
package com.garraro.android.core.fragment;

public interface SellerConsultFragment_GeneratedInjector {
  void injectSellerConsultFragment(SellerConsultFragment sellerConsultFragment);
}

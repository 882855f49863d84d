/*
 * Hook that a dependency-injection component implements to fill in a SellerConsultFragment.
 */
package com.garraro.android.fragment;

public interface SellerConsultFragment_GeneratedInjector {
  void injectSellerConsultFragment(SellerConsultFragment sellerConsultFragment);
}

/*
 * Declares one method taking a SellerDashboardFragment, the entry point for injecting it.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

public interface SellerDashboardFragment_GeneratedInjector {
  void injectSellerDashboardFragment(SellerDashboardFragment sellerDashboardFragment);
}

/*
 * Declares one method taking a SellerDashboardSimilarHomesFragment, the entry point for injecting
 * it.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

public interface SellerDashboardSimilarHomesFragment_GeneratedInjector {
  void injectSellerDashboardSimilarHomesFragment(
      SellerDashboardSimilarHomesFragment sellerDashboardSimilarHomesFragment);
}

/*
 * One-method interface that takes a SellerDashboardSimilarHomesFragment so an implementing
 * component can inject its fields.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

public interface SellerDashboardSimilarHomesFragment_GeneratedInjector {
  void injectSellerDashboardSimilarHomesFragment(
      SellerDashboardSimilarHomesFragment sellerDashboardSimilarHomesFragment);
}

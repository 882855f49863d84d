/*
 * One-method interface that takes a SellerDashboardFragment so an implementing component can
 * inject it.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

public interface SellerDashboardFragment_GeneratedInjector {
  void injectSellerDashboardFragment(SellerDashboardFragment sellerDashboardFragment);
}

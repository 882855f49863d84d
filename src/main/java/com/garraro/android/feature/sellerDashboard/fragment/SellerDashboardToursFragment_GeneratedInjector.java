/*
 * Declares the single hook that injects a SellerDashboardToursFragment instance.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

public interface SellerDashboardToursFragment_GeneratedInjector {
  void injectSellerDashboardToursFragment(SellerDashboardToursFragment sellerDashboardToursFragment);
}

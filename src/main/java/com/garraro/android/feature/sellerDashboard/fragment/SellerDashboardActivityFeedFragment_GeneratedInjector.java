/*
 * Declares one method that a component implementing this interface uses to inject a
 * SellerDashboardActivityFeedFragment.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

public interface SellerDashboardActivityFeedFragment_GeneratedInjector {
  void injectSellerDashboardActivityFeedFragment(
      SellerDashboardActivityFeedFragment sellerDashboardActivityFeedFragment);
}

/*
 * Declares a single method that receives a SellerDashboardActivityFeedFragment for member
 * injection.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

public interface SellerDashboardActivityFeedFragment_GeneratedInjector {
  void injectSellerDashboardActivityFeedFragment(
      SellerDashboardActivityFeedFragment sellerDashboardActivityFeedFragment);
}

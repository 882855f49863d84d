/*
 * The hook an injection component implements to fill a SellerDashboardToursFragment's members.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

public interface SellerDashboardToursFragment_GeneratedInjector {
  void injectSellerDashboardToursFragment(SellerDashboardToursFragment fragment);
}

/*
 * Records the class key of the KeyModule entry for SellerDashboardViewModel as a fully qualified
 * name string. keepFieldType only ties the holder to that type.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

public final class SellerDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardViewModel";

  static SellerDashboardViewModel keepFieldType;
}

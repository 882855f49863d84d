/*
 * Records the class key of the BindsModule entry for SellerDashboardSimilarHomesViewModel as a
 * fully qualified name string. keepFieldType is unassigned here and only links the holder to that
 * type.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

public final class SellerDashboardSimilarHomesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardSimilarHomesViewModel";

  static SellerDashboardSimilarHomesViewModel keepFieldType;
}

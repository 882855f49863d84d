/*
 * Pairs the fully qualified class name used as BindsModule's lazy map key with an unassigned field
 * typed as that view-model class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class SaleAndTaxHistoryWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SaleAndTaxHistoryWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel";
}

/*
 * Records as a string the class name used as the lazy map key, next to a static field typed to
 * that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class SaleAndTaxHistoryWrapperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SaleAndTaxHistoryWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel";
}

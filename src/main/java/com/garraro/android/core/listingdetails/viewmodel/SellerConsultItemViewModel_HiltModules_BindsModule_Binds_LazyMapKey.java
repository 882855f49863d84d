/*
 * Stores the seller consult item view model's class name as the lazy key string, next to a field
 * of that type.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class SellerConsultItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SellerConsultItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel";
}

/*
 * Holds the seller consult flow partner wrapper view model's class name as the lazy key string,
 * with a static field of that type.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class SellerConsultFlowPartnerWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SellerConsultFlowPartnerWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.SellerConsultFlowPartnerWrapperViewModel";
}

/*
 * Carries the same class-name string as the binds module's key, so both entries land under the
 * seller consult flow partner wrapper view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class SellerConsultFlowPartnerWrapperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SellerConsultFlowPartnerWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.SellerConsultFlowPartnerWrapperViewModel";
}

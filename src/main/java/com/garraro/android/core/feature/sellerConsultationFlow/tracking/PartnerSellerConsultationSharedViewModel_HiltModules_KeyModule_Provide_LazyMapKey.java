/*
 * Gives the KeyModule map entry the same class-name key string as the binds entry. keepFieldType
 * only references the view model type and is not assigned here.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

public final class PartnerSellerConsultationSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PartnerSellerConsultationSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.sellerConsultationFlow.tracking.PartnerSellerConsultationSharedViewModel";
}

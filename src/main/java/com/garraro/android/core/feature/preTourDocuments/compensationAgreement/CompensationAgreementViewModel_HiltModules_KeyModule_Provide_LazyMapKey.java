/*
 * Holds the same key string and typed field as the BindsModule key holder, here for KeyModule's
 * entry, so both maps use one key.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

public final class CompensationAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.preTourDocuments.compensationAgreement.CompensationAgreementViewModel";

  static CompensationAgreementViewModel keepFieldType;
}

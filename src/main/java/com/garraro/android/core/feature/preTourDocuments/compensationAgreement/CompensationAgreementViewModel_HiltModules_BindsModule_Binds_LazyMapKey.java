/*
 * Holds the string form of the view model's class key, together with a field typed to that class
 * that keeps the two linked.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

public final class CompensationAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.preTourDocuments.compensationAgreement.CompensationAgreementViewModel";

  static CompensationAgreementViewModel keepFieldType;
}

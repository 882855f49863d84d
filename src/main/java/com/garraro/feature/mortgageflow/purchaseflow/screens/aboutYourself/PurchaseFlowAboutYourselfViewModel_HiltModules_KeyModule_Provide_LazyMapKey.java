/*
 * Pairs the same key with the ViewModel type as the BindsModule counterpart, here for KeyModule's
 * boolean entry.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself;

public final class PurchaseFlowAboutYourselfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the BindsModule key string, so that both map entries use one key.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself.PurchaseFlowAboutYourselfViewModel";

  static PurchaseFlowAboutYourselfViewModel keepFieldType;
}

/*
 * Ties the string key of BindsModule's map entry to the ViewModel type through a static field of
 * that type.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself;

public final class PurchaseFlowAboutYourselfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's fully qualified name, so moving or renaming the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself.PurchaseFlowAboutYourselfViewModel";

  static PurchaseFlowAboutYourselfViewModel keepFieldType;
}

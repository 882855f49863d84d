/*
 * Stores the class name for the BindsModule lazy map key; the typed field references that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class FraudReportItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FraudReportItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel";
}

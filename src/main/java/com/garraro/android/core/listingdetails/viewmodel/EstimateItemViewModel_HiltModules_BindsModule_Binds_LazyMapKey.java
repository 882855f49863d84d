/*
 * Holds EstimateItemViewModel's fully qualified name, the string key matching BindsModule.binds'
 * @LazyClassKey.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class EstimateItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EstimateItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel";
}

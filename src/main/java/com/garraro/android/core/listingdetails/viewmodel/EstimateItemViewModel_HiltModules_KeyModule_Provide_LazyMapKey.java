/*
 * Holds EstimateItemViewModel's fully qualified name, the string key matching KeyModule.provide's
 * @LazyClassKey.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class EstimateItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EstimateItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel";
}

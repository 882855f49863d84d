/*
 * Records the class name that keys the KeyModule entry; it must match the BindsModule key so that
 * both entries share one key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class RatesHaveDroppedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RatesHaveDroppedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.RatesHaveDroppedViewModel";
}

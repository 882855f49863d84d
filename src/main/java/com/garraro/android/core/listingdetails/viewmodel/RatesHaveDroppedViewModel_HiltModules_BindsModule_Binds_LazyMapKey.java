/*
 * Records, as a string, the class name that keys the BindsModule entry, with a field of the
 * ViewModel's type that keeps the class referenced.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class RatesHaveDroppedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RatesHaveDroppedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.RatesHaveDroppedViewModel";
}

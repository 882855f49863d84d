/*
 * Pairs the class-name string that keys the view model's map entries with a field typed as that
 * class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class OpenHouseItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OpenHouseItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.OpenHouseItemViewModel";
}

/*
 * Pairs the key module's class-name string with a field typed as the keyed view model. The string
 * must equal the class's fully qualified name, so renaming or moving the class means changing it.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class OpenHouseItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OpenHouseItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.OpenHouseItemViewModel";
}

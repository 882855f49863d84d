/*
 * Holds DisclaimersItemViewModel's fully qualified class name for use as a lazy map key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class DisclaimersItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DisclaimersItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel";
}

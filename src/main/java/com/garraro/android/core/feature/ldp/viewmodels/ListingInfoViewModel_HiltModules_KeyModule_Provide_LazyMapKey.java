/*
 * Supplies the class-name string for KeyModule's lazy map key, so it must equal
 * ListingInfoViewModel's fully qualified name.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

public final class ListingInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel";

  static ListingInfoViewModel keepFieldType;
}

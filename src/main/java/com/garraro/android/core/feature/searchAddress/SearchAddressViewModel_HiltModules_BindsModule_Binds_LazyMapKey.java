/*
 * Holds SearchAddressViewModel's fully qualified name as a string, matching the binding's lazy
 * class key, plus a static field of that type.
 */
package com.garraro.android.core.feature.searchAddress;

public final class SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.garraro.android.core.feature.searchAddress.SearchAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.searchAddress.SearchAddressViewModel";
}

/*
 * Holds SearchAddressViewModel's fully qualified name as a string, the same key KeyModule uses,
 * plus a static field of that type.
 */
package com.garraro.android.core.feature.searchAddress;

public final class SearchAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static com.garraro.android.core.feature.searchAddress.SearchAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.searchAddress.SearchAddressViewModel";
}

/*
 * Holds KeyDetailsItemViewModel's full class name, which keys KeyModule's lazy-class-keyed map
 * entry by string.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class KeyDetailsItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KeyDetailsItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel";
}

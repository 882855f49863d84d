/*
 * Holds the fully qualified name of BlockBoxItemViewModel as a string, next to an unassigned
 * static field typed as that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class BlockBoxItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BlockBoxItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.BlockBoxItemViewModel";
}

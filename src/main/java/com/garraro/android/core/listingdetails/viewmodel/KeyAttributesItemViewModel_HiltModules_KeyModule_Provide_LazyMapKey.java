/*
 * Stores the class name used for the KeyModule lazy map key; the typed field references that
 * class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class KeyAttributesItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KeyAttributesItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel";
}

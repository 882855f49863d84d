/*
 * Stores the class name used for the BindsModule lazy map key; the typed field references that
 * class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class KeyAttributesItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KeyAttributesItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel";
}

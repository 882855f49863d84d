/*
 * Holds the fully qualified name of ClaimHomeItemViewModel as a string, next to an unassigned
 * static field typed as that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class ClaimHomeItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ClaimHomeItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.ClaimHomeItemViewModel";
}

/*
 * Pairs the fully qualified class name used as BindsModule's lazy map key with an unassigned field
 * typed as that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class RentalContactItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContactItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel";
}

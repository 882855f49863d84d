/*
 * Keeps TourCardWrapperViewModel's fully qualified name as the lazy class key for the binds
 * module's map entry.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class TourCardWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TourCardWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel";
}

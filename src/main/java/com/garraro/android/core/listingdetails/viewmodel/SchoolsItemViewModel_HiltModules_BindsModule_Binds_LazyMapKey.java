/*
 * Keeps the schools item view model's class name as a string for the lazy class key, beside a
 * field of that type.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class SchoolsItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SchoolsItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel";
}

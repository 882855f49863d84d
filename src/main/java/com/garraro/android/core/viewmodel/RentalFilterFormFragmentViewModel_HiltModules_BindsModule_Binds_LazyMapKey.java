/*
 * Records the view model's class name as the lazy key of the binds entry; keepFieldType only
 * references the type.
 */
package com.garraro.android.core.viewmodel;

public final class RentalFilterFormFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.RentalFilterFormFragmentViewModel";

  static RentalFilterFormFragmentViewModel keepFieldType;
}

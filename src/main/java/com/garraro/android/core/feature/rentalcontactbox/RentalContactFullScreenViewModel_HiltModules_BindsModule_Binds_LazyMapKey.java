/*
 * Pairs the view model's fully qualified class name, used as the string key, with a field typed to
 * that class.
 */
package com.garraro.android.core.feature.rentalcontactbox;

public final class RentalContactFullScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel";

  static RentalContactFullScreenViewModel keepFieldType;
}

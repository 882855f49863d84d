/*
 * Exposes the full-screen view model's qualified class name as a string key, alongside a static
 * field typed with that class.
 */
package com.garraro.android.core.feature.rentalcontactbox;

public final class RentalContactFullScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContactFullScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel";
}

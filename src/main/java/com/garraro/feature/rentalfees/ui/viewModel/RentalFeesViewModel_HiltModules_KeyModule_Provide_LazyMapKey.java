/*
 * Same class-name key string as the BindsModule key holder, here for KeyModule's entry, so both
 * map entries share one key.
 */
package com.garraro.feature.rentalfees.ui.viewModel;

public final class RentalFeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static RentalFeesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.rentalfees.ui.viewModel.RentalFeesViewModel";
}

/*
 * Carries BindsModule's lazy map key as the view model's class-name string, and keepFieldType
 * keeps a typed reference to that class.
 */
package com.garraro.feature.rentalfees.ui.viewModel;

public final class RentalFeesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static RentalFeesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.rentalfees.ui.viewModel.RentalFeesViewModel";
}

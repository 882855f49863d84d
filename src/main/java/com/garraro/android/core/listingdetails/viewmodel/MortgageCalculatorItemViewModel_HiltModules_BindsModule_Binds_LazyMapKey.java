/*
 * Stores the mortgage calculator view model's class name as a string for the binds-module map
 * entry, so the key works without loading the class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class MortgageCalculatorItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the binary name of the class in the binds module's lazy class key. A rename of the
   * view model must be reflected here.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel";

  /**
   * A typed static field that ties this key holder to the mortgage calculator view model class.
   */
  static MortgageCalculatorItemViewModel keepFieldType;
}

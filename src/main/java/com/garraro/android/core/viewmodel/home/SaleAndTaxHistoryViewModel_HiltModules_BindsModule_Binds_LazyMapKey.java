/*
 * Holds the fully qualified name of SaleAndTaxHistoryViewModel as a string key for the lazy
 * class-keyed ViewModel map, plus a static field whose declared type is that class.
 */
package com.garraro.android.core.viewmodel.home;

public final class SaleAndTaxHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SaleAndTaxHistoryViewModel keepFieldType;

  /**
   * The string must equal the view model's fully qualified class name, because it stands in for
   * the class as the map key.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.home.SaleAndTaxHistoryViewModel";
}

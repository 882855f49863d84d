/*
 * Holds the fully qualified SaleAndTaxHistoryViewModel class name as a string map key, and
 * declares a field of that type so this class refers to it directly.
 */
package com.garraro.android.core.viewmodel.home;

@SuppressWarnings({
    "rawtypes",
    "FieldCanBeLocal"
})
public final class SaleAndTaxHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static public String lazyClassKeyName = ("com.garraro.android.core.viewmodel.home.SaleAndTaxHistoryViewModel");
  @SuppressWarnings("unused")
  static SaleAndTaxHistoryViewModel keepFieldType;
}

/*
 * Supplies the fully qualified class name used as the KeyModule entry's lazy map key;
 * keepFieldType names the same class by its type.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime;

public final class BtcPickDateTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcPickDateTimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeViewModel";
}

/*
 * Holds the class name Hilt uses as BrokerageTourCheckoutViewModel's lazy map key; the static
 * field keeps the class referenced.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage;

public final class BrokerageTourCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BrokerageTourCheckoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutViewModel";
}

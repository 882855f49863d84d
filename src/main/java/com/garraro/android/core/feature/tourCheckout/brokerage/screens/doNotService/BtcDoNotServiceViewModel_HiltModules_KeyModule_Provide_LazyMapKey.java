/*
 * Holds the class-name string for the LazyClassKey on KeyModule.provide, and a static field typed
 * as the view model.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService;

public final class BtcDoNotServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcDoNotServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceViewModel";
}

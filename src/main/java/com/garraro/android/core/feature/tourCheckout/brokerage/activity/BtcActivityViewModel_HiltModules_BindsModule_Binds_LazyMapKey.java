/*
 * Holds, as a string, the class name that keys BindsModule's map entry, plus a field typed with
 * that class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

public final class BtcActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.activity.BtcActivityViewModel";

  static BtcActivityViewModel keepFieldType;
}

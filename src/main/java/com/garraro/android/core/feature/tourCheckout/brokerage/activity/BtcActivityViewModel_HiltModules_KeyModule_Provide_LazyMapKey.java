/*
 * String form of the class name that keys KeyModule's map entry, paired with a field typed with
 * that class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

public final class BtcActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.activity.BtcActivityViewModel";

  static BtcActivityViewModel keepFieldType;
}

/*
 * Holds the string key for KeyModule's map entry; it must match TourCheckoutViewModel's fully
 * qualified name and the BindsModule key.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

public final class TourCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel";

  static TourCheckoutViewModel keepFieldType;
}

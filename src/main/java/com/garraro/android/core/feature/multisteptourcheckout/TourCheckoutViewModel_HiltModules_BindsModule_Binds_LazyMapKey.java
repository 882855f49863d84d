/*
 * Holds the string key for BindsModule's map entry; it must stay equal to TourCheckoutViewModel's
 * fully qualified name.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

public final class TourCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel";

  static TourCheckoutViewModel keepFieldType;
}

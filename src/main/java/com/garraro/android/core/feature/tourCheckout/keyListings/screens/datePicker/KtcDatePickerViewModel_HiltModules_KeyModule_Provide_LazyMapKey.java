/*
 * Holds KtcDatePickerViewModel's key-side map key as its class name string; the static field keeps
 * the class referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

public final class KtcDatePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KtcDatePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerViewModel";
}

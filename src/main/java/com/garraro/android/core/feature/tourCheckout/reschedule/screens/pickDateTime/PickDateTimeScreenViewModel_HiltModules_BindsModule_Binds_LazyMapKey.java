/*
 * Stores, as a string, the fully qualified class name that serves as the lazy map key for the
 * BindsModule ViewModel binding.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

public final class PickDateTimeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PickDateTimeScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime.PickDateTimeScreenViewModel";
}

/*
 * Holds the same fully qualified class name as the BindsModule key, here naming the lazy map key
 * for KeyModule's boolean entry.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

public final class PickDateTimeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PickDateTimeScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime.PickDateTimeScreenViewModel";
}

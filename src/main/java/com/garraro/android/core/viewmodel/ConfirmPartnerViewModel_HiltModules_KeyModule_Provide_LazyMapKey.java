/*
 * Holds the class-key name for ConfirmPartnerViewModel's Boolean key-map entry, matching the name
 * used by the binds-module entry.
 */
package com.garraro.android.core.viewmodel;

public final class ConfirmPartnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConfirmPartnerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.ConfirmPartnerViewModel";
}

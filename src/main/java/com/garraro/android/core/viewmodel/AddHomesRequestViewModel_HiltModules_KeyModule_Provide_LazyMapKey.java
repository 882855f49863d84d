/*
 * Records the fully qualified class name that keys the AddHomesRequestViewModel entry in
 * KeyModule's Boolean map.
 */
package com.garraro.android.core.viewmodel;

public final class AddHomesRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddHomesRequestViewModel keepFieldType;
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.AddHomesRequestViewModel";
}

/*
 * Keeps CopLDPDrawerDebugViewModel's qualified name as the string key for the KeyModule marker
 * entry.
 */
package com.garraro.android.core.cop;

public final class CopLDPDrawerDebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.cop.CopLDPDrawerDebugViewModel";

  @SuppressWarnings("unused")
  static CopLDPDrawerDebugViewModel keepFieldType;
}

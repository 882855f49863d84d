/*
 * Holds CopDebugViewModel's qualified name as the string key for the KeyModule marker entry.
 */
package com.garraro.android.core.cop;

public final class CopDebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.cop.CopDebugViewModel";

  @SuppressWarnings("unused")
  static CopDebugViewModel keepFieldType;
}

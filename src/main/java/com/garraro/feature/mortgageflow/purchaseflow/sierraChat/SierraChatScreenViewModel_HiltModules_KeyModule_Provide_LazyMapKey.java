/*
 * Holds, as a string, the class name that keys KeyModule's entry; it must match BindsModule's key
 * string.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

public final class SierraChatScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SierraChatScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatScreenViewModel";
}

/*
 * Holds, as a string, the class name that keys BindsModule's binding in the view model map.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

public final class SierraChatScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SierraChatScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatScreenViewModel";
}

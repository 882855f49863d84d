/*
 * Holds the same class name string as the BindsModule key class, here for KeyModule.provide's map
 * entry, so both maps are keyed alike. The typed static field keeps RefiSierraChatViewModel
 * referenced.
 */
package com.garraro.feature.mortgageflow.refiflow.sierraChat;

public final class RefiSierraChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RefiSierraChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.sierraChat.RefiSierraChatViewModel";
}

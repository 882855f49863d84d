/*
 * Records the fully qualified class name used as the lazy map key of BindsModule.binds. The static
 * field of type RefiSierraChatViewModel keeps that type referenced.
 */
package com.garraro.feature.mortgageflow.refiflow.sierraChat;

public final class RefiSierraChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RefiSierraChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.sierraChat.RefiSierraChatViewModel";
}

/*
 * Keeps, as a string, the class name that keys KeyModule's boolean entry, matching the BindsModule
 * key name.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy;

public final class HvaAlsoBuyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy.HvaAlsoBuyViewModel";

  @SuppressWarnings("unused")
  static HvaAlsoBuyViewModel keepFieldType;
}

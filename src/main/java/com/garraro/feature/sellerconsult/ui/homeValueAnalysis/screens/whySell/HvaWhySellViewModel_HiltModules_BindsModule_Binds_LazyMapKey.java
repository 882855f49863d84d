/*
 * Holds the string form of the HvaWhySellViewModel key used by the BindsModule binding. The typed
 * field keeps a reference to the class.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell;

public final class HvaWhySellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HvaWhySellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell.HvaWhySellViewModel";
}

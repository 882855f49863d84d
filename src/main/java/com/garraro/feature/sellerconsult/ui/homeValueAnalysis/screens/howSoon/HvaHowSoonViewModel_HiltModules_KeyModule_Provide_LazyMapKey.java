/*
 * Holds the string form of the HvaHowSoonViewModel key used by the KeyModule entry. The typed
 * field keeps a reference to the class.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon;

public final class HvaHowSoonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HvaHowSoonViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon.HvaHowSoonViewModel";
}

package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone;

/**
 * Holds the fully qualified name of the class used as the lazy map key.
 */
public final class HvaWorkingWithSomeoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HvaWorkingWithSomeoneViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name, or the key names another
   * class.
   */
  public static String lazyClassKeyName = "com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneViewModel";
}

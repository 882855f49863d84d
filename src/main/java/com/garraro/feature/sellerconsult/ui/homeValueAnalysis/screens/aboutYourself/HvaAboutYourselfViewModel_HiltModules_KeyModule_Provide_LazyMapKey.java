/*
 * Records, as a string, the class name that keys KeyModule's boolean map entry, the same name used
 * for BindsModule.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself;

public final class HvaAboutYourselfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself.HvaAboutYourselfViewModel";

  @SuppressWarnings("unused")
  static HvaAboutYourselfViewModel keepFieldType;
}

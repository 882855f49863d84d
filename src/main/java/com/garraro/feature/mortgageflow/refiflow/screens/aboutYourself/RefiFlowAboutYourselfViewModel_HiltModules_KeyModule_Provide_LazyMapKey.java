/*
 * Holds the view model's fully qualified class name, the string behind the KeyModule entry's lazy
 * class key.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself;

public final class RefiFlowAboutYourselfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself.RefiFlowAboutYourselfViewModel";

  static RefiFlowAboutYourselfViewModel keepFieldType;
}

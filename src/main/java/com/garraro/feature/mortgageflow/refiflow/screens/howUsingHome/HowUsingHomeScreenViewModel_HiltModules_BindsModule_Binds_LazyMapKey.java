/*
 * Holds the string key that names the view model for BindsModule's map entry; keepFieldType keeps
 * the type referenced.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

public final class HowUsingHomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HowUsingHomeScreenViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome.HowUsingHomeScreenViewModel";
}

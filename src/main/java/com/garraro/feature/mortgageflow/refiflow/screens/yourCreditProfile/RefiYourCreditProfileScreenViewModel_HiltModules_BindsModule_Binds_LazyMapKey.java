/*
 * Holds the string key and a type reference for the lazy class key behind the BindsModule map
 * entry.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

public final class RefiYourCreditProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; renaming or moving the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile.RefiYourCreditProfileScreenViewModel";

  static com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile.RefiYourCreditProfileScreenViewModel keepFieldType;
}

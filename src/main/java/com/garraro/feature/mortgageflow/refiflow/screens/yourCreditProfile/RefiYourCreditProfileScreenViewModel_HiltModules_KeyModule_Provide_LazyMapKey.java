/*
 * Holds the string key and a type reference for the lazy class key behind the KeyModule map entry.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

public final class RefiYourCreditProfileScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the BindsModule key class string exactly, or the ViewModel binding and the marker
   * would sit under different keys.
   */
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile.RefiYourCreditProfileScreenViewModel";

  static com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile.RefiYourCreditProfileScreenViewModel keepFieldType;
}

/*
 * Holds the string key that names the view model for KeyModule's map entry; keepFieldType keeps
 * the type referenced.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn;

public final class InterestedInScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InterestedInScreenViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garraro.feature.mortgageflow.refiflow.screens.interestedIn.InterestedInScreenViewModel";
}

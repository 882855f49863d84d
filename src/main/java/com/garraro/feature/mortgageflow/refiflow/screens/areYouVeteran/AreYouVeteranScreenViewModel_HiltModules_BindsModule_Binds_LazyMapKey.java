package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

/**
 * Holds the class name used as the lazy class key of the ViewModel binding.
 */
public final class AreYouVeteranScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AreYouVeteranScreenViewModel keepFieldType;

  /**
   * Must match AreYouVeteranScreenViewModel's fully qualified name. A rename or package move must
   * update it.
   */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran.AreYouVeteranScreenViewModel";
}

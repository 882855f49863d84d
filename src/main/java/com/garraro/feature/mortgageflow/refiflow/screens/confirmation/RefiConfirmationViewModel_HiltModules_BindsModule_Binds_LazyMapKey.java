package com.garraro.feature.mortgageflow.refiflow.screens.confirmation;

/**
 * Holds the class name used as the lazy class key of the ViewModel binding.
 */
public final class RefiConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RefiConfirmationViewModel keepFieldType;

  /**
   * Must match RefiConfirmationViewModel's fully qualified name. A rename or package move must
   * update it.
   */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.refiflow.screens.confirmation.RefiConfirmationViewModel";
}

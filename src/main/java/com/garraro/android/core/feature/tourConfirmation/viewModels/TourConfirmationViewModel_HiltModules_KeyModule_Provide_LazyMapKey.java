package com.garraro.android.core.feature.tourConfirmation.viewModels;

/**
 * Holds the view model's class name for the lazy class-key binding.
 */
public final class TourConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TourConfirmationViewModel keepFieldType;

  /**
   * Must match the binds module's key name so both map entries refer to the same class.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourConfirmation.viewModels.TourConfirmationViewModel";
}

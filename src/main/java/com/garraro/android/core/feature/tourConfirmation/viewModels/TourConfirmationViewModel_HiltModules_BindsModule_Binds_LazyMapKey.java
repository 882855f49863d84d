package com.garraro.android.core.feature.tourConfirmation.viewModels;

/**
 * Holds the view model's class name for the lazy class-key binding.
 */
public final class TourConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TourConfirmationViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the class-key lookup misses.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourConfirmation.viewModels.TourConfirmationViewModel";
}

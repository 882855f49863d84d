package com.garraro.android.core.feature.tourConfirmation.viewModels;

/**
 * Holds the view model's class name for the lazy class-key binding.
 */
public final class NeedToSellYourHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NeedToSellYourHomeViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name exactly, because the map is keyed by
   * this string.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel";
}

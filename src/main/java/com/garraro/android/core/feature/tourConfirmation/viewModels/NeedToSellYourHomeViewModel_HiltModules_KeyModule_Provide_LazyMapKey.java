package com.garraro.android.core.feature.tourConfirmation.viewModels;

/**
 * Holds the view model's class name for the lazy class-key binding.
 */
public final class NeedToSellYourHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NeedToSellYourHomeViewModel keepFieldType;

  /**
   * Must match the key name used by the binds module, or the two map entries no longer pair up.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel";
}

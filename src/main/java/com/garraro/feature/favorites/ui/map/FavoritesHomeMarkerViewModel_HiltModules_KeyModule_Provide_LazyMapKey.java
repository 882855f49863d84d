package com.garraro.feature.favorites.ui.map;

/**
 * Holds the class name used as the lazy map key for the view model key binding.
 */
public final class FavoritesHomeMarkerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name, same as the binds key.
   */
  public static String lazyClassKeyName = "com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerViewModel";

  static FavoritesHomeMarkerViewModel keepFieldType;
}

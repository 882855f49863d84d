package com.garraro.feature.favorites.ui.map;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class FavoritesHomeMarkerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified name; change it if moved.
   */
  public static String lazyClassKeyName = "com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerViewModel";

  static FavoritesHomeMarkerViewModel keepFieldType;
}

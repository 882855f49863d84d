/*
 * Stores FavoritesViewModel's full class name as the string key for KeyModule's entry.
 */
package com.garraro.feature.favorites.ui;

public final class FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.favorites.ui.FavoritesViewModel";
}

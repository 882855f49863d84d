/*
 * Holds the class name string standing in for the lazy class key of the favorites binds entry.
 */
package com.garraro.android.core.viewmodel.favorites;

public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.favorites.FavoritesViewModel";

  static FavoritesViewModel keepFieldType;
}

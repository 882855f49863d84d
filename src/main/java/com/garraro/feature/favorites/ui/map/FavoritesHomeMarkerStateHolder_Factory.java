/*
 * Creates FavoritesHomeMarkerStateHolder for Dagger with no dependencies; every get() builds a
 * fresh holder, while create() always returns one shared factory.
 */
package com.garraro.feature.favorites.ui.map;

import dagger.internal.Factory;

public final class FavoritesHomeMarkerStateHolder_Factory implements Factory<FavoritesHomeMarkerStateHolder> {
  @Override
  public FavoritesHomeMarkerStateHolder get() {
    return newInstance();
  }

  public static FavoritesHomeMarkerStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesHomeMarkerStateHolder newInstance() {
    return new FavoritesHomeMarkerStateHolder();
  }

  /**
   * Loaded on the first call to create(), so the shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final FavoritesHomeMarkerStateHolder_Factory INSTANCE = new FavoritesHomeMarkerStateHolder_Factory();
  }
}

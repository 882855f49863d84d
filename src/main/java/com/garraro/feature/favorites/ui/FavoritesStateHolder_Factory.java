/*
 * Builds FavoritesStateHolder objects with no dependencies. The create method always returns the
 * single factory held by the nested class, while get makes a new state holder every time.
 */
package com.garraro.feature.favorites.ui;

import dagger.internal.Factory;

public final class FavoritesStateHolder_Factory implements Factory<FavoritesStateHolder> {
  @Override
  public FavoritesStateHolder get() {
    return newInstance();
  }

  public static FavoritesStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesStateHolder newInstance() {
    return new FavoritesStateHolder();
  }

  private static final class InstanceHolder {
    static final FavoritesStateHolder_Factory INSTANCE = new FavoritesStateHolder_Factory();
  }
}

/*
 * Hands out favorites event bridges, which need no dependencies. The create method returns one
 * shared factory, but get builds a new bridge on every call.
 */
package com.garraro.android.core.viewmodel.favorites;

import dagger.internal.Factory;

public final class FavoritesEventBridge_Factory implements Factory<FavoritesEventBridge> {
  @Override
  public FavoritesEventBridge get() {
    return newInstance();
  }

  public static FavoritesEventBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesEventBridge newInstance() {
    return new FavoritesEventBridge();
  }

  /**
   * Class initialization makes INSTANCE lazy and builds it only once.
   */
  private static final class InstanceHolder {
    static final FavoritesEventBridge_Factory INSTANCE = new FavoritesEventBridge_Factory();
  }
}

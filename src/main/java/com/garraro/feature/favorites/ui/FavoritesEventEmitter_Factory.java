/*
 * Builds FavoritesEventEmitter objects, which need no dependencies. The get method returns a new
 * emitter on every call through newInstance.
 */
package com.garraro.feature.favorites.ui;

import dagger.internal.Factory;

public final class FavoritesEventEmitter_Factory implements Factory<FavoritesEventEmitter> {
  @Override
  public FavoritesEventEmitter get() {
    return newInstance();
  }

  public static FavoritesEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesEventEmitter newInstance() {
    return new FavoritesEventEmitter();
  }

  /**
   * This nested class loads on first use, so the one shared factory that create returns is built
   * lazily by class initialization.
   */
  private static final class InstanceHolder {
    static final FavoritesEventEmitter_Factory INSTANCE = new FavoritesEventEmitter_Factory();
  }
}

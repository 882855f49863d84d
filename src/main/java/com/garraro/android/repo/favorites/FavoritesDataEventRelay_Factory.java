/*
 * Supplies FavoritesDataEventRelay objects, which need no dependencies; create returns one shared
 * factory, while each get() builds a new relay.
 */
package com.garraro.android.repo.favorites;

import dagger.internal.Factory;

public final class FavoritesDataEventRelay_Factory implements Factory<FavoritesDataEventRelay> {
  @Override
  public FavoritesDataEventRelay get() {
    return newInstance();
  }

  public static FavoritesDataEventRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesDataEventRelay newInstance() {
    return new FavoritesDataEventRelay();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, only when create() first touches
   * it, and class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final FavoritesDataEventRelay_Factory INSTANCE = new FavoritesDataEventRelay_Factory();
  }
}

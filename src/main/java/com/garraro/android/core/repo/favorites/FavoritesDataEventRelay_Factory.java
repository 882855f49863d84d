/*
 * Builds FavoritesDataEventRelay objects, which take no dependencies. The factory itself is
 * shared, yet each get() still returns a new relay.
 */
package com.garraro.android.core.repo.favorites;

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
   * This class is initialized on first access from create(), so the shared factory is made lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    static final FavoritesDataEventRelay_Factory INSTANCE = new FavoritesDataEventRelay_Factory();
  }
}

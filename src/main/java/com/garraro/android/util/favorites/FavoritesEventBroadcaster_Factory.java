/*
 * Builds FavoritesEventBroadcaster objects for Dagger. get asks the held Context provider for a
 * Context on every call and passes it to newInstance, so each get produces a new broadcaster built
 * around whatever Context the provider returns at that moment.
 */
package com.garraro.android.util.favorites;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesEventBroadcaster_Factory implements Factory<FavoritesEventBroadcaster> {
  private final Provider<Context> contextProvider;

  public FavoritesEventBroadcaster_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesEventBroadcaster get() {
    // The Context is resolved here, at each get, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static FavoritesEventBroadcaster_Factory create(Provider<Context> contextProvider) {
    return new FavoritesEventBroadcaster_Factory(contextProvider);
  }

  public static FavoritesEventBroadcaster newInstance(Context context) {
    return new FavoritesEventBroadcaster(context);
  }
}

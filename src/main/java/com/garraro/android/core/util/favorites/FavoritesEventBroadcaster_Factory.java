/*
 * Builds FavoritesEventBroadcaster objects for dependency injection: get pulls a Context from the
 * held provider and passes it to newInstance, which calls the constructor, so each get builds a
 * new broadcaster.
 */
package com.garraro.android.core.util.favorites;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesEventBroadcaster_Factory implements Factory<FavoritesEventBroadcaster> {
  private final Provider<Context> contextProvider;

  public FavoritesEventBroadcaster_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesEventBroadcaster get() {
    // The provider is asked again on every call, so the Context is whatever its binding supplies
    // at that moment.
    return newInstance(contextProvider.get());
  }

  public static FavoritesEventBroadcaster_Factory create(Provider<Context> contextProvider) {
    return new FavoritesEventBroadcaster_Factory(contextProvider);
  }

  public static FavoritesEventBroadcaster newInstance(Context context) {
    return new FavoritesEventBroadcaster(context);
  }
}

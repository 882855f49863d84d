/*
 * Dagger factory for MapHelper: create() stores the VisibilityHelper provider, and each get()
 * resolves it and passes the result to newInstance, which calls the MapHelper constructor.
 */
package com.garraro.android.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapHelper_Factory implements Factory<MapHelper> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public MapHelper_Factory(Provider<VisibilityHelper> visibilityHelperProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public MapHelper get() {
    // Builds a new MapHelper on every call.
    return newInstance(visibilityHelperProvider.get());
  }

  public static MapHelper_Factory create(Provider<VisibilityHelper> visibilityHelperProvider) {
    return new MapHelper_Factory(visibilityHelperProvider);
  }

  public static MapHelper newInstance(VisibilityHelper visibilityHelper) {
    return new MapHelper(visibilityHelper);
  }
}

/*
 * Dagger factory that builds a MapHelper from a VisibilityHelper, fetching it from the provider
 * each time get() is called.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapHelper_Factory implements Factory<MapHelper> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public MapHelper_Factory(Provider<VisibilityHelper> visibilityHelperProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public MapHelper get() {
    // Resolves the dependency at call time rather than at factory construction.
    return newInstance(visibilityHelperProvider.get());
  }

  public static MapHelper_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new MapHelper_Factory(visibilityHelperProvider);
  }

  public static MapHelper newInstance(VisibilityHelper visibilityHelper) {
    return new MapHelper(visibilityHelper);
  }
}

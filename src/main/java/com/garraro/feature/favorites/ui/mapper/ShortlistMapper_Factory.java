/*
 * Supplies ShortlistMapper to Dagger: create() stores a VisibilityHelper provider, and each get()
 * resolves it and builds a new mapper through newInstance.
 */
package com.garraro.feature.favorites.ui.mapper;

import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortlistMapper_Factory implements Factory<ShortlistMapper> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public ShortlistMapper_Factory(Provider<VisibilityHelper> visibilityHelperProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public ShortlistMapper get() {
    // The helper is fetched on every call, so each mapper receives whatever instance the provider
    // returns at that moment.
    return newInstance(visibilityHelperProvider.get());
  }

  public static ShortlistMapper_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new ShortlistMapper_Factory(visibilityHelperProvider);
  }

  public static ShortlistMapper newInstance(VisibilityHelper visibilityHelper) {
    return new ShortlistMapper(visibilityHelper);
  }
}

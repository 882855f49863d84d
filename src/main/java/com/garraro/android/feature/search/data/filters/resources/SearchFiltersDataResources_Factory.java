/*
 * Creates SearchFiltersDataResources from an Android Context that Dagger supplies through a
 * provider. On each call, get() reads the context and builds a new resources object, with no
 * caching between calls.
 */
package com.garraro.android.feature.search.data.filters.resources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFiltersDataResources_Factory implements Factory<SearchFiltersDataResources> {
  private final Provider<Context> contextProvider;

  public SearchFiltersDataResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchFiltersDataResources get() {
    return newInstance(contextProvider.get());
  }

  public static SearchFiltersDataResources_Factory create(Provider<Context> contextProvider) {
    return new SearchFiltersDataResources_Factory(contextProvider);
  }

  /**
   * This is the construction path get() uses, and the context given here goes straight to the
   * constructor.
   */
  public static SearchFiltersDataResources newInstance(Context context) {
    return new SearchFiltersDataResources(context);
  }
}

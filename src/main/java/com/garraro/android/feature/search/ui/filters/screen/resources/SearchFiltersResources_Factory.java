/*
 * Builds SearchFiltersResources from an Android Context and a Bouncer. It can do this through
 * get(), which pulls both values from their providers on every call, or directly through
 * newInstance(). Each get() constructs a new resources object, and the Context and Bouncer it
 * holds are whatever the providers return, so their lifetime follows those bindings.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources;

import android.content.Context;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFiltersResources_Factory implements Factory<SearchFiltersResources> {
  private final Provider<Context> contextProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SearchFiltersResources_Factory(Provider<Context> contextProvider,
      Provider<Bouncer> bouncerProvider) {
    this.contextProvider = contextProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SearchFiltersResources get() {
    return newInstance(contextProvider.get(), bouncerProvider.get());
  }

  public static SearchFiltersResources_Factory create(Provider<Context> contextProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SearchFiltersResources_Factory(contextProvider, bouncerProvider);
  }

  public static SearchFiltersResources newInstance(Context context, Bouncer bouncer) {
    return new SearchFiltersResources(context, bouncer);
  }
}

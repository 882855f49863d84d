/*
 * Supplies GetSearchLocation to the graph. Each get takes a GetSearchLocationImpl from the held
 * provider and returns the result of the singleton module's provideGetSearchLocation for it.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetSearchLocation;
import com.garraro.android.feature.search.data.logic.GetSearchLocationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetSearchLocation to GetSearchLocationImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetSearchLocationFactory implements Factory<GetSearchLocation> {
  // Asked on every get call, with nothing stored between calls. Reuse of a single implementation
  // therefore depends on the provider given to the constructor.
  private final Provider<GetSearchLocationImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetSearchLocationFactory(
      Provider<GetSearchLocationImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetSearchLocation} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetSearchLocationFactory create(
      Provider<GetSearchLocationImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetSearchLocationFactory(implProvider);
  }

  /**
   * Returns a {@link GetSearchLocation} instance.
   */
  public static GetSearchLocation provideGetSearchLocation(GetSearchLocationImpl impl) {
    // Static, so it can run without a factory instance. A null from the module method ends in a
    // NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetSearchLocation(impl));
  }

  @Override
  public GetSearchLocation get() {
    return provideGetSearchLocation(implProvider.get());
  }
}

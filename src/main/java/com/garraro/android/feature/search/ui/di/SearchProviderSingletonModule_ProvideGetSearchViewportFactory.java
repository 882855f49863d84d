/*
 * Supplies GetSearchViewport to Dagger by running a GetSearchViewportImpl from implProvider
 * through the module's provideGetSearchViewport. create() wraps a provider in a factory whose
 * get() does this on each call. The static provideGetSearchViewport lets code that already holds
 * an impl skip the provider.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetSearchViewport;
import com.garraro.android.feature.search.data.logic.GetSearchViewportImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetSearchViewport to GetSearchViewportImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetSearchViewportFactory implements Factory<GetSearchViewport> {
  // Read on each get(). The factory caches no instance itself.
  private final Provider<GetSearchViewportImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetSearchViewportFactory(
      Provider<GetSearchViewportImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetSearchViewport} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetSearchViewportFactory create(
      Provider<GetSearchViewportImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetSearchViewportFactory(implProvider);
  }

  /**
   * Returns a {@link GetSearchViewport} instance.
   */
  public static GetSearchViewport provideGetSearchViewport(GetSearchViewportImpl impl) {
    // The module's return value is checked for null before it is handed out, and a null throws
    // here.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetSearchViewport(impl));
  }

  @Override
  public GetSearchViewport get() {
    return provideGetSearchViewport(implProvider.get());
  }
}

package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.FetchHomes;
import com.garraro.android.feature.search.data.logic.FetchHomesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds FetchHomes to FetchHomesImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideFetchHomesFactory implements Factory<FetchHomes> {
  private final Provider<FetchHomesImpl> implProvider;

  public SearchProviderSingletonModule_ProvideFetchHomesFactory(
      Provider<FetchHomesImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link FetchHomes} instance.
   */
  public static SearchProviderSingletonModule_ProvideFetchHomesFactory create(
      Provider<FetchHomesImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideFetchHomesFactory(implProvider);
  }

  /**
   * Returns a {@link FetchHomes} instance.
   */
  public static FetchHomes provideFetchHomes(FetchHomesImpl impl) {
    // Throws an exception here if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideFetchHomes(impl));
  }

  @Override
  public FetchHomes get() {
    // Nothing is cached. Each call fetches the implementation from its provider again.
    return provideFetchHomes(implProvider.get());
  }
}

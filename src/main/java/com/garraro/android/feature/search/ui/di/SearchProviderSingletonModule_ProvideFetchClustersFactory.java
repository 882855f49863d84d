package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.FetchClusters;
import com.garraro.android.feature.search.data.logic.FetchClustersImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds FetchClusters to FetchClustersImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideFetchClustersFactory implements Factory<FetchClusters> {
  private final Provider<FetchClustersImpl> implProvider;

  public SearchProviderSingletonModule_ProvideFetchClustersFactory(
      Provider<FetchClustersImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link FetchClusters} instance.
   */
  public static SearchProviderSingletonModule_ProvideFetchClustersFactory create(
      Provider<FetchClustersImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideFetchClustersFactory(implProvider);
  }

  /**
   * Returns a {@link FetchClusters} instance.
   */
  public static FetchClusters provideFetchClusters(FetchClustersImpl impl) {
    // Throws an exception here if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideFetchClusters(impl));
  }

  @Override
  public FetchClusters get() {
    // Nothing is cached. Each call fetches the implementation from its provider again.
    return provideFetchClusters(implProvider.get());
  }
}

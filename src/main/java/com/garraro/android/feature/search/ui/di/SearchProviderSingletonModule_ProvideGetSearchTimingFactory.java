package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetSearchTiming;
import com.garraro.android.feature.search.data.logic.GetSearchTimingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetSearchTiming to GetSearchTimingImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetSearchTimingFactory implements Factory<GetSearchTiming> {
  private final Provider<GetSearchTimingImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetSearchTimingFactory(
      Provider<GetSearchTimingImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetSearchTiming} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetSearchTimingFactory create(
      Provider<GetSearchTimingImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetSearchTimingFactory(implProvider);
  }

  /**
   * Returns a {@link GetSearchTiming} instance.
   */
  public static GetSearchTiming provideGetSearchTiming(GetSearchTimingImpl impl) {
    // Throws an exception here if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetSearchTiming(impl));
  }

  @Override
  public GetSearchTiming get() {
    // Nothing is cached. Each call fetches the implementation from its provider again.
    return provideGetSearchTiming(implProvider.get());
  }
}

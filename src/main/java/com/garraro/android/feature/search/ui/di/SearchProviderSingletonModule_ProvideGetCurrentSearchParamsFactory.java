/*
 * Supplies GetCurrentSearchParams to the graph. Every get pulls a GetCurrentSearchParamsImpl from
 * the held provider and runs it through the singleton module's provideGetCurrentSearchParams,
 * returning whatever that method returns.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.feature.search.data.logic.GetCurrentSearchParamsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetCurrentSearchParams to GetCurrentSearchParamsImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetCurrentSearchParamsFactory implements Factory<GetCurrentSearchParams> {
  // The factory holds only this provider and stores no result. Each get calls it anew, so instance
  // reuse is decided by the provider supplied to the constructor.
  private final Provider<GetCurrentSearchParamsImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetCurrentSearchParamsFactory(
      Provider<GetCurrentSearchParamsImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetCurrentSearchParams} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetCurrentSearchParamsFactory create(
      Provider<GetCurrentSearchParamsImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetCurrentSearchParamsFactory(implProvider);
  }

  /**
   * Returns a {@link GetCurrentSearchParams} instance.
   */
  public static GetCurrentSearchParams provideGetCurrentSearchParams(GetCurrentSearchParamsImpl impl) {
    // Static, so it works without the factory when the impl is passed in directly. A null from the
    // module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetCurrentSearchParams(impl));
  }

  @Override
  public GetCurrentSearchParams get() {
    return provideGetCurrentSearchParams(implProvider.get());
  }
}

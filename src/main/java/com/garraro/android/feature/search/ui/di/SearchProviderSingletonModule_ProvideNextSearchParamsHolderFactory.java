/*
 * Supplies a NextSearchParamsHolder by obtaining a NextSearchParamsHolderImpl from a provider and
 * passing it through the provideNextSearchParamsHolder method of
 * SearchProviderSingletonModule.INSTANCE, so consumers depend on the interface type. The provider
 * is only stored at construction and is first asked for a value when get runs.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;
import com.garraro.android.feature.search.data.logic.NextSearchParamsHolderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideNextSearchParamsHolderFactory implements Factory<NextSearchParamsHolder> {
  private final Provider<NextSearchParamsHolderImpl> implProvider;

  public SearchProviderSingletonModule_ProvideNextSearchParamsHolderFactory(
      Provider<NextSearchParamsHolderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link NextSearchParamsHolder} instance.
   */
  public static SearchProviderSingletonModule_ProvideNextSearchParamsHolderFactory create(
      Provider<NextSearchParamsHolderImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideNextSearchParamsHolderFactory(implProvider);
  }

  /**
   * Returns a {@link NextSearchParamsHolder} instance.
   */
  public static NextSearchParamsHolder provideNextSearchParamsHolder(NextSearchParamsHolderImpl impl) {
    // Fails with a NullPointerException if the module returns null instead of a holder.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideNextSearchParamsHolder(impl));
  }

  @Override
  public NextSearchParamsHolder get() {
    return provideNextSearchParamsHolder(implProvider.get());
  }
}

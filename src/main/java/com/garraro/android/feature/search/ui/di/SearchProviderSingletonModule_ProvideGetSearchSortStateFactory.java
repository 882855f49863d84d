/*
 * Supplies GetSearchSortState to Dagger. Each get() takes a GetSearchSortStateImpl from
 * implProvider and hands it to SearchProviderSingletonModule.INSTANCE's provideGetSearchSortState.
 * The static provideGetSearchSortState does the module call and null check without a provider, for
 * callers that already hold an impl.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetSearchSortState;
import com.garraro.android.feature.search.data.logic.GetSearchSortStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetSearchSortState to GetSearchSortStateImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetSearchSortStateFactory implements Factory<GetSearchSortState> {
  // Every get() asks this provider for an impl. Nothing returned is stored here.
  private final Provider<GetSearchSortStateImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetSearchSortStateFactory(
      Provider<GetSearchSortStateImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetSearchSortState} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetSearchSortStateFactory create(
      Provider<GetSearchSortStateImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetSearchSortStateFactory(implProvider);
  }

  /**
   * Returns a {@link GetSearchSortState} instance.
   */
  public static GetSearchSortState provideGetSearchSortState(GetSearchSortStateImpl impl) {
    // A null result from the module method throws here instead of being passed on as the binding.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetSearchSortState(impl));
  }

  @Override
  public GetSearchSortState get() {
    return provideGetSearchSortState(implProvider.get());
  }
}

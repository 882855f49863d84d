/*
 * Supplies GetCurrentSearchParamsImpl instances to Dagger, taking a GetCurrentQueryUseCase from
 * its provider, so this object sits one layer above the SearchRepository-backed query use case.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentSearchParamsImpl_Factory implements Factory<GetCurrentSearchParamsImpl> {
  private final Provider<GetCurrentQueryUseCase> getCurrentSearchQueryUseCaseProvider;

  public GetCurrentSearchParamsImpl_Factory(
      Provider<GetCurrentQueryUseCase> getCurrentSearchQueryUseCaseProvider) {
    this.getCurrentSearchQueryUseCaseProvider = getCurrentSearchQueryUseCaseProvider;
  }

  @Override
  public GetCurrentSearchParamsImpl get() {
    // The use case is resolved on each call and passed to newInstance, giving a new
    // GetCurrentSearchParamsImpl every time.
    return newInstance(getCurrentSearchQueryUseCaseProvider.get());
  }

  public static GetCurrentSearchParamsImpl_Factory create(
      Provider<GetCurrentQueryUseCase> getCurrentSearchQueryUseCaseProvider) {
    return new GetCurrentSearchParamsImpl_Factory(getCurrentSearchQueryUseCaseProvider);
  }

  /**
   * Builds directly from an existing use case, bypassing providers.
   */
  public static GetCurrentSearchParamsImpl newInstance(
      GetCurrentQueryUseCase getCurrentSearchQueryUseCase) {
    return new GetCurrentSearchParamsImpl(getCurrentSearchQueryUseCase);
  }
}

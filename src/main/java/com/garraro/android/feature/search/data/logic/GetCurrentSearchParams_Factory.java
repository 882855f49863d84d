/*
 * Dagger factory that builds a GetCurrentSearchParams from a GetCurrentQueryUseCase. The
 * constructor or create stores the use case provider, and get asks that provider for a use case
 * and passes it to newInstance, which runs the constructor.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentSearchParams_Factory implements Factory<GetCurrentSearchParams> {
  private final Provider<GetCurrentQueryUseCase> getCurrentSearchQueryUseCaseProvider;

  public GetCurrentSearchParams_Factory(
      Provider<GetCurrentQueryUseCase> getCurrentSearchQueryUseCaseProvider) {
    this.getCurrentSearchQueryUseCaseProvider = getCurrentSearchQueryUseCaseProvider;
  }

  @Override
  public GetCurrentSearchParams get() {
    // Nothing is cached here, so every call yields a new GetCurrentSearchParams.
    return newInstance(getCurrentSearchQueryUseCaseProvider.get());
  }

  public static GetCurrentSearchParams_Factory create(
      Provider<GetCurrentQueryUseCase> getCurrentSearchQueryUseCaseProvider) {
    return new GetCurrentSearchParams_Factory(getCurrentSearchQueryUseCaseProvider);
  }

  public static GetCurrentSearchParams newInstance(
      GetCurrentQueryUseCase getCurrentSearchQueryUseCase) {
    return new GetCurrentSearchParams(getCurrentSearchQueryUseCase);
  }
}

/*
 * Builds GetCurrentSearchQueryUseCase around a single GetQueryByKey dependency. The provider is
 * stored at construction and only queried in get(), so every get() call yields a new use case
 * wrapping whatever GetQueryByKey the provider returns at that moment. newInstance() skips the
 * provider for direct construction.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentSearchQueryUseCase_Factory implements Factory<GetCurrentSearchQueryUseCase> {
  private final Provider<GetQueryByKey> getQueryByKeyProvider;

  public GetCurrentSearchQueryUseCase_Factory(Provider<GetQueryByKey> getQueryByKeyProvider) {
    this.getQueryByKeyProvider = getQueryByKeyProvider;
  }

  @Override
  public GetCurrentSearchQueryUseCase get() {
    return newInstance(getQueryByKeyProvider.get());
  }

  public static GetCurrentSearchQueryUseCase_Factory create(
      Provider<GetQueryByKey> getQueryByKeyProvider) {
    return new GetCurrentSearchQueryUseCase_Factory(getQueryByKeyProvider);
  }

  public static GetCurrentSearchQueryUseCase newInstance(GetQueryByKey getQueryByKey) {
    return new GetCurrentSearchQueryUseCase(getQueryByKey);
  }
}

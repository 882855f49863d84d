/*
 * Supplies RegionLookUpUseCase instances to Dagger. It keeps a Provider of SearchRepository and,
 * on get(), resolves the repository and hands it to newInstance, which calls the use case
 * constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionLookUpUseCase_Factory implements Factory<RegionLookUpUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public RegionLookUpUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RegionLookUpUseCase get() {
    // The repository is resolved lazily at this call, never at construction, so whatever the
    // provider returns at that moment is what the new use case receives.
    return newInstance(searchRepositoryProvider.get());
  }

  public static RegionLookUpUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new RegionLookUpUseCase_Factory(searchRepositoryProvider);
  }

  public static RegionLookUpUseCase newInstance(SearchRepository searchRepository) {
    return new RegionLookUpUseCase(searchRepository);
  }
}

/*
 * Builds a SchoolSearchUseCase from a single SearchRepository provider. get() resolves the
 * repository and passes it to newInstance, making a new use case on each call. create and
 * newInstance offer static paths with and without the provider.
 */
package com.garraro.android.domain.search;

import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolSearchUseCase_Factory implements Factory<SchoolSearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SchoolSearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SchoolSearchUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SchoolSearchUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SchoolSearchUseCase_Factory(searchRepositoryProvider);
  }

  public static SchoolSearchUseCase newInstance(SearchRepository searchRepository) {
    return new SchoolSearchUseCase(searchRepository);
  }
}

/*
 * Builds SetQueryKeyById around the search repository. The repository provider is kept and
 * resolved only inside get(), giving a new SetQueryKeyById per call. newInstance() performs the
 * same construction from an existing repository. Three other factories here take
 * Provider<SetQueryKeyById> as input.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetQueryKeyById_Factory implements Factory<SetQueryKeyById> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SetQueryKeyById_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SetQueryKeyById get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SetQueryKeyById_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SetQueryKeyById_Factory(searchRepositoryProvider);
  }

  public static SetQueryKeyById newInstance(SearchRepository searchRepository) {
    return new SetQueryKeyById(searchRepository);
  }
}

/*
 * Builds SetUserTriggeredQuery objects, each given a SearchProgressRepository. The repository
 * provider is kept from construction or create() and read only when get() runs, which then
 * delegates to newInstance.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserTriggeredQuery_Factory implements Factory<SetUserTriggeredQuery> {
  private final Provider<SearchProgressRepository> searchProgressRepositoryProvider;

  public SetUserTriggeredQuery_Factory(
      Provider<SearchProgressRepository> searchProgressRepositoryProvider) {
    this.searchProgressRepositoryProvider = searchProgressRepositoryProvider;
  }

  /**
   * Returns a new SetUserTriggeredQuery on each call. Whether the repository is shared across
   * calls is up to the provider.
   */
  @Override
  public SetUserTriggeredQuery get() {
    return newInstance(searchProgressRepositoryProvider.get());
  }

  public static SetUserTriggeredQuery_Factory create(
      Provider<SearchProgressRepository> searchProgressRepositoryProvider) {
    return new SetUserTriggeredQuery_Factory(searchProgressRepositoryProvider);
  }

  public static SetUserTriggeredQuery newInstance(
      SearchProgressRepository searchProgressRepository) {
    return new SetUserTriggeredQuery(searchProgressRepository);
  }
}

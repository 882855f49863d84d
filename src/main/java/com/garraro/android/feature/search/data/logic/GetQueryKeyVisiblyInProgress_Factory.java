/*
 * Produces GetQueryKeyVisiblyInProgress objects for Dagger, each wired to a
 * SearchProgressRepository resolved from the stored provider.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetQueryKeyVisiblyInProgress_Factory implements Factory<GetQueryKeyVisiblyInProgress> {
  private final Provider<SearchProgressRepository> searchProgressRepositoryProvider;

  public GetQueryKeyVisiblyInProgress_Factory(
      Provider<SearchProgressRepository> searchProgressRepositoryProvider) {
    this.searchProgressRepositoryProvider = searchProgressRepositoryProvider;
  }

  @Override
  public GetQueryKeyVisiblyInProgress get() {
    // Each get() builds a new GetQueryKeyVisiblyInProgress; the results share a
    // SearchProgressRepository only if the provider returns the same one each time.
    return newInstance(searchProgressRepositoryProvider.get());
  }

  /**
   * create() and the public constructor are interchangeable; both just keep the provider without
   * resolving it.
   */
  public static GetQueryKeyVisiblyInProgress_Factory create(
      Provider<SearchProgressRepository> searchProgressRepositoryProvider) {
    return new GetQueryKeyVisiblyInProgress_Factory(searchProgressRepositoryProvider);
  }

  public static GetQueryKeyVisiblyInProgress newInstance(
      SearchProgressRepository searchProgressRepository) {
    return new GetQueryKeyVisiblyInProgress(searchProgressRepository);
  }
}

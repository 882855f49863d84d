/*
 * Builds SetSortInProgressIndexUseCase objects from a SearchActivityTracker, a
 * SearchProgressRepository and a DispatcherProvider. The constructor and create() store the three
 * providers without calling them. get() calls each provider once, in that order, and passes the
 * values to newInstance, which invokes the constructor. SetSortNotInProgressIndexUseCase_Factory
 * and SetQueryKeyVisiblyInProgress_Factory take identical provider arguments in create().
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.dagger.DispatcherProvider;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.repo.SearchProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSortInProgressIndexUseCase_Factory implements Factory<SetSortInProgressIndexUseCase> {
  private final Provider<SearchActivityTracker> searchActivityTrackerProvider;

  private final Provider<SearchProgressRepository> searchProgressRepositoryProvider;

  /**
   * Supplies a DispatcherProvider, which reaches the constructor under the name dispatchers.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  public SetSortInProgressIndexUseCase_Factory(
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SearchProgressRepository> searchProgressRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.searchActivityTrackerProvider = searchActivityTrackerProvider;
    this.searchProgressRepositoryProvider = searchProgressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * A new use case is built on every call. If any provider throws, get() throws before anything is
   * constructed.
   */
  @Override
  public SetSortInProgressIndexUseCase get() {
    return newInstance(searchActivityTrackerProvider.get(), searchProgressRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SetSortInProgressIndexUseCase_Factory create(
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SearchProgressRepository> searchProgressRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SetSortInProgressIndexUseCase_Factory(searchActivityTrackerProvider, searchProgressRepositoryProvider, dispatchersProvider);
  }

  /**
   * A direct construction path that bypasses the providers when all three dependencies are already
   * at hand.
   */
  public static SetSortInProgressIndexUseCase newInstance(
      SearchActivityTracker searchActivityTracker,
      SearchProgressRepository searchProgressRepository, DispatcherProvider dispatchers) {
    return new SetSortInProgressIndexUseCase(searchActivityTracker, searchProgressRepository, dispatchers);
  }
}

/*
 * Builds SetSortNotInProgressIndexUseCase objects from the same three dependencies as
 * SetSortInProgressIndexUseCase_Factory: a SearchActivityTracker, a SearchProgressRepository and a
 * DispatcherProvider. Nothing is resolved when the factory is made. get() reads each provider once
 * per call, in that order, and hands the values to newInstance, which runs the constructor.
 * create() is a static shorthand for the constructor with the same three providers.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.dagger.DispatcherProvider;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.repo.SearchProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSortNotInProgressIndexUseCase_Factory implements Factory<SetSortNotInProgressIndexUseCase> {
  private final Provider<SearchActivityTracker> searchActivityTrackerProvider;

  private final Provider<SearchProgressRepository> searchProgressRepositoryProvider;

  /**
   * Stored as a provider and read lazily, so no DispatcherProvider is requested until get() runs.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  public SetSortNotInProgressIndexUseCase_Factory(
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SearchProgressRepository> searchProgressRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.searchActivityTrackerProvider = searchActivityTrackerProvider;
    this.searchProgressRepositoryProvider = searchProgressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * There is no caching: two calls give two distinct use cases, each built from fresh provider
   * lookups.
   */
  @Override
  public SetSortNotInProgressIndexUseCase get() {
    return newInstance(searchActivityTrackerProvider.get(), searchProgressRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SetSortNotInProgressIndexUseCase_Factory create(
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SearchProgressRepository> searchProgressRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SetSortNotInProgressIndexUseCase_Factory(searchActivityTrackerProvider, searchProgressRepositoryProvider, dispatchersProvider);
  }

  /**
   * This is the single place the constructor is called, so keep its parameters in step with the
   * order get() uses.
   */
  public static SetSortNotInProgressIndexUseCase newInstance(
      SearchActivityTracker searchActivityTracker,
      SearchProgressRepository searchProgressRepository, DispatcherProvider dispatchers) {
    return new SetSortNotInProgressIndexUseCase(searchActivityTracker, searchProgressRepository, dispatchers);
  }
}

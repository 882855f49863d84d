/*
 * Builds SetQueryKeyVisiblyInProgress objects from a SearchActivityTracker, a
 * SearchProgressRepository and a DispatcherProvider. Construction and create() only keep the three
 * providers. get() resolves them in that order and passes the results to newInstance, which runs
 * the constructor. SearchSynchronizer_Factory receives this type through one of its providers.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.dagger.DispatcherProvider;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.repo.SearchProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetQueryKeyVisiblyInProgress_Factory implements Factory<SetQueryKeyVisiblyInProgress> {
  private final Provider<SearchActivityTracker> searchActivityTrackerProvider;

  private final Provider<SearchProgressRepository> searchProgressRepositoryProvider;

  /**
   * This field is named dispatchersProvider and its value is passed on as the dispatchers
   * argument. It holds a provider of DispatcherProvider, not a dispatcher itself.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  public SetQueryKeyVisiblyInProgress_Factory(
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SearchProgressRepository> searchProgressRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.searchActivityTrackerProvider = searchActivityTrackerProvider;
    this.searchProgressRepositoryProvider = searchProgressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Returns a new object on every call. No instance is kept in the factory.
   */
  @Override
  public SetQueryKeyVisiblyInProgress get() {
    return newInstance(searchActivityTrackerProvider.get(), searchProgressRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SetQueryKeyVisiblyInProgress_Factory create(
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SearchProgressRepository> searchProgressRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SetQueryKeyVisiblyInProgress_Factory(searchActivityTrackerProvider, searchProgressRepositoryProvider, dispatchersProvider);
  }

  /**
   * The argument order is tracker, progress repository, dispatchers, and get() passes them in this
   * same order.
   */
  public static SetQueryKeyVisiblyInProgress newInstance(
      SearchActivityTracker searchActivityTracker,
      SearchProgressRepository searchProgressRepository, DispatcherProvider dispatchers) {
    return new SetQueryKeyVisiblyInProgress(searchActivityTracker, searchProgressRepository, dispatchers);
  }
}

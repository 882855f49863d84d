/*
 * Builds ComScoreUseCase objects from a CompositeMarketingTracker provider and a
 * SearchParamsRepository provider; create only wraps them, and get resolves both on each call and
 * passes them to newInstance.
 */
package com.garraro.android.analytics.marketing;

import com.garraro.android.repo.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComScoreUseCase_Factory implements Factory<ComScoreUseCase> {
  private final Provider<CompositeMarketingTracker> trackerProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public ComScoreUseCase_Factory(Provider<CompositeMarketingTracker> trackerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public ComScoreUseCase get() {
    // The tracker provider is resolved before the repository provider, and a new use case is
    // constructed each time; any sharing depends on the scoping of the providers passed to create.
    return newInstance(trackerProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static ComScoreUseCase_Factory create(Provider<CompositeMarketingTracker> trackerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ComScoreUseCase_Factory(trackerProvider, searchParamsRepositoryProvider);
  }

  public static ComScoreUseCase newInstance(CompositeMarketingTracker tracker,
      SearchParamsRepository searchParamsRepository) {
    return new ComScoreUseCase(tracker, searchParamsRepository);
  }
}

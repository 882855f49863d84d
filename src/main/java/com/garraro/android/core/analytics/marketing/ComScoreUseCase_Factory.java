/*
 * Builds ComScoreUseCase objects for Dagger from a CompositeMarketingTracker provider and a
 * SearchParamsRepository provider, both kept as final fields from construction. Each get call
 * resolves both providers again and passes their values to newInstance, so every call yields a new
 * use case. Whether the tracker and repository are shared between use cases depends on how those
 * providers are bound.
 */
package com.garraro.android.core.analytics.marketing;

import com.garraro.android.core.repo.SearchParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    return newInstance(trackerProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static ComScoreUseCase_Factory create(Provider<CompositeMarketingTracker> trackerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ComScoreUseCase_Factory(trackerProvider, searchParamsRepositoryProvider);
  }

  /**
   * Builds the use case directly, with no providers involved, for callers that already hold both
   * dependencies.
   */
  public static ComScoreUseCase newInstance(CompositeMarketingTracker tracker,
      SearchParamsRepository searchParamsRepository) {
    return new ComScoreUseCase(tracker, searchParamsRepository);
  }
}

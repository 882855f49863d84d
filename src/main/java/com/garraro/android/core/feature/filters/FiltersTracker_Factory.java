/*
 * Creates FiltersTracker instances from two providers: a TrackingController.Factory and a
 * GetAppliedSearchParamsUseCase. The constructor only stores the providers, and get resolves both
 * on each call before handing them to newInstance. create builds the factory from providers, and
 * newInstance builds a tracker straight from values that are already resolved.
 */
package com.garraro.android.core.feature.filters;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiltersTracker_Factory implements Factory<FiltersTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider;

  public FiltersTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.getAppliedSearchParamsUseCaseProvider = getAppliedSearchParamsUseCaseProvider;
  }

  @Override
  public FiltersTracker get() {
    // The tracking factory is resolved first and the use case second, matching the constructor's
    // parameter order; if the first provider throws, the second is never called.
    return newInstance(factoryProvider.get(), getAppliedSearchParamsUseCaseProvider.get());
  }

  public static FiltersTracker_Factory create(Provider<TrackingController.Factory> factoryProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider) {
    return new FiltersTracker_Factory(factoryProvider, getAppliedSearchParamsUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so callers holding concrete instances can build a tracker
   * directly.
   */
  public static FiltersTracker newInstance(TrackingController.Factory factory,
      GetAppliedSearchParamsUseCase getAppliedSearchParamsUseCase) {
    return new FiltersTracker(factory, getAppliedSearchParamsUseCase);
  }
}

/*
 * Builds TourConfirmationRiftTracker objects for Dagger. The tracker needs only a
 * TourConfirmationCacheUseCase, which the held provider supplies each time get runs.
 */
package com.garraro.android.core.feature.tourConfirmation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourConfirmationRiftTracker_Factory implements Factory<TourConfirmationRiftTracker> {
  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  public TourConfirmationRiftTracker_Factory(
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider) {
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
  }

  @Override
  public TourConfirmationRiftTracker get() {
    // The provider is asked on every call, so each get creates a new tracker; whether trackers
    // share one use case depends on how that provider is scoped.
    return newInstance(tourConfirmationCacheUseCaseProvider.get());
  }

  public static TourConfirmationRiftTracker_Factory create(
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider) {
    return new TourConfirmationRiftTracker_Factory(tourConfirmationCacheUseCaseProvider);
  }

  public static TourConfirmationRiftTracker newInstance(
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase) {
    return new TourConfirmationRiftTracker(tourConfirmationCacheUseCase);
  }
}

/*
 * Builds DateTimeRiftTracker instances for Dagger: the factory keeps a provider for the tour use
 * case and, on each get(), resolves it and passes the result to the tracker's constructor.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers;

import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeRiftTracker_Factory implements Factory<DateTimeRiftTracker> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  public DateTimeRiftTracker_Factory(Provider<TourUseCase> tourUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public DateTimeRiftTracker get() {
    // The provider is resolved anew on every call, so each get() returns a fresh tracker.
    return newInstance(tourUseCaseProvider.get());
  }

  public static DateTimeRiftTracker_Factory create(Provider<TourUseCase> tourUseCaseProvider) {
    return new DateTimeRiftTracker_Factory(tourUseCaseProvider);
  }

  public static DateTimeRiftTracker newInstance(TourUseCase tourUseCase) {
    return new DateTimeRiftTracker(tourUseCase);
  }
}

/*
 * Builds DateTimeRiftTracker objects for dependency injection: the factory keeps a TourUseCase
 * provider and, on each get, pulls a TourUseCase from it and hands it to the tracker's constructor
 * through newInstance.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers;

import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeRiftTracker_Factory implements Factory<DateTimeRiftTracker> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  public DateTimeRiftTracker_Factory(Provider<TourUseCase> tourUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public DateTimeRiftTracker get() {
    // The provider is queried on every call, so whether trackers share one TourUseCase depends on
    // how that binding is scoped.
    return newInstance(tourUseCaseProvider.get());
  }

  public static DateTimeRiftTracker_Factory create(Provider<TourUseCase> tourUseCaseProvider) {
    return new DateTimeRiftTracker_Factory(tourUseCaseProvider);
  }

  public static DateTimeRiftTracker newInstance(TourUseCase tourUseCase) {
    return new DateTimeRiftTracker(tourUseCase);
  }
}

/*
 * Supplies Dagger with IsUserBlockedUseCase objects. It keeps a TourRepository provider and
 * resolves it only when an instance is requested.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserBlockedUseCase_Factory implements Factory<IsUserBlockedUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  public IsUserBlockedUseCase_Factory(Provider<TourRepository> tourRepositoryProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public IsUserBlockedUseCase get() {
    // Resolves the repository at request time, so every call builds a new use case around whatever
    // the provider returns now.
    return newInstance(tourRepositoryProvider.get());
  }

  public static IsUserBlockedUseCase_Factory create(Provider<TourRepository> tourRepositoryProvider) {
    return new IsUserBlockedUseCase_Factory(tourRepositoryProvider);
  }

  public static IsUserBlockedUseCase newInstance(TourRepository tourRepository) {
    return new IsUserBlockedUseCase(tourRepository);
  }
}

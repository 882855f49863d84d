/*
 * Provides TourRequiredFormsUseCase objects. Each get() resolves a TourRequiredFormsRepository
 * from the held provider and constructs the use case through newInstance, and create() wraps a
 * provider into a new factory.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.TourRequiredFormsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourRequiredFormsUseCase_Factory implements Factory<TourRequiredFormsUseCase> {
  private final Provider<TourRequiredFormsRepository> tourRequiredFormsRepositoryProvider;

  public TourRequiredFormsUseCase_Factory(
      Provider<TourRequiredFormsRepository> tourRequiredFormsRepositoryProvider) {
    this.tourRequiredFormsRepositoryProvider = tourRequiredFormsRepositoryProvider;
  }

  @Override
  public TourRequiredFormsUseCase get() {
    // The factory keeps no instance between calls, so each call constructs a fresh
    // TourRequiredFormsUseCase.
    return newInstance(tourRequiredFormsRepositoryProvider.get());
  }

  public static TourRequiredFormsUseCase_Factory create(
      Provider<TourRequiredFormsRepository> tourRequiredFormsRepositoryProvider) {
    return new TourRequiredFormsUseCase_Factory(tourRequiredFormsRepositoryProvider);
  }

  public static TourRequiredFormsUseCase newInstance(
      TourRequiredFormsRepository tourRequiredFormsRepository) {
    return new TourRequiredFormsUseCase(tourRequiredFormsRepository);
  }
}

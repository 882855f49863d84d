/*
 * Creates TourRequiredFormsUseCase instances for Dagger. It stores a Provider of
 * TourRequiredFormsRepository, resolves it only inside get(), and passes the repository through
 * newInstance to the use case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.TourRequiredFormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourRequiredFormsUseCase_Factory implements Factory<TourRequiredFormsUseCase> {
  private final Provider<TourRequiredFormsRepository> tourRequiredFormsRepositoryProvider;

  public TourRequiredFormsUseCase_Factory(
      Provider<TourRequiredFormsRepository> tourRequiredFormsRepositoryProvider) {
    this.tourRequiredFormsRepositoryProvider = tourRequiredFormsRepositoryProvider;
  }

  @Override
  public TourRequiredFormsUseCase get() {
    // The repository is requested on every call rather than once at factory construction, so a
    // null provider is only detected here.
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

/*
 * Supplies AddHomesViewModel_AssistedFactory objects for injection, with each get call building a
 * new one around the same Provider<TourUseCase>.
 */
package com.garraro.android.viewmodel.ldp.addhomes;

import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHomesViewModel_AssistedFactory_Factory implements Factory<AddHomesViewModel_AssistedFactory> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  public AddHomesViewModel_AssistedFactory_Factory(Provider<TourUseCase> tourUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public AddHomesViewModel_AssistedFactory get() {
    // Hands over the provider rather than a TourUseCase, so a use case is fetched later, once for
    // each AddHomesViewModel created.
    return newInstance(tourUseCaseProvider);
  }

  public static AddHomesViewModel_AssistedFactory_Factory create(
      Provider<TourUseCase> tourUseCaseProvider) {
    return new AddHomesViewModel_AssistedFactory_Factory(tourUseCaseProvider);
  }

  public static AddHomesViewModel_AssistedFactory newInstance(
      Provider<TourUseCase> tourUseCaseProvider) {
    return new AddHomesViewModel_AssistedFactory(tourUseCaseProvider);
  }
}

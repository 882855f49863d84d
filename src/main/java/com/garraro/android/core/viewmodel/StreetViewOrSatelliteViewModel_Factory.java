/*
 * Builds a StreetViewOrSatelliteViewModel from a StreetViewUseCase provider. get asks the provider
 * on each call and passes the result to newInstance, which calls the constructor. create is a
 * static wrapper around this class's constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.StreetViewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetViewOrSatelliteViewModel_Factory implements Factory<StreetViewOrSatelliteViewModel> {
  private final Provider<StreetViewUseCase> streetViewUseCaseProvider;

  public StreetViewOrSatelliteViewModel_Factory(
      Provider<StreetViewUseCase> streetViewUseCaseProvider) {
    this.streetViewUseCaseProvider = streetViewUseCaseProvider;
  }

  @Override
  public StreetViewOrSatelliteViewModel get() {
    // Each call builds a new view model; whether the use case is shared depends on how the
    // provider is scoped.
    return newInstance(streetViewUseCaseProvider.get());
  }

  public static StreetViewOrSatelliteViewModel_Factory create(
      Provider<StreetViewUseCase> streetViewUseCaseProvider) {
    return new StreetViewOrSatelliteViewModel_Factory(streetViewUseCaseProvider);
  }

  public static StreetViewOrSatelliteViewModel newInstance(
      StreetViewUseCase streetViewUseCase) {
    return new StreetViewOrSatelliteViewModel(streetViewUseCase);
  }
}

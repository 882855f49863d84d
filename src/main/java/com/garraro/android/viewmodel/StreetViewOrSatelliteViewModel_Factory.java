/*
 * Builds StreetViewOrSatelliteViewModel objects from a StatsDUseCase and a StreetViewUseCase held
 * as providers. get reads one value from each provider on every call and passes both to
 * newInstance, which calls the view model constructor. create is the static counterpart of the
 * constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.StreetViewUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetViewOrSatelliteViewModel_Factory implements Factory<StreetViewOrSatelliteViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<StreetViewUseCase> streetViewUseCaseProvider;

  public StreetViewOrSatelliteViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.streetViewUseCaseProvider = streetViewUseCaseProvider;
  }

  @Override
  public StreetViewOrSatelliteViewModel get() {
    // Queries both providers anew on each call, and always returns a new view model.
    return newInstance(statsDUseCaseProvider.get(), streetViewUseCaseProvider.get());
  }

  public static StreetViewOrSatelliteViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider) {
    return new StreetViewOrSatelliteViewModel_Factory(statsDUseCaseProvider, streetViewUseCaseProvider);
  }

  /**
   * Usable directly when both dependencies are already in hand. The argument order matches the
   * view model constructor.
   */
  public static StreetViewOrSatelliteViewModel newInstance(StatsDUseCase statsDUseCase,
      StreetViewUseCase streetViewUseCase) {
    return new StreetViewOrSatelliteViewModel(statsDUseCase, streetViewUseCase);
  }
}

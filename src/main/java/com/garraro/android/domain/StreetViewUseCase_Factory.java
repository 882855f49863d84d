/*
 * Gives Dagger StreetViewUseCase instances. It keeps a Provider of StreetViewRepository, resolves
 * it only when get() is called, and forwards the repository through newInstance to the use case
 * constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.StreetViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetViewUseCase_Factory implements Factory<StreetViewUseCase> {
  private final Provider<StreetViewRepository> streetViewRepositoryProvider;

  public StreetViewUseCase_Factory(Provider<StreetViewRepository> streetViewRepositoryProvider) {
    this.streetViewRepositoryProvider = streetViewRepositoryProvider;
  }

  @Override
  public StreetViewUseCase get() {
    // Each get() call asks the provider again, so the repository an instance receives is whatever
    // the provider yields at that moment.
    return newInstance(streetViewRepositoryProvider.get());
  }

  public static StreetViewUseCase_Factory create(
      Provider<StreetViewRepository> streetViewRepositoryProvider) {
    return new StreetViewUseCase_Factory(streetViewRepositoryProvider);
  }

  public static StreetViewUseCase newInstance(StreetViewRepository streetViewRepository) {
    return new StreetViewUseCase(streetViewRepository);
  }
}

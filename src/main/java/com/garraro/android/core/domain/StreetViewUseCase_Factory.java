/*
 * Builds StreetViewUseCase instances. Each get() resolves one StreetViewRepository from the stored
 * provider and passes it to newInstance, which calls the use case constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.StreetViewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetViewUseCase_Factory implements Factory<StreetViewUseCase> {
  private final Provider<StreetViewRepository> streetViewRepositoryProvider;

  public StreetViewUseCase_Factory(
      Provider<StreetViewRepository> streetViewRepositoryProvider) {
    this.streetViewRepositoryProvider = streetViewRepositoryProvider;
  }

  @Override
  public StreetViewUseCase get() {
    // A new StreetViewUseCase comes back from each call. Whether the repository is reused is up to
    // the provider's binding scope.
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

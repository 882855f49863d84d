/*
 * Creates RentalSavedSearchSettingsUseCase objects through Dagger's Factory contract. The
 * constructor or the static create stores a Provider of the settings repository. get() then
 * resolves that provider and delegates to newInstance, which is the only place the use case
 * constructor is invoked.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.RentalSavedSearchSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalSavedSearchSettingsUseCase_Factory implements Factory<RentalSavedSearchSettingsUseCase> {
  private final Provider<RentalSavedSearchSettingsRepository> rentalSavedSearchSettingsRepositoryProvider;

  public RentalSavedSearchSettingsUseCase_Factory(
      Provider<RentalSavedSearchSettingsRepository> rentalSavedSearchSettingsRepositoryProvider) {
    this.rentalSavedSearchSettingsRepositoryProvider = rentalSavedSearchSettingsRepositoryProvider;
  }

  @Override
  public RentalSavedSearchSettingsUseCase get() {
    // The provider is queried on each get() call, so two calls can yield use cases sharing one
    // repository or holding separate ones, depending on how the provider is bound.
    return newInstance(rentalSavedSearchSettingsRepositoryProvider.get());
  }

  public static RentalSavedSearchSettingsUseCase_Factory create(
      Provider<RentalSavedSearchSettingsRepository> rentalSavedSearchSettingsRepositoryProvider) {
    return new RentalSavedSearchSettingsUseCase_Factory(rentalSavedSearchSettingsRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the provider entirely.
   */
  public static RentalSavedSearchSettingsUseCase newInstance(
      RentalSavedSearchSettingsRepository rentalSavedSearchSettingsRepository) {
    return new RentalSavedSearchSettingsUseCase(rentalSavedSearchSettingsRepository);
  }
}
